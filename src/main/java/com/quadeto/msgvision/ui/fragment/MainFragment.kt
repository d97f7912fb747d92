/*
 * Builds the bottom tab bar and keeps the four tab fragments loaded together in one container,
 * switching tabs by showing one and hiding the one before. The tab instances are created once with
 * this fragment, and the index current tracks which one is visible. showTab keeps fragment
 * visibility and the bar's selected look in step. The tabs call back through startFragment and
 * showTab to open screens over the main screen or to change tab.
 */
package com.quadeto.msgvision.ui.fragment

import android.os.Bundle
import android.view.View
import app.binding.FragmentMainBinding
import app.binding.TabViewBinding
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryFragment
import com.quadeto.msgvision.ui.fragment.wallet.WalletFragment
import com.quadeto.msgvision.ui.fragment.msj.MsgFragment
import com.quadeto.msgvision.ui.fragment.mine.MineFragment
import me.yokeyword.fragmentation.ISupportFragment

/** The main screen: the tab bar and the container of the four tabs. */
class MainFragment : BaseSupportFragment() {
    override val layoutRes = R.layout.fragment_main

    /** Home, categories, wallet, mine. */
    private val tabs = arrayOf<ISupportFragment>(MsgFragment.newInstance(), CategoryFragment.newInstance(), WalletFragment.newInstance(), MineFragment.newInstance())
    /**
     * One inflated tab view per bar slot, in the same order as tabs, TAB_ICONS and TAB_TITLES,
     * since showTab and the setup loop index all of them by the same position.
     */
    private val tabViews = mutableListOf<TabViewBinding>()
    private var current = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bar = FragmentMainBinding.bind(view).bottomBar
        // current starts at 0, so the home tab is the one shown and the other three are loaded
        // hidden.
        loadMultipleRootFragment(R.id.fl_tab_container, current, *tabs)
        listOf(bar.tab1, bar.tab2, bar.tab3, bar.tab4).forEachIndexed { i, slot ->
            tabViews += TabViewBinding.inflate(layoutInflater, slot, true).apply {
                tabIcon.setImageResource(TAB_ICONS[i])
                tabText.text = TAB_TITLES[i]
            }
            slot.setOnClickListener { showTab(i) }
        }
        // Here index equals current, so no fragment is switched and only the bar is marked; the
        // selected tab gets alpha 1 and the rest 0.4.
        showTab(current)
    }

    /** Shows the tab of that index (0 home, 1 categories, 2 wallet, 3 mine). */
    fun showTab(index: Int) {
        // The old tab's index must be read before current is overwritten on the next line.
        if (index != current) showHideFragment(tabs[index], tabs[current])
        current = index
        tabViews.forEachIndexed { i, tab ->
            tab.root.isSelected = i == index
            tab.tabIcon.alpha = if (i == index) 1f else 0.4f
        }
    }

    /** Starts a screen over the main screen. */
    fun startFragment(fragment: ISupportFragment) = start(fragment)

    /** The categories tab. */
    fun tabFragment(): ISupportFragment = tabs[1]

    /** Shows that one of the four tabs (e.g. tabFragment()). */
    fun showTab(tab: ISupportFragment) = showTab(tabs.indexOf(tab))

    companion object {
        // One entry per tab in tab order; the setup loop reads them by slot index 0 to 3, so both
        // arrays must match tabs in length and order.
        private val TAB_ICONS = intArrayOf(R.drawable.tab_home, R.drawable.tab_category, R.drawable.tab_wallet, R.drawable.tab_mine)
        private val TAB_TITLES = arrayOf("首页", "分类", "钱包", "我的")

        fun newInstance() = MainFragment()
    }
}
