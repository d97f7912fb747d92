/*
 * Fetches the detail of the order whose id is held in orderId and posts it to orderDetailResult;
 * any failure goes to the second callback, which only prints and logs it.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.OrderDetail
import util.Logger2

class OrderDetailVM : BaseViewModel() {

    val orderId = MutableLiveData<Long>()

    val orderDetailResult = MutableLiveData<OrderDetail>()


    fun loadOrderDetail() {
        launch({
            // With no id set, the block returns without making a request, and orderDetailResult
            // keeps its old value.
            val id = orderId.value ?: return@launch

            val orderDetail = FenriViaRepository.getOrderDetail(id)

            // A null result is ignored, so observers keep the previous detail.
            orderDetail?.let {
                orderDetailResult.value = it
            }

        }, {
            it.printStackTrace()
            Logger2.log("getOrderDetailV2 error -> ${it.message}")
        })
    }

}
