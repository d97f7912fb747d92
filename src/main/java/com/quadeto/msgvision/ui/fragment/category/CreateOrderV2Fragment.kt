/*
 * Shows an order-confirmation screen for the package passed in the arguments and sends its pricing
 * state to CreateOrderVMV2. The radio group writes vm.payType, the minus/plus buttons write
 * vm.count and the coupon dialog writes vm.coupon and vm.couponListData. On each emission of
 * vm.merger, one observer redraws the three price rows and writes vm.payMoney and vm.totalPrice.
 * Confirming checks the view model and asks it to pre-create the order; the result arrives on
 * vm.preCreateOrderResult and opens PayV2Fragment. All of this wiring happens only when the
 * argument holds a CategoryDetail.
 */
package com.quadeto.msgvision.ui.fragment.category

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import click.DebouncedClick
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.CreateOrderFragmentBinding2 as CreateOrderFragmentV2Binding
import com.quadeto.msgvision.extension.lazyViewModel
import com.quadeto.msgvision.extension.setImageUrl
import com.quadeto.msgvision.extension.showHide
import com.quadeto.msgvision.extension.toScale2String
import com.quadeto.msgvision.net.model.CategoryDetail
import com.quadeto.msgvision.net.model.CouponItemV2Wrapper
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.wallet.PayV2Fragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.view.widget.CouponsDialog
import com.quadeto.msgvision.vm.CreateOrderVMV2
import java.math.BigDecimal
import util.Logger2
import util.ToastHelper

class CreateOrderV2Fragment : BaseBackFragment() {

    /**
     * Shared state for the screen; its LiveData fields are both written by the view listeners and
     * read by the observers below.
     */
    val vm by lazyViewModel<CreateOrderVMV2>()

    /**
     * Both colours are resolved on first use, falling back to the host activity when the fragment
     * has no context yet.
     */
    val black by lazy { ContextCompat.getColor(context ?: _mActivity, R.color.textBlack_333333) }
    val red by lazy { ContextCompat.getColor(context ?: _mActivity, R.color.textRed_F85257) }

