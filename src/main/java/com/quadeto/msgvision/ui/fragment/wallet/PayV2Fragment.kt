/*
 * Payment screen on PayInjectorFragment, created through newInstance with a bundle, that passes
 * each performPay call straight to PayOrderV2VM.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.content.DialogInterface
import android.os.Bundle
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.vm.PayOrderV2VM

class PayV2Fragment : PayInjectorFragment() {
    companion object {
        /** [bundle]: the CreateOrderResp to pay under Constants.CREATE_ORDER_RESP. */
        fun newInstance(bundle: Bundle) = PayV2Fragment().apply { arguments = bundle }
    }

    private val payOrderV2VM by lazyViewModel<PayOrderV2VM>()

    /**
     * Arguments are forwarded unchanged; the view model decides whether a password step runs.
     */
    override fun performPay(rechargeCode: String, requirePwd: Boolean) {
        payOrderV2VM.performPay(rechargeCode, requirePwd)
    }

    /**
     * Closes the dialog for any button pressed and ignores which; a null dialog is skipped.
     */
    public class DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
