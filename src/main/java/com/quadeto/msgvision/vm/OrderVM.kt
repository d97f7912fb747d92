/*
 * Sends a cancel request for one order id through FenriViaRepository inside launch and publishes
 * the repository response to cancelOrderResult, while failures are printed and logged instead.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.CancelOrder
import util.Logger2

class OrderVM : BaseViewModel() {
    var orderId: Long? = null
    val cancelOrderResult = MutableLiveData<ApiResponse<Any?>>()
    /**
     * Cancels using the parameter, not the orderId property. Observers receive no value when the
     * request throws.
     */
    fun cancelOrderV2(orderId: Long) {
        launch({
            val cancelOrder = CancelOrder(orderId)
            val result = FenriViaRepository.cancelOrder(cancelOrder)
            cancelOrderResult.value = result
        }, { e ->
            e.printStackTrace()
            Logger2.log("cancelOrderV2 error -> ${e.message}")
        })
    }
}
