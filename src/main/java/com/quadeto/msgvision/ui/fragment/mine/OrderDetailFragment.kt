/*
 * Shows one order's details from an order id in the arguments, fills the layout by the order's
 * numeric status, and offers cancel, pay, pay-balance or reorder actions. onViewCreated stores the
 * id in OrderDetailVM and calls loadOrderDetail; each detail result goes to initOrderDetail, which
 * also rebinds the navigation, dial and copy clicks to the newest order. For status 1 a
 * CountDownTimer kept in countDown shows the payment deadline and reloads the detail when it ends.
 * Cancelling goes through OrderVM, whose result stops the timer and reloads. Reordering goes
 * through CategoryDetailVM, whose result opens the category page or shows a toast.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.binding.OrderDetailBinding as OrderDetailV1Binding
import app.dialog2.MessageDialog
import app.fragment.BaseBackFragment
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import com.quadeto.msgvision.extension.dial
import com.quadeto.msgvision.extension.qa
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.ClinicInfo
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.net.model.OrderDetail
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.wallet.PayV2Fragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.vm.CategoryDetailVM
import com.quadeto.msgvision.vm.OrderDetailVM
import com.quadeto.msgvision.vm.OrderVM
import util.ClipboardHelper
import util.Logger2
import app.ui.MapNavigator
import util.ToastHelper

/** 订单详情
 * deprecated depreacted since v1.3
 */
@Deprecated(message = "depreacted since v1.3")
class OrderDetailFragment : BaseBackFragment() {

    companion object {
        /**
         * The caller must put the order id as a long under Constants.ORDER_ID, because
         * onViewCreated reads only that key.
         */
        fun newInstance(args: Bundle): OrderDetailFragment {
            var frg = OrderDetailFragment()
            frg.arguments = args
            return frg
        }
    }

    /**
     * The layout must match OrderDetailV1Binding, because onViewCreated binds the root view with
     * that class.
     */
    override val layoutRes = R.layout.order_detail_v1

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: OrderDetailV1Binding

    /**
     * The first ImmersionBar call asks for dark status bar icons where the device supports them
     * and only logs otherwise. The second call pads below R.id.title_bar, turns on automatic dark
     * mode at a 0.2 threshold and leaves keyboard handling off.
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
            .keyboardEnable(false).init()
    }

    /**
     * All three view models are scoped to this fragment through ViewModelProviders.of(this) and
     * are created lazily on first access.
     */
    val vm: OrderDetailVM by lazy { ViewModelProviders.of(this).get(OrderDetailVM::class.java) }

    /**
     * Holds the payment-deadline timer so it can be stopped in onStop, before a new one starts and
     * when a cancel result arrives; it stays null until a status-1 order with time left is shown.
     */
    var countDown: CountDownTimer? = null

    val orderVM: OrderVM by lazy {
        ViewModelProviders.of(this).get(OrderVM::class.java)
    }

    val categoryVM: CategoryDetailVM by lazy {
        ViewModelProviders.of(this).get(CategoryDetailVM::class.java)
    }

    /**
     * In this class only initOrderDetail starts a timer, so after a stop the countdown text stays
     * frozen until the next detail result is shown.
     */
    override fun onStop() {
        super.onStop()
        countDown?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = OrderDetailV1Binding.bind(view)

        viewBinding.titleBar.let {
            it.titleTv.text = "订单详情"
            it.opTv.text = "联系客服"
            // The fallback to _mActivity, used throughout, covers the moments when context is
            // null.
            it.opTv.setOnClickListener { qa(context ?: _mActivity) }
        }

        // With null arguments no observer is registered and no load starts, so the screen stays
        // empty.
        arguments?.let {
            // Bundle.getLong returns 0 when the key is missing.
            val orderId = it.getLong(Constants.ORDER_ID)
            vm.orderId.value = orderId
            // Each detail result re-renders the screen and replaces the three click listeners, so
            // they always capture the latest order.
            vm.orderDetailResult.observe(this, Observer { orderDetail ->
                initOrderDetail(orderDetail)

                viewBinding.navigationTv.setOnClickListener {
                    MapNavigator.INSTANCE.showNavigationDialog(context ?: _mActivity, ClinicInfo(
                        orderDetail.clinicName,
                        orderDetail.clinicAddr,
                        orderDetail.clinicPhone,
                        orderDetail.lng,
                        orderDetail.lat
                    ))
                }

                viewBinding.dialTv.setOnClickListener {
                    dial(orderDetail.clinicPhone)
                }

                viewBinding.copyTv.setOnClickListener {
                    ClipboardHelper.copy(context ?: _mActivity,
                        viewBinding.orderNumValueTv.text.toString())
                    ToastHelper.show("复制成功")
                }
            })
            // The load starts after the observer is registered, so its result has a listener.
            vm.loadOrderDetail()


            // The timer stops whether the cancel succeeded or not, and the reload lets the
            // server's status replace the pending view; the toast appears only on success.
            orderVM.cancelOrderResult.observe(this, Observer { resp ->
                countDown?.cancel()

                if (resp.isSuccess()) {
                    ToastHelper.showSuccess("订单取消成功")
                }

                vm.loadOrderDetail()
            })

            // A category status of 0 means the package was taken off sale, so the user gets a
            // toast instead of the category page.
            categoryVM.categoryDetailResult.observe(this, Observer { categoryDetail ->
                if (categoryDetail.status == 0) {
                    ToastHelper.show("当前套餐已下架")
                } else {
                    val args = Bundle()
                    args.putLong(Constants.CATEGORY_ID, categoryDetail.id)
                    start(CategoryDetialFragment.newInstance(args))
                }
            })
        }
    }

