package com.quadeto.msgvision.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.binding.PayFragmentV2Binding
import app.fragment.BaseBackFragment
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.PayOrderV2VM
import com.quadeto.msgvision.vm.WalletVM
import util.ToastHelper
import wallet.PayResultFragment

/**
 * The pay screen (pay_fragment_v2) for the order in its arguments (CreateOrderResp under
 * Constants.CREATE_ORDER_RESP): the amount due now, the wallet balance, the ways to pay (the balance switch,
 * WeChat Pay, Alipay; one at a time) and confirm. The subclass sends the payment ([performPay], through its
 * view model, PayOrderV2VM, which is also PayOrderVM); its outcome opens PayResultFragment in this screen's place.
 */
abstract class PayInjectorFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.pay_fragment_v2

    lateinit var viewBinding: PayFragmentV2Binding
    private val payVM by lazyViewModel<PayOrderV2VM>()
    private val walletVM by lazyViewModel<WalletVM>()

    /** The chosen way, as PayOrder.payWay: 1 balance, 2 WeChat Pay, 3 Alipay; 0 none yet. */
    private var payWay = 0

    abstract fun performPay(rechargeCode: String, requirePwd: Boolean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PayFragmentV2Binding.bind(view)
        viewBinding.titleBar.titleTv.text = "支付订单"
        viewBinding.amountTv.text = "¥ ${payVM.dueMoney.toScale2String()}"
        // Unchecking clears the choice only while balance is the chosen way. choose() sets
        // isChecked, which calls this listener again: choose(2) unchecks the switch, and since
        // payWay is then 2 it stays 2.
        viewBinding.balanceSwitch.setOnCheckedChangeListener { _, checked -> if (checked) choose(1) else if (payWay == 1) choose(0) }
        viewBinding.wxpayBlock.setOnClickListener { choose(2) }
        viewBinding.alipayBlock.setOnClickListener { choose(3) }
        viewBinding.confirmTv.setOnClickListener {
            // The balance (1) is settled by the backend, so it asks for no confirmation. WeChat
            // Pay (2) and Alipay (3) go on to the payment app.
            if (payWay == 0) ToastHelper.show("请选择支付方式") else performPay(payWay.toString(), payWay != 1)
        }
        walletVM.userBalanceResult.observe(viewLifecycleOwner) { viewBinding.balanceTv.text = "余额 ¥ ${it.balance.toScale2String()}" }
        // Confirm stays disabled while a payment is in flight, so a second tap cannot send another
        // one.
        payVM.loading.observe(viewLifecycleOwner) { viewBinding.confirmTv.isEnabled = it != true }
        payVM.payResult.observe(viewLifecycleOwner) {
            startWithPop(PayResultFragment().apply { arguments = bundleOf(Constants.PAY_RESULT to it) })
        }
        walletVM.getUserBalanceV2()
    }

    private fun choose(way: Int) {
        payWay = way
        // This re-enters the switch listener above. It is harmless because payWay is already set.
        viewBinding.balanceSwitch.isChecked = way == 1
        viewBinding.wxpayIv.isSelected = way == 2
        viewBinding.alipayIv.isSelected = way == 3
    }
}
