/*
 * Holds the inputs of an order being created as LiveData fields, loads the project's coupons and
 * sends a pre-create order request. The init block makes four inputs (coupon list, selected
 * coupon, count and pay type) sources of merger, so one observer of merger hears about a change to
 * any of them. getCouponByProjectId needs projectId set first. preCreateOrderV2 reads five fields
 * with !!, so checkParams should return true before it is called.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CouponItemV2
import com.quadeto.msgvision.net.model.CouponItemV2Wrapper
import com.quadeto.msgvision.net.model.CreateOrder
import com.quadeto.msgvision.net.model.CreateOrderResp
import util.Logger2 as Logger

class CreateOrderVMV2 : BaseViewModel() {

    // Valid coupons for the project
    val couponListData = MutableLiveData<List<CouponItemV2Wrapper>>()

    // Selected coupon
    val coupon = MutableLiveData<CouponItemV2>()

    // Purchase quantity
    val count = MutableLiveData<Int>()

    // Payment type
    val payType = MutableLiveData<Int>()

    // Notified whenever one of its sources changes
    val merger = MediatorLiveData<Int>()

    // Amount to pay
    val payMoney = MutableLiveData<Double>()

    // Project id
    val projectId = MutableLiveData<Long>()
    val totalPrice = MutableLiveData<Double>()

    /**
     * Sets merger to its current value, or 1 when it is null; LiveData notifies observers on every
     * set even if the value is unchanged, so the Int is only a change signal and carries no
     * meaning.
     */
    val mergerDelegate = Observer<Any> { _ ->
        merger.value = merger.value ?: 1
    }

    init {
        // Starting at 1 lets checkParams pass its count test before the user changes the quantity.
        count.value = 1
        // Watch the order inputs through the merger
        merger.addSource(this.couponListData, mergerDelegate)
        merger.addSource(this.coupon, mergerDelegate)
        merger.addSource(this.count, mergerDelegate)
        merger.addSource(this.payType, mergerDelegate)
    }

    fun checkParams(): Boolean {
        // Only count has a range rule (at least 1); the other four fields only need to be
        // non-null, and coupon is optional.
        if (count.value == null || (count.value!!) < 1) {
            Logger.e(" CreateOrderVM count is illegal")
            return false
        }
        if (payMoney.value == null) {
            Logger.e(" CreateOrderVM payMoney is illegal")
            return false
        }
        if (payType.value == null) {
            Logger.e(" CreateOrderVM payType is illegal")
            return false
        }
        if (projectId.value == null) {
            Logger.e(" CreateOrderVM projectId is illegal")
            return false
        }
        if (totalPrice.value == null) {
            Logger.e(" CreateOrderVM totalPrice is illegal")
            return false
        }
        return true
    }


    /**
     * Loads the valid coupons of the project and selects the first one by default.
     */
    fun getCouponByProjectId() {
        // With no projectId, no request is made.
        val tempProjectId = projectId.value ?: return
        launch({
            val couponListV2 = FenriViaRepository.getCouponsByProjectIdV2Simple(tempProjectId)
            // A null response keeps the old list and selection; an empty list replaces the list
            // but leaves the previous coupon selected.
            if (couponListV2 != null) {
                couponListData.value = CouponItemV2Wrapper.wrapCoupons(couponListV2)
                if (couponListData.value != null && couponListData.value!!.isNotEmpty()) {
                    coupon.value = couponListData.value!![0].coupon
                }
            }
        }, { ex ->
            ex.printStackTrace()
            Logger.e("getCouponByProjectId error -> ${ex.message}")
        })

    }

    val preCreateOrderResult = MutableLiveData<CreateOrderResp>()
    fun preCreateOrderV2() {
        launch({
            val createOrder = CreateOrder(
                count = count.value!!,
                payMoney = payMoney.value!!,
                payType = payType.value!!,
                projectId = projectId.value!!,
                totalPrice = totalPrice.value!!
            )

            // With no coupon selected, couponPrice and couponUserId keep whatever defaults
            // CreateOrder gives them.
            if (coupon.value != null) {
                createOrder.couponPrice = coupon.value!!.couponAmount
                createOrder.couponUserId = coupon.value!!.couponUserId
            }
            val resp = FenriViaRepository.preCreateOrder(createOrder)
            // A null response leaves preCreateOrderResult unchanged, so its observers get no
            // update.
            if (resp != null) {
                preCreateOrderResult.value = resp
            }
        }, { ex ->
            ex.printStackTrace()
            Logger.e("preCreateOrderV2 error -> ${ex.message}")
        })
    }


}