    /**
     * Its result reaches the categoryDetailResult observer registered in onViewCreated, so that
     * method must already have run with arguments.
     */
    fun onReCreateOrder(orderDetail: OrderDetail) {
        categoryVM.categoryId.value = orderDetail.projectId
        categoryVM.loadDataV2()
    }

    /**
     * Runs on every detail result, so every text, visibility and listener set here is overwritten
     * each time.
     */
    fun initOrderDetail(orderDetail: OrderDetail) {
        val status = orderDetail.status
        viewBinding.statusTv.setText(orderDetail.statusName)
        viewBinding.avatarIv.setImageUrl(orderDetail.projectSmallImg)
        viewBinding.projNameTv.setText(orderDetail.projectName)
        viewBinding.priceTv.setText("¥ ${orderDetail.unitMoney.toScale2String()}")
        viewBinding.countTv.setText("x ${orderDetail.number}")

        viewBinding.payTypeValueTv.text = orderDetail.payTypeName
        viewBinding.orderNumValueTv.text = orderDetail.orderNo
        viewBinding.orderTimeValueTv.text = orderDetail.createTime

        // For status 1 the timer writes statusInfoTv on each tick, so statusDescribe is not shown.
        if (status != 1) {
            viewBinding.statusInfoTv.text = orderDetail.statusDescribe
        }

        // line2 and line3 are shown only when payType is not 1.
        val isNotNormalPay = orderDetail.payType != 1

        viewBinding.appointMoneyValueTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
        viewBinding.tailMoneyValueTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
        viewBinding.line2.showHide(isNotNormalPay)
        viewBinding.line3.showHide(isNotNormalPay)

        // The clinic address block is shown only for statuses 3 and 4.
        viewBinding.clinicBlock.showHide(status == 3 || status == 4)

        // Statuses 1 and 2 show shouldMoney as the amount to pay, and status 5 uses the same label
        // with totalPrice. Statuses 3 and 4 show totalPrice as the order total. Status 6 shows
        // refundMoney as refunding, 7 and 8 show it as refunded, and any other value is only
        // logged.
        when (status) {
            1 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "待支付:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.shouldMoney.toScale2String()}"

                    // Stops any earlier timer so a re-render never leaves two timers writing to
                    // the same view.
                    countDown?.cancel()

                    val endTime = orderDetail.endTime!!
                    val now = orderDetail.nowTime!!

                    // The time left comes from the server's own clock pair, so the device clock
                    // plays no part: if endTime - nowTime is 900000, CountDownTimer treats it as
                    // milliseconds, which is 15 minutes.
                    val remaining = endTime - now

                    // When no time is left, no timer starts and statusInfoTv keeps whatever text
                    // it already had.
                    if (remaining > 0) {
                        val timer = object : CountDownTimer(remaining, 1000) {
                            override fun onFinish() {
                                Logger2.log("${orderDetail.orderNo} 倒计时结束 需要刷新订单状态")
                                // The reload lets the server move the order out of the pending
                                // state.
                                vm.loadOrderDetail()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Integer division drops the seconds: 125000 ms gives 2 minutes.
                                val minutes = millisUntilFinished / 1000 / 60

                                // Milliseconds past the whole minutes, turned into seconds: 125000
                                // ms leaves 5000, so seconds is 5 and the text reads "2分05秒".
                                var seconds = millisUntilFinished - ((millisUntilFinished / 1000 / 60) * 1000 * 60)
                                seconds /= 1000

                                // Seconds below 10 are zero-padded, so 5 becomes "05".
                                val remain =
                                    minutes.toString() + '分' + (if (seconds >= 10) seconds else "0$seconds") + "秒后订单将自动关闭，请及时付款"
                                val msg = SpannableString(remain)
                                // The red span runs from index 0 up to but not including "后", so
                                // only the time such as "2分05秒" is coloured; "后" is always in the
                                // built string, so indexOf never returns -1 here.
                                msg.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            context ?: _mActivity,
                                            R.color.textRed_F85257
                                        )
                                    ),
                                    0,
                                    remain.indexOf("后", 0, false),
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                                )


                                viewBinding.statusInfoTv.text = msg
                            }
                        }

