/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more, fed by CouponsVM,
 * and reads the reservation state from AppointVM to decide where the reserve button leads. Each
 * time onSupportVisible runs, both view models reload. The LiveData observers registered in
 * onViewCreated then fill or extend the adapter, stop the refresh and load-more spinners, and
 * switch load-more on or off. Row buttons either open a reservation screen picked by the latest
 * reservation status or pass the coupon's qrCodeContent to consumeCoupon. Any QR bitmap the view
 * model publishes is shown in a dialog whose cancel button reloads the list.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.CouponItem
import com.quadeto.msgvision.ui.fragment.msj.CreateResFragment
import com.quadeto.msgvision.ui.fragment.msj.ResDetailFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.AppointVM
import com.quadeto.msgvision.vm.CouponsVM
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.binding.CouponUsedItemBinding as ItemCouponUsedBinding
import app.binding.ItemCouponUnusedBinding
import app.binding.PageListWithTitleBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.dialog2.QrCodeDialog
import app.fragment.BaseBackFragment
import util.Logger2
import fragment.EmptyHintFragment
import java.math.BigDecimal

/**
 * History: 我的优惠卷列表页
 */
@Suppress("DEPRECATION")
@Deprecated(message = "depreacted since v1.3")
class CouponListFragment : BaseBackFragment() {

    /**
     * Bound in onViewCreated. Every observer and listener reads it, so touching it before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PageListWithTitleBinding

    /**
     * Created in onViewCreated. Every use goes through ?., so calls made before the view exists do
     * nothing instead of failing.
     */
    var couponAdapter: CouponAdapter? = null

    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and created on first access. The
     * observers and onSupportVisible therefore share one instance.
     */
    val vm: CouponsVM by lazy {
        ViewModelProviders.of(this).get(CouponsVM::class.java)
    }

    val appointVM: AppointVM by lazy {
        ViewModelProviders.of(this).get(AppointVM::class.java)
    }

