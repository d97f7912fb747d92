package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.OrderCountResp
import util.Logger2

/**
 * @description 我的订单
 */
class MyOrderVM : BaseViewModel() {
    val orderNumResult: MutableLiveData<OrderCountResp?> = MutableLiveData() // 订单小红点数量-v2
    val couponNumResult = MutableLiveData<Int?>() // 优惠券数量

    // 获取优惠券数量
    fun getCouponNum() {
        launch({
            val resp = FenriViaRepository.getCouponNum()
            // A null count is skipped, so observers keep the last posted value instead of
            // receiving null.
            resp?.let { couponNumResult.value = it }
        }, {
            it.printStackTrace()
            // On failure couponNumResult is left untouched; the error is only printed and logged.
            Logger2.log("getCouponNum error -> ${it.message}")
        })
    }

    // 我的订单页面小红点数量
    fun getOrderIndicatorNumV2() {
        launch({
            val resp = FenriViaRepository.getOrderIndicatorNumV2()
            resp?.let {
                // Assigning value must happen on the main thread, so this relies on launch running
                // the block there.
                orderNumResult.value = resp
            }
        }, {
            it.printStackTrace()
            // Same handling as the coupon call: the previous orderNumResult stays in place.
            Logger2.log("getOrderIndicatorNumV2 error -> ${it.message}")
        })
    }
}
