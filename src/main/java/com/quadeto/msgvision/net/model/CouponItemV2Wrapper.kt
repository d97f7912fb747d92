package com.quadeto.msgvision.net.model

/** A coupon with its checked state in the create-order coupon picker (coupons of GET coupon/getCanUseCoupon). */
data class CouponItemV2Wrapper(
    val coupon: CouponItemV2,
    var isCheck: Boolean = false
) {
    companion object {
        /**
         * Only the first coupon starts checked; an empty list gives an empty result.
         */
        fun wrapCoupons(coupons: List<CouponItemV2>): List<CouponItemV2Wrapper> =
            coupons.mapIndexed { index, coupon -> CouponItemV2Wrapper(coupon, index == 0) }
    }
}
