package com.quadeto.msgvision.net.model

/** The order badge counts, answer of GET order/getOrderCount. */
data class OrderCountResp(
    val waitPayNum: Int = 0,
    val waitUseNum: Int = 0,
    val num: Boolean = false,
    val appoint: Boolean = false
)
