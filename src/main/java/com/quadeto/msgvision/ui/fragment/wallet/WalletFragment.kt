/*
 * Shows the wallet tab. It wires recharge and transfer to the parent MainFragment and sets up two
 * trade-record pages with matching tabs. It fills the balance, principal and present fields from
 * WalletVM.userBalanceResult. The balance is asked for again in onSupportVisible each time the tab
 * becomes visible, so a recharge or transfer done on another screen shows on return. The observer
 * registered in onViewCreated writes every answer.
 */
package com.quadeto.msgvision.ui.fragment.wallet

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.FragmentWalletBinding
import app.fragment.BaseSupUmengAFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.WalletVM

/**
 * The wallet tab (fragment_wallet): the balance with its principal and present parts (reloaded whenever the tab
 * shows), recharge and transfer, and the trade records by type (TradeRecordFragment pages: 1 income, 2 expense).
 */
class WalletFragment : BaseSupUmengAFragment() {
    override val layoutRes: Int
        get() = R.layout.fragment_wallet

    lateinit var viewBinding: FragmentWalletBinding
    private val vm by lazyViewModel<WalletVM>()
    private val titles = arrayOf("收入明细", "支出明细")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = FragmentWalletBinding.bind(view)
        viewBinding.titleBarBinding.titleTv.text = "我的钱包"
        // Requires MainFragment as the parent fragment, since both buttons open their screens
        // through its startFragment.
        viewBinding.chargeTv.setOnClickListener { (parentFragment as MainFragment).startFragment(ChargeFragment()) }
        viewBinding.transferTv.setOnClickListener { (parentFragment as MainFragment).startFragment(TransferFragment.newInstance()) }
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size

            // Page position maps to record type by adding one: position 0 gives EXCHANGE_TYPE 1
            // (income), and position 1 gives 2 (expense).
            override fun createFragment(position: Int): Fragment =
                TradeRecordFragment.newInstance(bundleOf(Constants.EXCHANGE_TYPE to position + 1))
        }
        // Tab labels come from titles by the same index, so the order of titles must match the
        // types above.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
        vm.userBalanceResult.observe(viewLifecycleOwner) {
            viewBinding.balanceTv.text = it.balance.toScale2String()
            viewBinding.principalTv.text = it.principal.toScale2String()
            viewBinding.presentTv.text = it.present.toScale2String()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        vm.getUserBalanceV2()
    }

    companion object {
        fun newInstance() = WalletFragment()
    }
}