    /**
     * Turns on dark status-bar text only where the device supports it, and otherwise just logs a
     * string resource. The second builder then sets the title bar and auto dark mode with 0.2f,
     * and turns off keyboard handling.
     */
    override fun initImerssionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            Logger2.log(getString(R.string.status_bar_light_mode_toast))
        }
        ImmersionBar.with(this)
            .titleBar(R.id.title_bar)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }

    /**
     * Reads whatever reservationResult holds right now, normally the value fetched by
     * getReservationV2 in onSupportVisible. Status 1 opens CreateResFragment and 3 opens
     * ResDetailFragment, both with the detail passed as a Parcelable. Status 2 opens a hint page
     * with a title, image and waiting message. If the value is still null, the tap is only logged
     * and nothing opens.
     */
    fun doCouponRes() {
        val detail = appointVM.reservationResult.value
        if (detail != null) {
            val fragment = when (detail.status) {
                1 -> {
                    val data = Bundle()
                    data.putParcelable(Constants.KEY_APPOINT_DETAIL, detail)
                    CreateResFragment.newInstance(data)
                }
                3 -> {
                    val data = Bundle()
                    data.putParcelable(Constants.KEY_APPOINT_DETAIL, detail)
                    ResDetailFragment.newInstance(data)
                }
                2 -> {
                    val args = Bundle()
                    args.putString(Constants.titleKey, "我的预约")
                    args.putInt(Constants.imageKey, R.drawable.processing_reservation)
                    args.putString(Constants.hintKey, "我们会尽快与您取得联系，\n请耐心等待")
                    EmptyHintFragment.Factory.newInstance(args)
                }
                else -> {
                    // Nothing here catches this exception, so a reservation status outside 1–3
                    // crashes the app when the button is tapped.
                    throw IllegalStateException("illegal reservatio status ${detail.status}")
                }
            }
            start(fragment)
        } else {
            Logger2.log("CouponListFrag 预约状态 null")
        }
    }

    fun initFakeData() {
        val list = mutableListOf<CouponItem>()

        for (i in 1 .. 10) {
            val item = CouponItem(
                "眼部光脉冲体验套餐$i",
                "可至星河眼科线下门店体验眼部光脉冲1次",
                "14555448",
                i % 2,
                1L,
                null,
                null,
                null,
                BigDecimal(1200.0),
                "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=1805103632,2396162225&fm=26&gp=0.jpg",
                "14555448",
                1L
            )
            list.add(item)
        }

        couponAdapter?.setList(list)
    }

    /**
     * Both loads run every time this callback fires, so doCouponRes sees the reservation status
     * from the most recent visibility.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        vm.loadData()
        appointVM.getReservationV2()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        Logger2.log("OrderListFrag onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = PageListWithTitleBinding.bind(view)
        viewBinding.titleBar.titleTv.text = "我的卡券"

        couponAdapter = CouponAdapter()
        viewBinding.recyclerList.recyclerView.adapter = couponAdapter
        // Falls back to the host activity when context is null, and does the same for the divider
        // below.
        viewBinding.recyclerList.recyclerView.layoutManager = LinearLayoutManager(context ?: _mActivity)

        // The divider is added only if the drawable resolves; otherwise the list has no
        // decoration.
        ContextCompat.getDrawable(context ?: _mActivity, R.drawable.item_decoration_16)?.let {
            val itemDecoration  = DividerItemDecoration(context ?: _mActivity, RecyclerView.VERTICAL)
            itemDecoration.setDrawable(it)
            viewBinding.recyclerList.recyclerView.addItemDecoration(itemDecoration)
        }

        // Only the false transition matters here: it ends the refresh animation, while true is
        // ignored.
        vm.refreshing.observe(this, Observer { refreshing ->
            if (!refreshing) {
                viewBinding.smartRefreshLayout.finishRefresh()
            }
        })

        vm.loading.observe(this, Observer { loading ->
            if (!loading) {
                viewBinding.smartRefreshLayout.finishLoadMore()
            }
        })

        // Stops the load-more footer from triggering once the view model reports there are no more
        // pages.
        vm.hasMore.observe(this, Observer {
            viewBinding.smartRefreshLayout.setEnableLoadMore(it)
        })

        // The page number decides between replace and append. Page 1 (refresh) replaces the rows,
        // and page 3 after a load-more appends to them. A null page maps to -1, so that list is
        // only logged and dropped.
        vm.couponList.observe(this, Observer { list ->
            val page = vm.page.value ?: -1
            if (page == 1) {
                couponAdapter?.setList(list)
            } else if (page > 1) {
                couponAdapter?.addData(list)
            } else {
                Logger2.log("Illegal page num $page")
            }
        })

        // Each emission builds and shows a new dialog. Dismissing it through the negative button
        // also calls loadData, so the list is fetched again after the code has been shown.
        vm.qrCode.observe(this, Observer { bitmap: Bitmap? ->
            Logger2.log("qrCode bitmap -> $bitmap")

            QrCodeDialog.Builder(context ?: _mActivity).run {
                this.setQrCode(bitmap)
                this.setNegativeListener(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        dialog?.dismiss()
                        vm.loadData()
                    }
                })
                this.build()
            }.show()
        })

        viewBinding.smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vm.refresh()
            }
        })

        viewBinding.smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.loadMore()
            }
        })

        // The reserve button ignores which row was tapped and always runs doCouponRes. The consume
        // button uses the tapped row's data.
        couponAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view?.id) {
                    R.id.res_tv -> {
                        Logger2.log("预约按钮点击")
                        doCouponRes()
                    }

                    R.id.consume_tv -> {
                        Logger2.log("核销按钮点击")
                        // The position indexes the adapter's own data list, which holds only
                        // CouponItem objects, so this cast is what getting the item relies on.
                        val item = adapter.data[position] as CouponItem
                        vm.consumeCoupon(item.qrCodeContent)
                    }
                }
            }
        })

        // Inflated against the RecyclerView with attachToRoot false, so its layout params come
        // from that parent without adding it. The adapter shows it whenever the list is empty.
        couponAdapter?.run {
            val inflater = LayoutInflater.from(viewBinding.recyclerList.recyclerView.context)
            val emptyView = inflater.inflate(R.layout.empty_view, viewBinding.recyclerList.recyclerView, false).apply {
                this.findViewById<ImageView>(R.id.hint_iv).setImageResource(R.drawable.empty_order)
                this.findViewById<TextView>(R.id.hint_tv).text = "暂无任何优惠券..."
            }

            this.setEmptyView(emptyView)
        }
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments Bundle. None of its code reads any
         * arguments.
         */
        fun newInstance(): CouponListFragment {
            val args = Bundle().apply {

            }

            return CouponListFragment().apply {
                arguments = args
            }
        }
    }

    override val layoutRes: Int
        get() = R.layout.page_list_with_title

    /**
     * Chooses a row layout from each CouponItem's item type: USED maps to item_coupon_used and
     * UN_USED to item_coupon_unused. Both layouts' consume and reserve ids are registered for
     * child clicks.
     */
    inner class CouponAdapter : BaseMultiItemQuickAdapter<CouponItem, BaseViewHolder>(null) {

        init {
            addItemType(CouponItem.USED, R.layout.item_coupon_used)
            addItemType(CouponItem.UN_USED, R.layout.item_coupon_unused)
            // Only unused rows have the consume and reserve buttons.
            addChildClickViewIds(R.id.consume_tv, R.id.res_tv)
        }

        /**
         * Both branches fill title, remark, code and a yen-prefixed amount. Status 1 shows 待使用 in
         * red, and any other status shows 已使用 in gray; for example, status 0 is gray 已使用. Only the
         * USED layout also sets the date, and an unregistered view type throws.
         */
        override fun convert(helper: BaseViewHolder, item: CouponItem) {
            item?.run {
                when(helper.itemViewType) {
                    CouponItem.UN_USED -> {
                        val binding = ItemCouponUnusedBinding.bind(helper.itemView)
                        binding.titleTv.text = this.couponTitle
                        binding.infoTv.text = this.remark
                        binding.codeTv.text = "核销码: ${this.couponCode}"
                        binding.priceTv.text = "¥ ${this.couponAmount.toScale2String()}"
                        binding.statusTv.text = if (this.status != 1) "已使用" else "待使用"
                        binding.statusTv.setTextColor(if (this.status == 1) ContextCompat.getColor(context, R.color.textRed_F85257) else ContextCompat.getColor(context, R.color.textGray_999999))
                    }

                    CouponItem.USED -> {
                        val binding = ItemCouponUsedBinding.bind(helper.itemView)
                        binding.titleTv.text = this.couponTitle
                        binding.infoTv.text = this.remark
                        binding.codeTv.text = "核销码: ${this.couponCode}"
                        binding.priceTv.text = "¥ ${this.couponAmount.toScale2String()}"
                        binding.statusTv.text = if (this.status != 1) "已使用" else "待使用"
                        binding.statusTv.setTextColor(if (this.status == 1) ContextCompat.getColor(context, R.color.textRed_F85257) else ContextCompat.getColor(context, R.color.textGray_999999))
                        // With no use time the date is left blank, as the layout has it, so a
                        // recycled row does not keep another coupon's date.
                        binding.dateTv.text = useTime?.let { "使用时间: $it" }
                    }

                    else -> throw IllegalStateException("CouponAdapter illegal viewType ${helper.itemViewType}")
                }
            }
        }
    }
}
