package com.quadeto.msgvision.net.model

/** Request body of POST recharge/recharge: the amount and the way (2: WeChat Pay, 3: Alipay, as PayOrder.payWay). */
data class ReCharge(val amount: String, val payWay: Int)
