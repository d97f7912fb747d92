package com.quadeto.msgvision.net.model

/** Request body of POST coupon/getMyCoupon for the old coupon list (queryCouponsList). */
data class PagedQueryCoupon(
    val page: Int
)
