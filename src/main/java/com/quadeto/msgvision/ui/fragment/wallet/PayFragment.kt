/*
 * Payment screen on PayInjectorFragment that routes each performPay call unchanged to PayOrderVM.
 * DismissDialogListener closes the dialog on any button.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.content.DialogInterface
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.vm.PayOrderVM

class PayFragment : PayInjectorFragment() {

    private val payOrderVM by lazyViewModel<PayOrderVM>()

    override fun performPay(rechargeCode: String, requirePwd: Boolean) {
        payOrderVM.performPay(rechargeCode, requirePwd)
    }

    public class DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }
}