                        // The timer is stored before it starts, so onStop and the cancel observer
                        // can reach it.
                        countDown = timer
                        timer.start()
                    } else {
                        Logger2.log("error 订单endTime 早于当前时间 ${orderDetail.orderNo}")
                    }
                }
            }

            2 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "待支付:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.shouldMoney.toScale2String()}"
                }
            }

            3 -> {
                viewBinding.let {
                    it.addrTv.text = orderDetail.clinicAddr
                    // The business hours are fixed text and are not taken from the order.
                    it.businessHoursTv.text = "周一至周日 09:00-18:00"

                    it.shouldMoneyTv.text = "订单总计:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
                }
            }

            4 -> {
                viewBinding.let {
                    it.addrTv.text = orderDetail.clinicAddr
                    it.businessHoursTv.text = "周一至周日 09:00-18:00"

                    it.shouldMoneyTv.text = "订单总计:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
                }
            }

            5 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "待支付:"
                    it.shouldMoneyValueTv.text = "¥ ${(orderDetail.totalPrice.toScale2String())}"

                }
            }

            6 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "退款中:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.refundMoney.toScale2String()}"
                }
            }

            7 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "已退款:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.refundMoney.toScale2String()}"
                }
            }

            8 -> {
                viewBinding.let {
                    it.shouldMoneyTv.text = "已退款:"
                    it.shouldMoneyValueTv.text = "¥ ${orderDetail.refundMoney.toScale2String()}"
                }
            }

            else -> Logger2.log("异常订单状态 ${orderDetail.status}")
        }

        // The bottom bar is shown for statuses 1, 2 and 5, and the cancel button only for status
        // 1.
        val isVisibleBotBtn = status == 1 || status == 5 || status == 2
        viewBinding.botBlock.showHide(isVisibleBotBtn)

        viewBinding.cancelTv.showHide(status == 1)

        // The status 1 branch leaves confirmTv's text as the layout sets it; status 2 relabels it
        // to pay the balance and status 5 to reorder.
        when (status) {
            1 -> {
                // 支付
                viewBinding.cancelTv.setOnClickListener {

                    // The negative button, labelled as insisting on cancelling, sends the cancel
                    // request; the positive button only closes the dialog.
                    MessageDialog.Builder(context ?: _mActivity).apply {
                        setMessage("套餐很抢手哦,确定要取消吗?")
                        setNegativeButtonMsg("坚持取消")
                        setPositiveButtonMsg("我再想想")
                        setPositiveListener(DialogInterface.OnClickListener { dialog, _ ->
                            dialog?.dismiss()
                        })
                        // Only a tap on this button sends cancelOrderV2 with the order id.
                        setNegativeListener { dialog, _ ->
                            orderVM.cancelOrderV2(orderDetail.orderId)
                            dialog?.dismiss()
                        } }
                        .build().show()
                }

                viewBinding.confirmTv.setOnClickListener {
                    // The CreateOrderResp arguments are positional, so their order must match its
                    // constructor. It travels to PayV2Fragment under Constants.CREATE_ORDER_RESP.
                    val resp = CreateOrderResp(
                        orderDetail.orderId,
                        orderDetail.orderNo,
                        orderDetail.payType,
                        orderDetail.totalPrice,
                        orderDetail.shouldMoney,
                        orderDetail.tailMoney,
                        orderDetail.nowTime,
                        orderDetail.endTime!!
                    )
                    start(PayV2Fragment.newInstance(bundleOf(Constants.CREATE_ORDER_RESP to resp)))
                }
            }

            2 -> {
                // 支付尾款
                viewBinding.confirmTv.text = "支付尾款"
                viewBinding.confirmTv.setOnClickListener {
                    // Builds the same payload as status 1; only the button label differs.
                    val resp = CreateOrderResp(
                        orderDetail.orderId,
                        orderDetail.orderNo,
                        orderDetail.payType,
                        orderDetail.totalPrice,
                        orderDetail.shouldMoney,
                        orderDetail.tailMoney,
                        orderDetail.nowTime,
                        orderDetail.endTime!!
                    )

                    start(PayV2Fragment.newInstance(bundleOf(Constants.CREATE_ORDER_RESP to resp)))
                }
            }

            5 -> {
                viewBinding.confirmTv.text = "重新下单"
                // Reordering first checks through categoryVM whether the package is still on sale.
                viewBinding.confirmTv.setOnClickListener {
                    onReCreateOrder(orderDetail)
                }
            }
        }
    }


    /**
     * Only defers to the base class; the timer is already cancelled in onStop, which runs before
     * the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
