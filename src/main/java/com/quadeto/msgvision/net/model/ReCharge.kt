package com.quadeto.msgvision.net.model

/** Request body of POST recharge/recharge. */
class ReCharge
