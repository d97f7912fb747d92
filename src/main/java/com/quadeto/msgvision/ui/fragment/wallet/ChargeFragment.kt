/*
 * Wallet charge screen built on ChargeInjectFragment, which calls back for option listeners and
 * submission. optionListener chooses which info page an option opens. onSubmit hands the paid
 * amount to ChargeVM and shows any exception thrown during that call as a long toast, with a fixed
 * fallback when the message is null.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.view.View
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.vm.ChargeVM
import wallet.ChargeAgreementFragment
import wallet.CommonProblemFragment
import util.ToastHelper

class ChargeFragment : ChargeInjectFragment() {

    private val chargeVM by lazyViewModel<ChargeVM>()

    /**
     * Only which == 1 opens the common-problem page; 0, 2 or any other value opens the agreement
     * page.
     */
    override fun optionListener(which: Int, paid: String): OptionListener = if (which == 1) ChargeOptionOneListener(paid) else ChargeOptionTwoListener(paid)

    override fun onSubmit(view: View?, paid: String) {
        // The catch covers only exceptions thrown synchronously by charge, not failures reported
        // later through the view model.
        try {
            chargeVM.charge(paid, true)
        } catch (e: Exception) {
            ToastHelper.showToastLong(e.message ?: "提交错误")
        }
    }

    inner class ChargeOptionOneListener(paid: String) : OptionListener(paid) {
        override fun onChargeOptionClick(view: View) {
            startCharge(CommonProblemFragment.newInstance())
        }
    }

    inner class ChargeOptionTwoListener(paid: String) : OptionListener(paid) {
        override fun onChargeOptionClick(view: View) {
            startCharge(ChargeAgreementFragment.newInstance())
        }
    }



}
