/*
 * Shows one tab of the user's order list as a paged RecyclerView, hosted inside a MyOrderFragment.
 * onViewCreated reads the order status from the arguments and hands it to OrderListVM. Page
 * results either replace or extend the adapter's list. Adapter callbacks are routed onward: cancel
 * goes to OrderVM, reorder goes to CategoryDetailVM, and item taps open the order detail.
 * Successful cancels and finished countdowns reload the list and post an event so the tab badges
 * refresh. The adapter's timers are stopped in onDestroy.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment
import app.binding.PageListBinding
import com.quadeto.msgvision.net.model.OrderInfo
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.OrderCountDownAdapter
import com.quadeto.msgvision.vm.CategoryDetailVM
import com.quadeto.msgvision.vm.OrderListVM
import com.quadeto.msgvision.vm.OrderVM
import event.OrderRefreshEvent
import me.yokeyword.eventbusactivityscope.EventBusActivityScope
import util.Logger2
import util.ToastHelper

class OrderListFragment : BaseSupportFragment() {

    companion object {
        fun newInstance(args: Bundle): OrderListFragment {
            val fragment = OrderListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var viewBinding: PageListBinding

    /**
     * Scoped to this fragment, so each tab instance keeps its own list state.
     */
    val vm: OrderListVM by lazy {
        ViewModelProviders.of(this).get(OrderListVM::class.java)
    }

    val orderVM: OrderVM by lazy {
        ViewModelProviders.of(this).get(OrderVM::class.java)
    }

    val categoryVM: CategoryDetailVM by lazy {
        ViewModelProviders.of(this).get(CategoryDetailVM::class.java)
    }


    /**
     * Null until onViewCreated; the safe calls below do nothing before then.
     */
    var orderAdapter: OrderCountDownAdapter? = null

    /**
     * Reloads every time this page becomes visible, for example when coming back from a detail
     * page.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        vm.loadData()
    }

    override fun onDestroy() {
        // Stops the adapter's countdown timers so none fire after the fragment is destroyed.
        orderAdapter?.cancelAndClearTimers()
        Logger2.log("OrderListFrag onDestroy 停止所有定时器")
        super.onDestroy()
    }

    override fun onStop() {
        Logger2.log("OrderListFrag onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = PageListBinding.bind(view)

        orderAdapter = OrderCountDownAdapter(this)
        val recyclerView = viewBinding.recyclerList.recyclerView
        recyclerView.adapter = orderAdapter
        // context can be null here, so the activity is used as a fallback.
        recyclerView.layoutManager = LinearLayoutManager(context ?: _mActivity)

        // With no arguments, type is null; null fails both checks below, so queryType is set to
        // null.
        val type = arguments?.getInt(Constants.orderStatusKey)
        Logger2.log( "查询订单 type $type")
        // 0 and -1 both mean "all orders", so no type filter is set
        if (type == 0 || type == -1) {
            Logger2.log( "传参 查询全部订单")
        } else {
            vm.queryType.value = type
        }

        vm.orderListResult.observe(this, Observer {
            // A null page counts as -1 and is only logged. For example, page 1 replaces the list
            // and page 3 appends to it.
            val page = vm.page.value ?: -1
            if (page == 1) {
                orderAdapter?.setList(it)
            } else if (page > 1) {
                orderAdapter?.addData(it)
            } else {
                Logger2.log( "Illegal page num $page")
            }
        })


        // On success, reloads the list and the tab badges; on failure, shows the server message or
        // a generic error.
        orderVM.cancelOrderResult.observe(this, Observer {
            if (it.isSuccess) {
                Logger2.log( "取消订单成功,刷新订单列表")
                ToastHelper.showSuccess("订单取消成功")
                vm.loadData()
                refreshTabIndicatorNum()
            } else {
                Logger2.log( "取消订单失败!")
                ToastHelper.showError(it.message ?: "未知异常")
            }
        })

        orderAdapter?.setOnOrderCanceledListener {
            Logger2.log( "onOrderCanceledListener 请求取消订单")
            // Only the order id is sent; the result arrives in the cancelOrderResult observer
            // above.
            orderVM.cancelOrderV2(it.orderId)
        }

        orderAdapter?.setOnOrderCountDownFinishListener {
            Logger2.log( "onOrderCountDownFinishListener 倒计时结束 刷新订单列表")
            vm.loadData()
            refreshTabIndicatorNum()
        }


        categoryVM.categoryDetailResult.observe(this, Observer {
            // Status 0 means the package is no longer on sale; otherwise its id opens the category
            // detail page in the parent.
            if (it.status == 0) {
                ToastHelper.showError("当前套餐已下架")
            } else {
                val bundle = Bundle()
                bundle.putLong(Constants.CATEGORY_ID, it.id)
                (parentFragment as MyOrderFragment).start(
                    CategoryDetialFragment.newInstance(
                        bundle
                    )
                )
            }
        })


        //点击重新生成订单
        orderAdapter?.setOnOrderRecreateListener {
            // Reordering goes through a category lookup; the categoryDetailResult observer decides
            // whether to navigate.
            onReCreateOrder(it.projectId)
        }

        // Shown by the adapter whenever the list has no items.
        orderAdapter?.let { adapter ->
            recyclerView.let { view ->
                val emptyView = LayoutInflater.from(view.context).inflate(R.layout.empty_view, view, false)
                val emptyIconIv = emptyView.findViewById<ImageView>(R.id.hint_iv)
                emptyIconIv.setImageResource(R.drawable.empty_order)
                val emptyHitTv = emptyView.findViewById<TextView>(R.id.hint_tv)
                emptyHitTv.text = "暂无任何订单..."
                adapter.setEmptyView(emptyView)
            }
        }


        // A false value ends the pull-to-refresh animation.
        vm.refreshing.observe(this, Observer {
            if (!it) viewBinding.refreshLayout.finishRefresh()
        })
        vm.loadingMore.observe(this, Observer {
            if (!it) viewBinding.refreshLayout.finishLoadMore()
        })
        // Load-more is only possible while the view model reports further pages.
        vm.hasMore.observe(this, Observer {
            viewBinding.refreshLayout.setEnableLoadMore(it)
        })

        viewBinding.refreshLayout.setOnRefreshListener {
            vm.refresh()
        }
        viewBinding.refreshLayout.setOnLoadMoreListener {
            vm.loadMore()
        }

        // Items are cast to OrderInfo; tapping one opens the order detail with its id.
        orderAdapter?.setOnItemClickListener { adapter, view, position ->
            val orderInfo = adapter.data[position] as OrderInfo
            val args = bundleOf(
                Constants.ORDER_ID to orderInfo.orderId
            )
            (parentFragment as MyOrderFragment).start(OrderDetailV2Fragment.newInstance(args))
        }

    }

    /**
     * Sets the category id, then starts the load; the outcome is handled by the
     * categoryDetailResult observer.
     */
    fun onReCreateOrder(projectId: Long) {
        categoryVM.categoryId.value = projectId
        categoryVM.loadDataV2()
    }


    /**
     * Posted on the activity-scoped bus, so subscribers in the same activity can update their
     * order counts.
     */
    fun refreshTabIndicatorNum() {
        //刷新导航栏角标
        EventBusActivityScope.getDefault(_mActivity).post(OrderRefreshEvent())
    }


    /**
     * Turns off the immersion bar for this page.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    /**
     * This layout must match PageListBinding, which is bound to it in onViewCreated.
     */
    override val layoutRes: Int
        get() = R.layout.page_list

}
