package com.quadeto.msgvision.net.model

import java.math.BigDecimal

/** Request body of POST order/createOrder. */
data class CreateOrder(
    val count: Int,
    val payMoney: Double,
    /** 1: pay in full, 2: pay the deposit now and the tail later. */
    val payType: Int,
    val projectId: Long,
    val totalPrice: Double
) {
    /**
     * Null unless set after construction, as when a coupon is chosen.
     */
    var couponPrice: BigDecimal? = null
    var couponUserId: Long? = null
}
