package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** One order in the order list, element of the answer of POST order/getMyAllOrder (fields as in OrderDetail). */
data class OrderInfo(
    val orderId: Long = 0,
    val projectId: Long = 0,
    val orderNo: String = "",
    /** As OrderDetail.status: 1 unpaid, 2 tail unpaid, 3 to be used, 4 done, 5 cancelled. */
    val status: Int = 0,
    val statusName: String = "",
    val projectName: String = "",
    val projectSmallImg: String = "",
    val number: Int = 0,
    val payTypeName: String = "",
    val actualMoney: BigDecimal = BigDecimal.ZERO,
    /** The pay deadline of an unpaid order and the server's time of the answer (epoch ms). */
    val endTime: Long? = null,
    val nowTime: Long = 0
)
