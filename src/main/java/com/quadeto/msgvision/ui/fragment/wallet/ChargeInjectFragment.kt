package com.quadeto.msgvision.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ChargeFragmentBinding
import app.binding.ItemChargeBinding
import app.fenrivia.RefreshBalanceEvent
import app.fragment.BaseBackFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.ChargeItem
import com.quadeto.msgvision.vm.ChargeVM
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import me.yokeyword.fragmentation.ISupportFragment
import util.ToastHelper

/**
 * The recharge screen (charge_fragment): one of the amounts the backend offers (each with its present) or another
 * amount typed in, the way (WeChat Pay / Alipay), the notes, and links to the common problems (title bar) and the
 * agreement. Confirm hands the amount to the subclass ([onSubmit], which recharges through ChargeVM); a paid
 * recharge refreshes the wallet (RefreshBalanceEvent) and closes the screen.
 */
abstract class ChargeInjectFragment : BaseBackFragment() {
    override val layoutRes: Int
        get() = R.layout.charge_fragment

    lateinit var viewBinding: ChargeFragmentBinding
    private val vm by lazyViewModel<ChargeVM>()
    private val amounts = AmountAdapter()

    /**
     * [paid] is the amount chosen at the moment confirm is clicked. It may be empty when nothing
     * is chosen or typed.
     */
    abstract fun onSubmit(view: View?, paid: String)

    /** The listener of a link: [which] 1 the common problems, 2 the agreement; [paid] the amount chosen. */
    abstract fun optionListener(which: Int, paid: String): OptionListener

    /** A click on one of the screen's links, made while [paid] was the amount chosen. */
    abstract inner class OptionListener(val paid: String) : View.OnClickListener {
        abstract fun onChargeOptionClick(view: View)

        override fun onClick(view: View) = onChargeOptionClick(view)
    }

    fun startCharge(fragment: ISupportFragment) = start(fragment)

    /** The amount chosen: the offered one selected, else the one typed in. */
    fun paid(): String = amounts.selected?.amount?.toScale2String() ?: viewBinding.amountEt.text.toString().trim()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = ChargeFragmentBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "充值"
        viewBinding.titleBar.opTv.text = "常见问题"
        // paid() is read at click time, so the link gets the current choice.
        viewBinding.titleBar.opTv.setOnClickListener { optionListener(1, paid()).onClick(it) }
        viewBinding.agrTv.setOnClickListener { optionListener(2, paid()).onClick(it) }
        // Three offered amounts per row.
        viewBinding.group.layoutManager = GridLayoutManager(view.context, 3)
        viewBinding.group.adapter = amounts
        amounts.setOnItemClickListener { _, _, position ->
            viewBinding.amountEt.text.clear()
            amounts.select(position)
        }
        // Typing any text drops the selection, so a typed amount wins from then on.
        viewBinding.amountEt.doAfterTextChanged { if (!it.isNullOrEmpty()) amounts.select(-1) }
        viewBinding.wxpayLl.setOnClickListener { vm.payWay.value = 2 }
        viewBinding.alipayLl.setOnClickListener { vm.payWay.value = 3 }
        viewBinding.confirmTv.setOnClickListener { onSubmit(it, paid()) }
        vm.payWay.observe(viewLifecycleOwner) {
            viewBinding.wxpayIv.isSelected = it == 2
            viewBinding.alipayIv.isSelected = it == 3
        }
        // Confirm is disabled while a request is in flight. A null value counts as idle.
        vm.loading.observe(viewLifecycleOwner) { viewBinding.confirmTv.isEnabled = it != true }
        vm.chargeIndex.observe(viewLifecycleOwner) {
            amounts.setList(it.list)
            viewBinding.infoTv.text = it.info
        }
        // Only a completed payment refreshes the wallet and closes. Otherwise the screen stays for
        // another try.
        vm.chargeResult.observe(viewLifecycleOwner) { paid ->
            if (paid) {
                ToastHelper.showSuccess("充值成功")
                EventBusActivityScope.getDefault(_mActivity).post(RefreshBalanceEvent())
                pop()
            } else {
                ToastHelper.show("充值未完成")
            }
        }
        vm.loadChargeIndex()
    }

    /** The amounts offered (item_charge), at most one selected. */
    class AmountAdapter : BaseQuickAdapter<ChargeItem, BaseViewHolder>(R.layout.item_charge) {
        /**
         * -1 means nothing is selected. getOrNull then gives null, so paid() falls back to the
         * text field.
         */
        private var selectedPosition = -1
        val selected get() = data.getOrNull(selectedPosition)

        /**
         * Every row is redrawn, so the old selection's highlight goes away as well.
         */
        fun select(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: ChargeItem) {
            ItemChargeBinding.bind(holder.itemView).amountTv.apply {
                // The present line shows only for a present above zero.
                val present = if (item.present.signum() > 0) "\n送${item.present.toScale2String()}元" else ""
                text = "${item.amount.toScale2String()}元$present"
                isSelected = getItemPosition(item) == selectedPosition
            }
        }
    }
}
