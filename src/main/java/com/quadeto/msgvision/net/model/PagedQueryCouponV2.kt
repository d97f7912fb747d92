package com.quadeto.msgvision.net.model

/** Request body of POST coupon/getMyCoupon (queryCouponsListV2). */
data class PagedQueryCouponV2(
    val page: Int,
    /** 1: usable coupons, 2: used and expired ones. */
    val status: Int
)
