package com.quadeto.msgvision.net.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/** One coupon of the old (v1.2) coupon list, element of the answer of POST coupon/getMyCoupon (queryCouponsList). */
data class CouponItem(
    val couponTitle: String = "",
    val remark: String = "",
    val couponCode: String = "",
    /** 1: not used yet; any other value: used. */
    val status: Int = 0,
    val couponId: Long = 0,
    val useTime: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val couponAmount: BigDecimal = BigDecimal.ZERO,
    val couponImg: String = "",
    val qrCodeContent: String = "",
    val projectId: Long = 0
) : MultiItemEntity {

    /**
     * Derived from status on each read: 1 gives UN_USED, and any other value, including the
     * default 0, gives USED.
     */
    override val itemType: Int
        get() = if (status == 1) UN_USED else USED

    /**
     * These are the item types the multi-item adapter switches on.
     */
    companion object {
        const val UN_USED = 1
        const val USED = 2
    }
}
