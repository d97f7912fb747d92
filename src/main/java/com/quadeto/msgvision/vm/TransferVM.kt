/*
 * Holds the form state for a phone-based money transfer. sendSmsCodeV2 requests a captcha for a
 * phone number, and transferMoneyV2 submits the code, money and phone LiveData values. Each call
 * publishes its repository response to its own LiveData, and errors from either call are only
 * printed and logged.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.GetCaptcha
import com.quadeto.msgvision.net.model.Transfer
import util.Logger2

class TransferVM : BaseViewModel() {
    val sendSmsResult = MutableLiveData<ApiResponse<Any?>>()
    val code = MutableLiveData<String>()
    val money = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val transferResultV2 = MutableLiveData<ApiResponse<String?>>()

    fun sendSmsCodeV2(phone: String) {
        launch({
            val getCaptcha = GetCaptcha(phone, 2)
            val result = FenriViaRepository.getCaptcha(getCaptcha)
            // sendSmsResult is set only when getCaptcha returns; a thrown error is printed and
            // logged but never reaches observers.
            sendSmsResult.value = result
        }, { e ->
            e.printStackTrace()
            Logger2.log("sendSmsCodeV2 error -> ${e.message}")
        })
    }

    @Deprecated("version 1.0")
    fun transferMoney() {
        Logger2.log("transferMoney")
        // Only sets the shared loading flag from BaseViewModel, and no request is made here.
        loading.value = true
    }

    fun transferMoneyV2() {
        launch({
            // Code, money and phone must all be set before this call, because a null value makes
            // the !! operator throw a NullPointerException inside the launched block, and then no
            // transfer result is posted.
            val transfer = Transfer(code.value!!, money.value!!, phone.value!!)
            val result = FenriViaRepository.transfer(transfer)
            transferResultV2.value = result
        }, { e ->
            e.printStackTrace()
            Logger2.log("transferMoneyV2 error -> ${e.message}")
        })
    }
}