    /**
     * Runs two ImmersionBar setups: the first asks for dark status-bar text where that is
     * supported and only logs otherwise, and the second pads the title bar and switches
     * automatically to dark mode at the 0.2 threshold.
     */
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
            .autoStatusBarDarkModeEnable(true, 0.2F)
            .keyboardEnable(false)
            .init()
    }


    companion object {
        /**
         * Callers must put a CategoryDetail under Constants.KEY_CATEGORY_DETAIL, or onViewCreated
         * leaves the screen unwired.
         */
        fun newInstance(args: Bundle): CreateOrderV2Fragment {
            val fragment = CreateOrderV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutRes: Int
        get() = R.layout.create_order_fragment_v2


    lateinit var viewBinding: CreateOrderFragmentV2Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = CreateOrderFragmentV2Binding.bind(view)
        viewBinding.titleBar.titleTv.text = "确认订单"
        val category = arguments?.getParcelable<CategoryDetail>(Constants.KEY_CATEGORY_DETAIL)
        category?.let {
            Logger2.log("Purchase 购买套餐 详情 -> $it")
            // projectId must be set before getCouponByProjectId, which is called just below.
            vm.projectId.value = category.id
            // 头像 名字 价格
            viewBinding.avatar_iv.setImageUrl(category.projectSmallImg)
            viewBinding.name_tv.text = category.projectName
            viewBinding.price_tv.text = "¥ ${category.realPrice.toScale2String()}"
            // 查询优惠券
            vm.getCouponByProjectId()

            // Both branches start in full-payment mode; only the visibility differs, with the
            // choice shown for partial-capable packages and a fixed full-pay label for the rest.
            if (it.isSupportPart) {
                viewBinding.group.showHide(true)
                viewBinding.pay_all_tv.showHide(false)
                vm.payType.value = 1
            } else {
                // 部分 隐藏
                vm.payType.value = 1
                viewBinding.group.showHide(false)
                viewBinding.pay_all_tv.showHide(true)
            }

            viewBinding.group.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_all_btn -> vm.payType.value = 1
                    R.id.radio_part_btn -> vm.payType.value = 2
                }
            }
            // Keeps both radio buttons in step with vm.payType, including changes that do not come
            // from a tap.
            vm.payType.observe(this) {
                Logger2.log("payType Observer")
                viewBinding.radio_all_btn.isChecked = it == 1
                viewBinding.radio_part_btn.isChecked = it == 2
            }
            viewBinding.radio_all_btn.isChecked = true

            // A missing count is treated as 1, and the minus button is disabled at 1.
            vm.merger.observe(this) {
                val count = vm.count.value ?: 1
                viewBinding.sub.isEnabled = (count > 1)
                viewBinding.num.text = count.toString()

                // stays unset for an unknown pay type, so reading it below throws
                lateinit var realMoneyToPay: BigDecimal
                // Not null here, because payType was set above before this observer was
                // registered.
                val payType = vm.payType.value!!
                val coupon = vm.coupon.value

                // With no coupon chosen, the discount is zero.
                val couponAmount = coupon?.couponAmount ?: BigDecimal(0)
                if (payType == 1) { // 支付全款
                    viewBinding.line_1_title_tv.text = "订单金额:"
                    // Row 1 shows the gross amount. For example, realPrice 100 and count 2 give
                    // 200, and with a 30 coupon row 3 then shows 170.
                    realMoneyToPay = category.realPrice.multiply(BigDecimal(count))
                    viewBinding.line_1_price_tv.text = "¥ ${realMoneyToPay.toScale2String()}"
                    viewBinding.line_1_price_tv.setTextColor(red)
                    viewBinding.line_1_arrow_iv.showHide(false)

                    viewBinding.line_2_title_tv.text = "优惠券/抵扣券:"
                    viewBinding.line_3_title_tv.text = "总计: "

                    realMoneyToPay = category.realPrice.multiply(BigDecimal(count))
                    realMoneyToPay = realMoneyToPay.subtract(couponAmount)
                    // Clamps the result so that a coupon larger than the order total yields 0
                    // rather than a negative amount.
                    if (realMoneyToPay < BigDecimal(0)) {
                        realMoneyToPay = BigDecimal(0)
                    }
                    viewBinding.line_3_price_tv.text = "¥ ${realMoneyToPay.toScale2String()}"

                    viewBinding.line_1.setOnClickListener(null)
                    val couponList = vm.couponListData.value
                    if (couponList.isNullOrEmpty()) {
                        // 没有优惠券
                        viewBinding.line_2.setOnClickListener(null)
                        viewBinding.line_2_arrow_iv.showHide(false)
                        viewBinding.line_2_price_tv.text = "无"
                        viewBinding.line_2_price_tv.setTextColor(black)
                    } else {
                        viewBinding.line_2_price_tv.text = "-¥ ${couponAmount.toScale2String()}"
                        viewBinding.line_2_price_tv.setTextColor(red)
                        viewBinding.line_2_arrow_iv.showHide(true)
                        viewBinding.line_2.setOnClickListener {
                            showCouponDialog(couponList)
                        }
                    }
                } else if (payType == 2) { // 支付部分
                    viewBinding.line_1_title_tv.text = "优惠券/抵扣券:"
                    val couponList = vm.couponListData.value
                    if (couponList.isNullOrEmpty()) {
                        // 没有优惠券
                        viewBinding.line_1.setOnClickListener(null)
                        viewBinding.line_1_arrow_iv.showHide(false)
                        viewBinding.line_1_price_tv.text = "无"
                        viewBinding.line_1_price_tv.setTextColor(black)
                    } else {
                        viewBinding.line_1_price_tv.text = "-¥ ${couponAmount.toScale2String()}"
                        viewBinding.line_1_price_tv.setTextColor(red)
                        viewBinding.line_1_arrow_iv.showHide(true)
                        viewBinding.line_1.setOnClickListener {
                            showCouponDialog(couponList)
                        }
                    }

                    viewBinding.line_2_title_tv.text = "术前再付尾款:"
                    // The balance is (realPrice − appointPrice) × count − coupon, floored at 0.
                    // For example, (100 − 20) × 2 − 30 = 130.
                    realMoneyToPay = category.realPrice.subtract(category.appointPrice)
                    realMoneyToPay = realMoneyToPay.multiply(BigDecimal(count))
                    realMoneyToPay = realMoneyToPay.subtract(couponAmount)
                    if (realMoneyToPay < BigDecimal(0)) {
                        realMoneyToPay = BigDecimal(0)
                    }
                    viewBinding.line_2_price_tv.text = "¥ ${realMoneyToPay.toScale2String()}"
                    viewBinding.line_2_price_tv.setTextColor(red)
                    viewBinding.line_2_arrow_iv.showHide(false)

                    viewBinding.line_3_title_tv.text = "订单金额:"
                    // This reassignment means payMoney in partial mode is the deposit appointPrice
                    // × count, for example 20 × 2 = 40, not the balance shown in row 2.
                    realMoneyToPay = category.appointPrice.multiply(BigDecimal(count))
                    viewBinding.line_3_price_tv.text = "¥ ${realMoneyToPay.toScale2String()}"

                    viewBinding.line_2.setOnClickListener(null)
                } else {
                    Logger2.log("Illegay payType in CreateOrderV2Fragment $payType")
                }
                // Holds whatever value realMoneyToPay had last: the discounted total in full mode
                // and the deposit in partial mode.
                vm.payMoney.value = realMoneyToPay.toDouble()

                // The total is always realPrice × count, regardless of pay type or coupon.
                vm.totalPrice.value = BigDecimal(count).multiply(category.realPrice).toDouble()
            }


            viewBinding.sub.setOnClickListener {
                val oldCount = vm.count.value
                // Never lets the count go below 1, and does nothing while count is unset.
                if (oldCount != null && oldCount > 1) {
                    vm.count.value = oldCount - 1
                }
            }
            viewBinding.add.setOnClickListener {
                val oldCount = vm.count.value
                // No upper limit is applied here.
                if (oldCount != null) {
                    vm.count.value = oldCount + 1
                }
            }

            // 创建订单结果
            vm.preCreateOrderResult.observe(this) {
                Logger2.log("创建订单 orderInfo -> $it")
                val bundle = Bundle()
                bundle.putParcelable(Constants.KEY_CREATE_ORDER_RESP, it)
                startWithPopTo(PayV2Fragment.newInstance(bundle), MainFragment::class.java, false)
            }


            // DebouncedClick ignores rapid repeat taps, which limits duplicate create-order
            // requests.
            viewBinding.confirm_tv.setOnClickListener(object : DebouncedClick(context ?: _mActivity) {
                override fun onDebouncedClick(view: View) {
                    if (vm.checkParams()) {
                        vm.preCreateOrderV2()
                    } else {
                        ToastHelper.show("创建订单失败")
                    }
                }
            })
        }
    }

    /**
     * Opens the coupon picker over the given list; the observer above calls this from whichever
     * row is showing coupons.
     */
    fun showCouponDialog(coupons: List<CouponItemV2Wrapper>) {
        val builder = CouponsDialog.Builder(context ?: _mActivity)
        builder.setData(coupons)
        builder.setOnCouponDialogConfirmListener(object : CouponsDialog.OnCouponDialogConfirmListener {
            override fun onCouponSelected(
                couponItemV2Wrapper: CouponItemV2Wrapper,
                coupons: List<CouponItemV2Wrapper>
            ) {
                Logger2.log("选择的优惠券 -> $couponItemV2Wrapper")
                // Stores the chosen coupon and the list returned by the dialog, so the merger
                // observer redraws the amounts with the new discount.
                couponItemV2Wrapper.coupon.let {
                    vm.coupon.value = it
                    vm.couponListData.value = coupons
                }
            }
        })
        builder.create().show()
    }
}
