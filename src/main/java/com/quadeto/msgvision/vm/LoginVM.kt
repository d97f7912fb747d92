/*
 * Backs a phone login form: it requests an SMS captcha and logs in with phone, code and channel.
 * Each action reads the current LiveData values, sends a request model through FenriViaRepository
 * inside launch, and posts the reply to a LiveData that observers watch. Login also moves the
 * button state from Loading to Success or Error.
 */
package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.LoadState
import com.quadeto.msgvision.net.model.ApiResponse
import com.quadeto.msgvision.net.model.GetCaptcha
import com.quadeto.msgvision.net.model.LoginOrReg
import util.Channel
import util.Logger2

class LoginVM : BaseViewModel() {

    /**
     * Has no initial value and is read without !!, so login sends null here until it is set.
     */
    val channelCode = MutableLiveData<String>()

    val phone: MutableLiveData<String> = MutableLiveData()
    val smsCode: MutableLiveData<String> = MutableLiveData()
    val loginResult = MutableLiveData<ApiResponse<String>>()
    val loginBtnState = MutableLiveData<LoadState>()
    val smsCodeResult = MutableLiveData<ApiResponse<Any>>()

    /**
     * Both start empty so the !! reads in login and sendSmsCode don't throw before the user types
     * anything.
     */
    init {
        phone.value = ""
        smsCode.value = ""
    }

    fun login() {
        launch({
            val phoneVal = phone.value!!
            val smsCodeVal = smsCode.value!!
            val channelCodeVal = channelCode.value
            loginBtnState.value = LoadState.Loading()
            val req = LoginOrReg(smsCodeVal, phoneVal, Channel.channel(),channelCode = channelCodeVal)
            val resp = FenriViaRepository.request(req)
            // Success is set before the null check, so a null reply ends loading without updating
            // loginResult.
            loginBtnState.value = LoadState.Success()
            if (resp != null) loginResult.value = resp
        }, {
            it.printStackTrace()
            Logger2.log("sendSmsCode error -> ${it.message}")
            // Any exception in the block, including a failed !! read, sets Error with its message
            // or a fallback text.
            loginBtnState.value = LoadState.Error(it.message ?: "登录异常")
        })
    }

    fun sendSmsCode() {
        launch({
            val phoneVal = phone.value!!
            val req = GetCaptcha(phoneVal, 1)
            val resp = FenriViaRepository.request(req)
            // Unlike login, there is no null check here and no button state is changed.
            smsCodeResult.value = resp
        }, {
            it.printStackTrace()
            // Failures are only logged, so observers get no update.
            Logger2.log("sendSmsCode error -> ${it.message}")
        })
    }
}
