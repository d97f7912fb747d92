package com.quadeto.msgvision.net.model

/** Request body of POST pay/goPay: the order to pay and the way (1: wallet balance, 2: WeChat Pay, 3: Alipay). */
data class PayOrder(val orderId: Long = 0, val payWay: Int = 0)
