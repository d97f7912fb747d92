/*
 * Shows the user's orders as four swipeable tabs, where each page is an OrderListFragment given
 * its status by tab index. MyOrderVM is asked for pending counts whenever the screen becomes
 * visible and whenever an OrderRefreshEvent arrives on the activity-scoped event bus. Its
 * orderNumResult then fills the number badges on the second and third tabs. Event bus registration
 * follows the view lifecycle, from onViewCreated to onDestroyView, so the two calls must stay
 * paired.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.TabAndPagerBinding
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.showHide
import event.OrderRefreshEvent
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.MyOrderVM
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import util.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.Pair

class MyOrderFragment : BaseBackFragment() {


    val vm by lazyViewModel<MyOrderVM>()

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it earlier throws.
     */
    lateinit var viewBinding: TabAndPagerBinding

    companion object {
        fun newInstance(): MyOrderFragment {
            return MyOrderFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this)
                .titleBar(R.id.title_bar)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .keyboardEnable(false)
                .init()
    }


    override val layoutRes: Int
        get() = R.layout.tab_and_pager

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Refreshes the badge counts each time the user returns to this screen, not only when it
        // is first created.
        vm.getOrderIndicatorNumV2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.log("MyOrderFrag onDestoryView")
        // Pairs with the register call in onViewCreated; a recreated view would otherwise register
        // twice, and EventBus rejects that.
        EventBusActivityScope.getDefault(_mActivity).unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshOrderIndicatorNum(event: OrderRefreshEvent) {
        Logger2.log("receive Event ===> MyOrderFrag RefreshOrderCount")
        vm.getOrderIndicatorNumV2()
    }


    /**
     * The page order fixes the status codes: 0 is all, 1 is awaiting payment, 2 is awaiting use
     * and 3 is completed.
     */
    val titles = arrayOf("全部", "待付款", "待使用", "已完成")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusActivityScope.getDefault(_mActivity).register(this)
        viewBinding = TabAndPagerBinding.bind(view)

        viewBinding.titleBar.titleTv.text = "我的订单"



        viewBinding.viewPager.adapter = OrderTabAdapter(this)

        // Only tabs 1 and 2 use the indicator layout, which carries the num_tv badge that the
        // observer below fills in.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.setCustomView(
                    when (position) {
                        0 -> R.layout.tab_view_simple
                        1 -> R.layout.tab_view_indicator_simple
                        2 -> R.layout.tab_view_indicator_simple
                        else -> R.layout.tab_view_simple
                    }
            )
            // Calling setCustomView with a layout id inflates that layout, so customView is
            // already set at this point.
            tab.customView!!.apply {
                val titleTv = findViewById<TextView>(R.id.tab_text)
                titleTv.text = titles[position]

                tab.view.setBackgroundColor(ContextCompat.getColor(this@MyOrderFragment.context
                        ?: _mActivity, android.R.color.transparent))
            }
        }.attach()

        vm.orderNumResult.observe(viewLifecycleOwner) {
            Logger2.log("订单数量 -> $it")

            // For a tab whose layout has no num_tv, the let block is skipped. For example, a
            // waitPayNum of 0 hides the badge, and a waitPayNum of 3 shows it with the text 3.
            viewBinding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.num_tv)?.let { tv ->
                tv.showHide(it!!.waitPayNum != 0)
                tv.text = it.waitPayNum.toString()
                tv?.text = it.waitPayNum.toString()
            }

            viewBinding.tabLayout.getTabAt(2)?.customView?.findViewById<TextView>(R.id.num_tv)?.let { tv ->
                tv.showHide(it!!.waitUseNum != 0)
                tv.text = it.waitUseNum.toString()

            }
        }
    }

    inner class OrderTabAdapter(fragment: Fragment) :
            FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {

            Logger2.log("订单 page  createFragment invoke")

            // The page position becomes the status value stored under orderStatusKey; swiping to
            // page 2, for example, builds a list with status 2.
            val args = bundleOf(Pair(Constants.orderStatusKey, position))
            return OrderListFragment.newInstance(args)
        }
    }

}
