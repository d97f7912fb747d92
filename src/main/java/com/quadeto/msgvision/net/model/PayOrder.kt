package com.quadeto.msgvision.net.model

/** Request body of POST pay/goPay. */
class PayOrder
