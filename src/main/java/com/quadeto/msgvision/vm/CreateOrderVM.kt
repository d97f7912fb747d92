/*
 * Collects order form values in LiveData fields, validates them with checkParams, then sends them
 * as a CreateOrder to the repository and publishes the pre-create response in
 * preCreateOrderResult. checkParams must pass first, because preCreateOrderV2 force-unwraps all
 * five fields and throws on any null.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CreateOrder
import com.quadeto.msgvision.net.model.CreateOrderResp
import util.Logger2

class CreateOrderVM: BaseViewModel() {

    val count: MutableLiveData<Int> = MutableLiveData()
    val payMoney: MutableLiveData<Double> = MutableLiveData()
    val payType: MutableLiveData<Int> = MutableLiveData()
    val projectId: MutableLiveData<Long> = MutableLiveData()
    val totalPrice: MutableLiveData<Double> = MutableLiveData()
    val preCreateOrderResult: MutableLiveData<CreateOrderResp> = MutableLiveData()

    init{
        // Starts at one so the count check passes without user input; the other fields start null.
        count.value = 1
    }

    fun checkParams():Boolean{
        // Rejects null and counts below one, e.g. 0 fails and 1 passes; the other fields are only
        // checked for null, so any numeric value passes.
        if(count.value == null || (count.value!! < 1) ){
            Logger2.log(" CreateOrderVM count is illegal")
            return false
        }
        if (payMoney.value == null) {
            Logger2.log(" CreateOrderVM payMoney is illegal")
            return false
        }
        if (payType.value == null) {
            Logger2.log(" CreateOrderVM payType is illegal")
            return false
        }
        if (projectId.value == null) {
            Logger2.log(" CreateOrderVM projectId is illegal")
            return false
        }
        if (totalPrice.value == null) {
            Logger2.log(" CreateOrderVM totalPrice is illegal")
            return false
        }
        return true
    }

    fun preCreateOrderV2(){
        launch({
            val count = this@CreateOrderVM.count.value!!
            val payMoney = this@CreateOrderVM.payMoney.value!!
            val payType = this@CreateOrderVM.payType.value!!
            val projectId = this@CreateOrderVM.projectId.value!!
            val totalPrice = this@CreateOrderVM.totalPrice.value!!
            val createOrder = CreateOrder(count = count, payMoney = payMoney, payType = payType, projectId = projectId, totalPrice = totalPrice)
            val result = FenriViaRepository.preCreateOrder(createOrder)
            // A null response is ignored, leaving the previous result in place.
            result?.let {
                preCreateOrderResult.value = it
            }
        },{
            it.printStackTrace()
            Logger2.log("preCreateOrderV2 error -> ${it.message}")
        })
    }


}
