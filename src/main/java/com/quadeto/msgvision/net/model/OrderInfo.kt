package com.quadeto.msgvision.net.model

/** One order in the order list, element of the answer of POST order/getMyAllOrder. */
data class OrderInfo(
    val orderId: Long = 0,
    val projectId: Long = 0
)
