package com.quadeto.msgvision.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.pay.ThirdPartyPay
import com.quadeto.msgvision.extension.launch
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.net.model.PayOrder
import com.quadeto.msgvision.net.model.PayResultModel
import com.quadeto.msgvision.util.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastHelper

/**
 * Pays the pay screen's order: the CreateOrderResp of the screen's arguments (under Constants.CREATE_ORDER_RESP),
 * which reach this view model as its SavedStateHandle's defaults. The outcome goes to [payResult].
 */
class PayOrderV2VM(handle: SavedStateHandle) : BaseViewModel() {
    /**
     * This throws when the view model is created if the screen was opened without the order.
     */
    val order: CreateOrderResp = requireNotNull(handle.get<CreateOrderResp>(Constants.CREATE_ORDER_RESP)) { "no order to pay" }

    /**
     * What is paid now, as PayResultModel.payType: 1 the full amount, 2 the deposit, 3 the tail. A part-payment
     * order without a pay deadline (endTime) is one whose deposit is paid: the order detail passes endTime only
     * for an unpaid order.
     */
    val stage = if (order.payType != 2) 1 else if (order.endTime != null) 2 else 3
    /**
     * A full-payment order, or a deposit order with endTime, pays firstPayMoney (stage 1 or 2). A
     * deposit order without endTime pays lastPayMoney (stage 3).
     */
    val dueMoney = if (stage == 3) order.lastPayMoney else order.firstPayMoney

    val payResult = MutableLiveData<PayResultModel>()

    /**
     * Pays by the way whose code is [rechargeCode] (PayOrder.payWay: "1" balance, "2" WeChat Pay, "3" Alipay).
     * [requirePwd]: the payer confirms the payment in the payment app (WeChat Pay / Alipay), which gets the
     * payment request the backend answers; otherwise the backend has settled it (balance). A refusal shows the
     * backend's message; either way the outcome is posted.
     */
    fun performPay(rechargeCode: String, requirePwd: Boolean) {
        // This disables confirm until onComplete, on success or failure.
        loading.value = true
        launch({
            // rechargeCode must be digits, as payWay.toString() gives.
            val answer = FenriViaRepository.goPay(PayOrder(order.orderId, rechargeCode.toInt()))
            if (!answer.isSuccess) ToastHelper.show(answer.message)
            // The payment app blocks until the payer is done, so it is not called on the main thread.
            val paid = answer.isSuccess && (!requirePwd || withContext(Dispatchers.IO) { ThirdPartyPay.pay(answer.data) })
            // The result is posted on failure too, with paid false. Both amounts are two-decimal
            // strings; the last one is the tail.
            payResult.value = PayResultModel(paid, order.orderId, stage, dueMoney.toScale2String(), order.lastPayMoney.toScale2String())
        }, onComplete = { loading.value = false })
    }
}
