package com.quadeto.msgvision.net.model

/** Request body of POST order/cancelOrder. */
data class CancelOrder(
    val orderId: Long
)
