package com.quadeto.msgvision.net.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.math.BigDecimal

/** One coupon, element of the answers of POST coupon/getMyCoupon (queryCouponsListV2) and GET coupon/getCanUseCoupon. */
data class CouponItemV2(
    val couponUserId: Long = 0,
    /** 1: for one project (use opens that project), 2: for the app in general (use opens a main tab). */
    val couponType: Int = 0,
    val couponTypeName: String = "",
    val couponTitle: String = "",
    val couponDescribe: String = "",
    val remark: String = "",
    val endTime: String = "",
    val couponAmount: BigDecimal = BigDecimal.ZERO,
    val projectId: Long = 0,
    /** The code the clinic scans (or types) to redeem the coupon offline. */
    val couponCode: String = "",
    /** 1: usable, 2: used, 3: expired. */
    val status: Int = 0,
    /** How a usable coupon is redeemed: OP_1 online, OP_2 offline (code and QR), OP_3 either. */
    override val itemType: Int = OP_1
) : MultiItemEntity {

    @Transient
    var isExpand: Boolean = false

    fun expandOrCollapsed() {
        isExpand = !isExpand
    }

    /**
     * These are the item types the multi-item adapter switches on.
     */
    companion object {
        const val OP_1 = 1
        const val OP_2 = 2
        const val OP_3 = 3
    }
}
