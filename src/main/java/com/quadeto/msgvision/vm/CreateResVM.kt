/*
 * Holds the fields of a reservation form as LiveData, checks them, and sends them through
 * FenriViaRepository. createReservationV2 calls checkParams first. Only when every field passes
 * does it build a CreateReservation, launch the request and put the response in createResResult.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.CreateReservation
import util.Logger2
import util.ToastHelper
import validation.Validator

class CreateResVM : BaseViewModel() {
    val name = MutableLiveData<String>()
    val gender = MutableLiveData<Int>()
    val phoneNum = MutableLiveData<String>()
    val appointDate = MutableLiveData<String>()
    val appointTime = MutableLiveData<String>()
    val createResResult = MutableLiveData<ApiResponse<Any?>>()

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time. Gender must be exactly 1 or 2, so null or 0 fails.
     */
    fun checkParams(): Boolean {
        if (name.value.isNullOrBlank()) {
            ToastHelper.show("请输入姓名"); return false
        }
        if (gender.value != 1 && gender.value != 2) {
            ToastHelper.show("请选择性别"); return false
        }
        if (phoneNum.value.isNullOrBlank()) {
            ToastHelper.show("请输入手机号"); return false
        }
        // The non-null assertion holds because the blank check just above returns on null.
        if (!Validator.isValidPhone(phoneNum.value!!)) {
            ToastHelper.show("请检查手机号是否正确"); return false
        }
        if (appointDate.value.isNullOrBlank() || appointTime.value.isNullOrBlank()) {
            ToastHelper.show("请选择预约时间"); return false
        }
        return true
    }

    fun createReservationV2() {
        if (checkParams()) {
            launch({
                // These assertions depend on checkParams having rejected null values just before.
                val reservationParam = CreateReservation(
                    name.value!!, gender.value!!, phoneNum.value!!, appointDate.value!!, appointTime.value!!
                )
                val result = FenriViaRepository.createReservation(reservationParam)
                createResResult.value = result
            }, {
                it.printStackTrace()
                Logger2.log("createReservationV2 error -> ${it.message}")
            })
        }
    }
}
