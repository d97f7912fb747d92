/*
 * Shows one tab of a coupon list, either the usable coupons or the used and expired ones, picked
 * by an argument that also sets vm.status. Pulling to refresh or load more calls the view model.
 * Its LiveData then flows back: result goes to CouponListObserver, which replaces or appends rows
 * according to vm.page, and refreshing, loadingMore and hasMore drive the refresh layout. Tapping
 * a coupon's button either navigates through the parent fragment or asks the view model for an
 * offline consume. A consumeInfo emission opens a QR dialog whose button queries the consume
 * result again. doCouponRes separately routes to a reservation page based on appointVM's current
 * reservation status.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadeto.msgvision.R
import com.quadeto.msgvision.base.BaseSupportFragment
import app.binding.ItemCouponConsumedBinding
import app.binding.ItemCouponUnusedV2Op1Binding
import app.binding.CouponUnusedItemBinding as ItemCouponUnusedV2Op2Binding
import app.binding.PageListBinding
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.CouponItemV2
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.msj.CreateResFragment
import com.quadeto.msgvision.ui.fragment.msj.ResDetailFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.AppointVM
import com.quadeto.msgvision.vm.CouponsVMV2
import androidx.recyclerview.widget.DividerItemDecoration
import app.dialog2.QrCodeDialog2
import fragment.EmptyHintFragment
import androidx.lifecycle.Observer
import util.Logger2
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import androidx.core.content.ContextCompat

class CouponPageFragment : BaseSupportFragment() {

    /**
     * Shared with CouponListObserver, which reads vm.page at each emission to decide between
     * replacing and appending rows.
     */
    val vm: CouponsVMV2 by lazyViewModel()

    val appointVM: AppointVM by lazyViewModel()

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException, since
     * it is lateinit.
     */
    lateinit var viewBinding: PageListBinding

    override val layoutRes: Int
        get() = R.layout.page_list

    override fun isImmersionBarEnabled(): Boolean = false

    companion object {

        /**
         * The bundle should carry BUNDLE_KEY_MODULE. Bundle.getInt returns 0 for a missing key, so
         * a bundle without it shows the usable coupons list, the same as passing 0.
         */
        fun newInstance(args: Bundle): CouponPageFragment {
            val fragment = CouponPageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reads the current reservationResult value once instead of observing it. Status 1 opens
     * CreateResFragment and status 3 opens ResDetailFragment, both with the reservation as a
     * parcelable. Status 2 opens a fixed hint page with a title, image and text. A null value only
     * logs.
     */
    fun doCouponRes() {
        val res = appointVM.reservationResult.value
        if (res != null) {
            val supportBackFragment = when (res.status) {
                1 -> {
                    CreateResFragment.newInstance(Bundle().apply {
                        putParcelable(Constants.KEY_APPOINT_DETAIL, res)
                    })
                }

                2 -> {
                    EmptyHintFragment.newInstance(Bundle().apply {
                        putString(Constants.titleKey, "我的预约")
                        putInt(Constants.imageKey, R.drawable.processing_reservation)
                        putString(Constants.hintKey, "我们会尽快与您取得联系，\n请耐心等待")
                    })
                }

                3 -> {
                    ResDetailFragment.newInstance(Bundle().apply {
                        putParcelable(Constants.KEY_APPOINT_DETAIL, res)
                    })
                }

                else -> {
                    // Any other status, for example 0 or 4, throws here, so the caller crashes
                    // rather than navigating.
                    throw IllegalStateException("illegal reservatio status ${res.status}")
                }
            }
            // Reached only when one of the three status branches produced a fragment.
            start(supportBackFragment)
        } else {
            Logger2.e("CouponListFrag 预约状态 null")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PageListBinding.bind(view)

        // With null arguments nothing below runs, so no adapter, observers, listeners or empty
        // view are set up.
        arguments?.run {
            val couponStatus = getInt(Constants.BUNDLE_KEY_MODULE)
            // Module 0 maps to vm.status 1 and any other module, such as 1, maps to vm.status 2.
            if (couponStatus == 0) {
                vm.status.value = 1
            } else {
                vm.status.value = 2
            }
            // The same module test picks the adapter, so status 1 always pairs with the usable
            // coupons layout. Both adapters are BaseQuickAdapter subclasses, which lets the
            // observer and setEmptyView below treat them alike.
            val adapter = if (couponStatus == 0) {
                CouponAvailableAdapter().apply {
                    onCouponConsumedListener = object : OnCouponConsumedListener {
                        override fun onConsumedOnLine(couponItem: CouponItemV2) {
                            Logger2.e("onConsumedOnLine invoke couponItem -> $couponItem")
                            // Coupon types other than 1 and 2 fall through and do nothing on
                            // click.
                            when (couponItem.couponType) {
                                // Opens the project detail for couponItem.projectId from the
                                // parent fragment, so this page must be nested in a
                                // BaseSupportFragment, or the cast throws ClassCastException.
                                1 -> {
                                    (parentFragment as BaseSupportFragment).start(
                                        CategoryDetialFragment.newInstance(
                                            bundleOf(Constants.BUNDLE_KEY_PROJECT_ID to couponItem.projectId)
                                        )
                                    )
                                }

                                // Type 2 looks MainFragment up, pops back to it (after which this
                                // page has no parent any more) and, if found, shows its tabFragment.
                                2 -> {
                                    val main = (parentFragment as BaseSupportFragment).findFragment(MainFragment::class.java)
                                    (parentFragment as BaseSupportFragment).popTo(
                                        MainFragment::class.java,
                                        false
                                    )
                                    main?.let { it.showTab(it.tabFragment()) }
                                }
                            }
                        }

                        override fun onConsumeOffLine(couponItem: CouponItemV2) {
                            Logger2.e("onConsumeOffLine invoke")
                            // This only asks the view model. The QR dialog appears later, and only
                            // if vm.consumeInfo emits.
                            vm.offlineConsume(couponItem)
                        }
                    }
                }
            } else {
                CouponConsumedAdapter()
            }
            viewBinding.recyclerList.recyclerView.adapter = adapter
            // Falls back to the hosting activity when context is null.
            viewBinding.recyclerList.recyclerView.layoutManager = LinearLayoutManager(context ?: _mActivity)
            // If the drawable does not resolve, the list simply gets no divider.
            ContextCompat.getDrawable(context ?: _mActivity, R.drawable.item_decoration_16)?.run {
                val decoration = DividerItemDecoration(context ?: _mActivity, LinearLayoutManager.VERTICAL).apply {
                    setDrawable(this@run)
                }
                viewBinding.recyclerList.recyclerView.addItemDecoration(decoration)
            }
            vm.refreshing.observe(this@CouponPageFragment, object : Observer<Boolean> {
                override fun onChanged(refreshing: Boolean) {
                    // Only a false value finishes the refresh of the refresh layout; true is ignored here.
                    if (!refreshing) {
                        viewBinding.refreshLayout.finishRefresh()
                    }
                }
            })
            vm.loadingMore.observe(this@CouponPageFragment, object : Observer<Boolean> {
                override fun onChanged(loadingMore: Boolean) {
                    // Only a false value calls finishLoadMore on the refresh layout, ending the load-more
                    // state; true is ignored.
                    if (!loadingMore) {
                        viewBinding.refreshLayout.finishLoadMore()
                    }
                }
            })
            // A false value disables pull-up, so onLoadMore, and with it vm.loadMore, stops firing
            // until hasMore turns true again.
            vm.hasMore.observe(this@CouponPageFragment, object : Observer<Boolean> {
                override fun onChanged(hasMore: Boolean) {
                    viewBinding.refreshLayout.setEnableLoadMore(hasMore)
                }
            })
            // Page-aware: the observer replaces the list on page 1 and appends on later pages.
            vm.result.observe(this@CouponPageFragment, CouponListObserver(adapter, this@CouponPageFragment))

            // Every emission builds and shows a new dialog from the pair's string and bitmap.
            // Dismissing with the negative button calls queryConsumeResult again.
            vm.consumeInfo.observe(this@CouponPageFragment, object : Observer<Pair<String, Bitmap>> {
                override fun onChanged(consumeInfo: Pair<String, Bitmap>?) {
                    val builder = QrCodeDialog2.QrCodeBuilder(context ?: _mActivity).apply {
                        this.setQrCode(consumeInfo)
                        setNegativeListener(object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                                vm.queryConsumeResult()
                            }
                        })
                    }
                    builder.create().show()
                }
            })

            // The refresh and load-more gestures are the only list requests started from this
            // fragment's shown code.
            viewBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    vm.refresh()
                }
            })
            viewBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    vm.loadMore()
                }
            })
            val layoutInflater = LayoutInflater.from(viewBinding.recyclerList.recyclerView.context)
            // Inflated against the RecyclerView only for layout params. With attachToRoot false,
            // the adapter is what shows it when the list is empty.
            val emptyView = layoutInflater.inflate(R.layout.empty_view, viewBinding.recyclerList.recyclerView, false)
            emptyView.findViewById<ImageView>(R.id.hint_iv).setImageResource(R.drawable.empty_order)
            emptyView.findViewById<TextView>(R.id.hint_tv).setText("暂无任何优惠券...")
            adapter.setEmptyView(emptyView)
            // The only view model query made during setup.
            vm.queryConsumeResult()
        }
    }

    /**
     * The two callbacks separate coupons used in the app from coupons redeemed offline, which go
     * through a QR code.
     */
    interface OnCouponConsumedListener {
        fun onConsumedOnLine(couponItem: CouponItemV2)
        fun onConsumeOffLine(couponItem: CouponItemV2)
    }

    /**
     * Maps three CouponItemV2 item types to layouts. OP_1 and OP_2 share one layout and binding
     * and differ only in the button text and which callback it fires. OP_3 uses a second layout
     * with separate online and offline buttons.
     */
    inner class CouponAvailableAdapter :
        BaseMultiItemQuickAdapter<CouponItemV2, BaseViewHolder>(null) {

        /**
         * While null, tapping a consume button does nothing because of the safe call.
         */
        var onCouponConsumedListener: OnCouponConsumedListener? = null
        init {
            addItemType(CouponItemV2.OP_1, R.layout.item_coupon_unused_v2_op1)
            addItemType(CouponItemV2.OP_2, R.layout.item_coupon_unused_v2_op1)
            addItemType(CouponItemV2.OP_3, R.layout.item_coupon_unused_v2_op2)
        }


        /**
         * Every field and click listener is rebound on each call, so a recycled row always acts on
         * the item it currently shows.
         */
        override fun convert(helper: BaseViewHolder, item: CouponItemV2) {
            item?.run {
                if (helper.itemViewType == CouponItemV2.OP_1) {

                    ItemCouponUnusedV2Op1Binding.bind(helper.itemView).apply {
                        priceTv.text = this@run.couponAmount.toScale2String()
                        typeTv.text = this@run.couponTypeName
                        Logger2.e("couponType -> ${this@run.couponType}")
                        titleTv.text = this@run.couponTitle
                        infoTv.text = this@run.couponDescribe
                        expirationTv.text = "有效期至:" + this@run.endTime
                        remarkTv.text = this@run.remark
                        // The expanded flag lives on the item, not the view, so it survives
                        // recycling. Tapping the instruction line flips it, and
                        // notifyDataSetChanged rebinds every row to redraw the remark and arrow.
                        remarkTv.showHide(this@run.isExpand)
                        instructionIv.setImageResource(
                            if (this@run.isExpand)
                                R.drawable.ic_text_arrow_up
                            else
                                R.drawable.ic_text_arrow_down
                        )
                        instructionLine.setOnClickListener {
                            this@run.expandOrCollapsed()
                            this@CouponAvailableAdapter.notifyDataSetChanged()
                        }
                        // OP_1 routes to the online callback, where the fragment's listener
                        // branches on couponType.
                        consumeOnlineTv.text = "立即使用"
                        consumeOnlineTv.setOnClickListener {
                            onCouponConsumedListener?.onConsumedOnLine(this@run)
                        }
                    }

                } else if (helper.itemViewType == CouponItemV2.OP_2){
                    ItemCouponUnusedV2Op1Binding.bind(helper.itemView).apply {
                        priceTv.text = this@run.couponAmount.toScale2String()
                        typeTv.text = this@run.couponTypeName
                        Logger2.e("couponType -> ${this@run.couponType}")
                        titleTv.text = this@run.couponTitle
                        infoTv.text = this@run.couponDescribe
                        expirationTv.text = "有效期至:" + this@run.endTime
                        remarkTv.text = this@run.remark
                        remarkTv.showHide(this@run.isExpand)
                        instructionIv.setImageResource(
                            if (this@run.isExpand)
                                R.drawable.ic_text_arrow_up
                            else
                                R.drawable.ic_text_arrow_down
                        )
                        instructionLine.setOnClickListener {
                            this@run.expandOrCollapsed()
                            this@CouponAvailableAdapter.notifyDataSetChanged()
                        }
                        // Same layout as OP_1, but the button routes to the offline consume path.
                        consumeOnlineTv.text = "线下核销"
                        consumeOnlineTv.setOnClickListener {
                            onCouponConsumedListener?.onConsumeOffLine(this@run)
                        }
                    }
                } else if (helper.itemViewType == CouponItemV2.OP_3) {
                    // This binding class is imported under an alias, so the name differs from the
                    // generated class name.
                    ItemCouponUnusedV2Op2Binding.bind(helper.itemView).apply {

                        priceTv.text = this@run.couponAmount.toScale2String()
                        typeTv.text = this@run.couponTypeName
                        Logger2.e("couponTypeName -> ${this@run.couponType}")
                        titleTv.text = this@run.couponTitle
                        infoTv.text = this@run.couponDescribe
                        expirationTv.text = "有效期至:" + this@run.endTime
                        remarkTv.text = this@run.remark
                        remarkTv.showHide(this@run.isExpand)
                        instructionIv.setImageResource(
                            if (this@run.isExpand)
                                R.drawable.ic_text_arrow_up
                            else
                                R.drawable.ic_text_arrow_down
                        )
                        instructionLine.setOnClickListener {
                            this@run.expandOrCollapsed()
                            this@CouponAvailableAdapter.notifyDataSetChanged()
                        }

                        instructionLine.setOnClickListener {
                            this@run.expandOrCollapsed()
                            this@CouponAvailableAdapter.notifyDataSetChanged()
                        }

                        // OP_3 exposes both actions side by side, and their button texts come from
                        // the layout rather than being set here.
                        consumeOnlineTv.setOnClickListener {
                            onCouponConsumedListener?.onConsumedOnLine(this@run)
                        }

                        consumeOfflineTv.setOnClickListener {
                            onCouponConsumedListener?.onConsumeOffLine(this@run)
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-layout adapter for the used and expired list; rows have no consume buttons.
     */
    inner class CouponConsumedAdapter :
        BaseQuickAdapter<CouponItemV2, BaseViewHolder>(R.layout.item_coupon_consumed) {
        override fun convert(helper: BaseViewHolder, item: CouponItemV2) {
            item?.run {
                ItemCouponConsumedBinding.bind(helper.itemView).apply {
                    priceTv.text = this@run.couponAmount.toScale2String()
                    typeTv.text = this@run.couponTypeName
                    Logger2.e("couponTypeName -> ${this@run.couponType}")
                    titleTv.text = this@run.couponTitle
                    infoTv.text = this@run.couponDescribe
                    expirationTv.text = "有效期至:" + this@run.endTime
                    remarkTv.text = this@run.remark
                    // Status 2 shows the consumed stamp and status 3 the expired stamp. Any other
                    // status logs a message and falls back to the expired stamp.
                    statusIv.setImageResource(
                        when (this@run.status) {
                            2 -> R.drawable.coupon_consumed
                            3 -> R.drawable.coupon_expired
                            else -> { Logger2.e("查询到是 已使用/失效的优惠券,但是返回了待使用的优惠券"); R.drawable.coupon_expired }
                        }
                    )
                    remarkTv.showHide(this@run.isExpand)
                    instructionIv.setImageResource(
                        if (this@run.isExpand) R.drawable.ic_text_arrow_up else R.drawable.ic_text_arrow_down
                    )
                    instructionLine.setOnClickListener {
                        this@run.expandOrCollapsed()
                        this@CouponConsumedAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Holds the adapter and fragment so the page number can be read from vm when each emission
     * arrives.
     */
    private class CouponListObserver(
        private val adapter: BaseQuickAdapter<CouponItemV2, BaseViewHolder>,
        private val fragment: CouponPageFragment
    ) : Observer<List<CouponItemV2>> {
        override fun onChanged(coupons: List<CouponItemV2>?) {
            Logger2.e("couponListResult -> $coupons")
            // A null page becomes -1 and lands in the logging branch. For example, page 1 replaces
            // all rows, page 3 appends, and page 0 or null only logs.
            when (val pageNumber = fragment.vm.page.value ?: -1) {
                1 -> {
                    // setList takes the nullable list directly, so a refresh replaces whatever
                    // rows were there before.
                    adapter.setList(coupons)
                }

                in 2..Int.MAX_VALUE -> {
                    // On page 2 or later a null list throws NullPointerException here.
                    adapter.addData(coupons!!)
                }

                else -> {
                    Logger2.e("Illegal page num $pageNumber")
                }
            }
        }
    }
}
