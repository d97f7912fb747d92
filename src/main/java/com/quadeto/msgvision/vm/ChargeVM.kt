package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import app.pay.ThirdPartyPay
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.ChargeIndexResp
import com.quadeto.msgvision.net.model.ReCharge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastHelper

/**
 * The recharge screen's data (GET recharge/index: the amounts offered, the notes) and the recharge: POST
 * recharge/recharge answers a payment request, which goes to the payment app (WeChat Pay / Alipay). Whether it was
 * paid goes to [chargeResult]; the payment service tells the backend itself, which then raises the balance.
 */
class ChargeVM : BaseViewModel() {
    val chargeIndex = MutableLiveData<ChargeIndexResp>()

    /** The chosen way, as ReCharge.payWay: 2 WeChat Pay, 3 Alipay; 0 none yet. */
    val payWay = MutableLiveData(0)

    val chargeResult = MutableLiveData<Boolean>()

    fun loadChargeIndex() {
        // A null answer keeps the offer already shown.
        launch({ FenriViaRepository.getChargeIndex()?.let { chargeIndex.value = it } })
    }

    /**
     * Recharges [paid] (yuan) by the chosen way; [requirePwd]: the payer confirms it in the payment app (as
     * PayOrderV2VM.performPay). Throws, with the message to show, when the amount or the way is missing.
     */
    fun charge(paid: String, requirePwd: Boolean) {
        // require throws IllegalArgumentException carrying the message to show. "" and "  " fail
        // here.
        require(paid.isNotBlank()) { "请选择或输入充值金额" }
        // "0", "-5" and "abc" fail here. "0.01" passes.
        require((paid.toBigDecimalOrNull()?.signum() ?: 0) > 0) { "请输入正确的充值金额" }
        val way = payWay.value ?: 0
        require(way != 0) { "请选择支付方式" }
        // This is set before the request starts; onComplete clears it on success and on failure.
        loading.value = true
        launch({
            // The amount is sent as the text entered.
            val answer = FenriViaRepository.reCharge(ReCharge(paid, way))
            // After a refusal, chargeResult is still posted, as false.
            if (!answer.isSuccess) ToastHelper.show(answer.message)
            // The payment app blocks until the payer is done, so it is not called on the main thread.
            chargeResult.value = answer.isSuccess && (!requirePwd || withContext(Dispatchers.IO) { ThirdPartyPay.pay(answer.data) })
        }, onComplete = { loading.value = false })
    }
}
