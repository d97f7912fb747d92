/*
 * Shows one order's detail screen. The order id from the arguments goes into vm, and every
 * orderDetailResult emission goes to initOrderDetail. That method fills the header, lets one
 * status-specific method fill a fixed six-row price table (line1 to line6), toggles the clinic and
 * bottom blocks and wires the bottom buttons. Cancel runs through orderVM, whose result stops the
 * timer and reloads; pay opens PayV2Fragment; reorder runs through categoryVM, whose result opens
 * CategoryDetialFragment. For status 1 a CountDownTimer held in countDown rewrites statusInfoTv
 * each second and reloads the order when it ends, so viewBinding must already be bound before any
 * observer or tick touches it.
 */
package com.quadeto.msgvision.ui.fragment.mine

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.quadeto.msgvision.R
import app.fragment.BaseBackFragment
import app.binding.OrderDetailV2Binding
import com.quadeto.msgvision.extension.dial
import com.quadeto.msgvision.extension.lazyViewModel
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
import app.dialog2.MessageDialog
import java.math.BigDecimal
import util.ClipboardHelper
import util.Logger2
import app.ui.MapNavigator
import util.ToastHelper

/**
 * Eight status methods each set the texts, colors and visibility of rows line1 to line6
 * themselves. A change to one row's wording or color has to be made in every method that writes
 * that row.
 */
class OrderDetailV2Fragment : BaseBackFragment() {

  /**
   * Assigned in onViewCreated from the inflated view. Reading it earlier throws
   * UninitializedPropertyAccessException, which is why the observers and the payment timer are
   * only set up after the bind.
   */
  lateinit var viewBinding: OrderDetailV2Binding

  val vm: OrderDetailVM by lazyViewModel()
  /**
   * Used only for cancelling: the dialog calls cancelOrderV2, and cancelOrderResult is observed in
   * onViewCreated.
   */
  val orderVM: OrderVM by lazyViewModel()
  /**
   * Used only for reordering: onReCreateOrder writes categoryId and calls loadDataV2, and
   * categoryDetailResult is observed in onViewCreated.
   */
  val categoryVM: CategoryDetailVM by lazyViewModel()

  /**
   * The running payment timer, null until toPay first creates one. toPay cancels and replaces it
   * on each status-1 render, and both the cancel observer and onDestroyView cancel it, so only the
   * latest timer keeps writing statusInfoTv.
   */
  var countDown: CountDownTimer? = null

  /**
   * The three colors are resolved on first use and then cached; they fall back to _mActivity when
   * context is null. Black marks emphasized labels, gray secondary text, and red the paid amounts
   * and status names that stand out.
   */
  val black: Int by lazy {
    ContextCompat.getColor(context ?: _mActivity, R.color.textBlack_333333)
  }

  /**
   * The countdown span resolves the same color resource again on every tick instead of reading
   * this cached value.
   */
  val red: Int by lazy {
    ContextCompat.getColor(context ?: _mActivity, R.color.textRed_F85257)
  }

  val gray: Int by lazy {
    ContextCompat.getColor(context ?: _mActivity, R.color.textGray_999999)
  }

  /**
   * Names order_detail_v2. OrderDetailV2Binding.bind in onViewCreated expects a view built from
   * this layout, so the two must change together.
   */
  override val layoutRes: Int
    get() = R.layout.order_detail_v2

  /**
   * Runs two ImmersionBar chains in turn. The first asks for dark status-bar text when the device
   * supports it and otherwise only logs a message. The second ties the bar to title_bar, enables
   * automatic dark mode with 0.2f and turns keyboard handling off.
   */
  override fun initImerssionBar() {
    if (ImmersionBar.isSupportStatusBarDarkFont()) {
      ImmersionBar.with(this).statusBarDarkFont(true).init()
    } else {
      Logger2.log(getString(R.string.status_bar_light_mode_toast))
    }
    ImmersionBar.with(this).titleBar(R.id.title_bar)
        .autoStatusBarDarkModeEnable(true, 0.2f)
        .keyboardEnable(false).init()
  }


  /**
   * Cancelling here stops a status-1 timer whose onTick writes into viewBinding and whose onFinish
   * would trigger a reload after the view is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    countDown?.cancel()
  }

  /**
   * Binds the view first, then sets up the title bar. Only when arguments exist does it register
   * three observers and start the first load. All observers use the fragment itself as lifecycle
   * owner.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding = OrderDetailV2Binding.bind(view)
    viewBinding.titleBar.titleTv.text = "订单详情"
    viewBinding.titleBar.opTv.text = "联系客服"
    // Hands the context, or _mActivity when it is null, to qa.
    viewBinding.titleBar.opTv.setOnClickListener {
      qa(context ?: _mActivity)
    }
    // With no arguments nothing is loaded and no observer is registered, so the screen keeps its
    // layout defaults.
    arguments?.let {
      val orderId = it.getLong(Constants.ORDER_ID)
      // Set before the first load. loadOrderDetail takes no argument, so this value is the only
      // order id this fragment hands to vm.
      vm.orderId.value = orderId

      // Each emission re-renders the whole screen and re-creates the three click listeners. That
      // way they always capture the latest orderDetail rather than the first one loaded.
      vm.orderDetailResult.observe(this, Observer { orderDetail ->
        initOrderDetail(orderDetail)
        // Builds a ClinicInfo from the order's clinic name, address, phone and coordinates for the
        // navigation dialog.
        viewBinding.navigationTv.setOnClickListener {
          MapNavigator.INSTANCE.showNavigationDialog(context ?: _mActivity, ClinicInfo(
              clinicName = orderDetail.clinicName,
              address = orderDetail.clinicAddr,
              phone = orderDetail.clinicPhone,
              lng = orderDetail.lng,
              lat = orderDetail.lat
          ))
        }
        // Dials the clinic phone from the same emission that rendered the screen.
        viewBinding.dialTv.setOnClickListener {
          dial(orderDetail.clinicPhone)
        }
        // Copies what orderNumTv currently shows, which initOrderDetail set to orderNo, then
        // confirms with a toast.
        viewBinding.copyTv.setOnClickListener {
          ClipboardHelper.copy(context ?: _mActivity, viewBinding.orderNumTv.text.toString())
          ToastHelper.show("复制成功")
        }
      })
      // The first load. Later reloads come from a cancel result and from the payment timer
      // finishing.
      refreshOrderDetail()

      // Stops the timer before reloading, so an old status-1 countdown cannot keep rewriting
      // statusInfoTv or fire its own reload.
      orderVM.cancelOrderResult.observe(this, Observer { resp ->
        countDown?.cancel()
        // A failed cancel shows no message here; only success gets a toast.
        if (resp.isSuccess) {
          ToastHelper.showSuccess("订单取消成功")
        }
        // Reloads whether or not the cancel succeeded, so the screen shows the server's current
        // status either way.
        refreshOrderDetail()
      })

      // Result of the reorder path started by onReCreateOrder. A package with status 0 only
      // produces a toast; any other status opens its detail page.
      categoryVM.categoryDetailResult.observe(this, Observer { detail ->
        if (detail.status == 0) {
          ToastHelper.show("当前套餐已下架")
        } else {
          // The id passed on comes from the loaded detail, not from the projectId written in
          // onReCreateOrder.
          val bundle = Bundle()
          bundle.putLong(Constants.CATEGORY_ID, detail.id)
          start(CategoryDetialFragment.newInstance(bundle))
        }
      })
    }
  }

  /**
   * Runs on every orderDetailResult emission. Header texts are set for every status, but rows
   * line1 to line6 are filled only for statuses 1 to 8. Any other status leaves the rows as the
   * previous render or the layout left them.
   */
  fun initOrderDetail(orderDetail: OrderDetail) {
    val orderStatus = orderDetail.status
    viewBinding.statusTv.text = orderDetail.statusName
    viewBinding.avatarIv.setImageUrl(orderDetail.projectSmallImg)
    viewBinding.projNameTv.text = orderDetail.projectName
    // Unit price and quantity are shown separately; no line total is computed here.
    viewBinding.priceTv.text = "¥ ${orderDetail.unitMoney.toScale2String()}"
    viewBinding.countTv.text = "x ${orderDetail.number}"

    viewBinding.orderNumTv.text = orderDetail.orderNo
    viewBinding.orderTimeTv.text = orderDetail.createTime

    // Visible only for statuses 3 and 4, the same two whose methods, toConsume and haveDone, fill
    // addrTv and businessHoursTv.
    viewBinding.clinicBlock.showHide(orderStatus == 3 ||
        orderStatus == 4)

    // Example: status 6 with payType 2 calls refunding, which takes its appointment branch and
    // shows line3 and line6 with their status names.
    when (orderStatus) {
      1 -> { //待支付
        toPay(orderDetail)
      }
      2 -> { //待支付尾款
        tailToPay(orderDetail)
      }
      3 -> { //待消费
        toConsume(orderDetail)
      }
      4 -> {//已支付
        haveDone(orderDetail)
      }
      5 -> { //取消
        canceled(orderDetail)
      }
      6 -> {//退款中
        refunding(orderDetail)
      }
      7 -> { //预约违约退款
        appointRefund(orderDetail)
      }
      8 -> { //已退款
        refund(orderDetail)
      }
    }

    // For status 1 the countdown started in toPay owns statusInfoTv, so statusDescribe is written
    // only for the other statuses.
    if (orderStatus != 1) {
      viewBinding.statusInfoTv.text = orderDetail.statusDescribe
    }

    // Shown for statuses 1, 2 and 5, exactly the ones initBotActions gives a confirm action.
    viewBinding.botBlock.showHide(orderStatus == 1 ||
        orderStatus == 2 ||
        orderStatus == 5)

    // Cancel is offered only while the order awaits its first payment.
    viewBinding.cancelTv.showHide(orderStatus == 1)

    // Runs after visibility is set. Its listeners are re-bound on every render with the current
    // orderDetail.
    initBotActions(orderDetail)
  }

  /**
   * Wires the buttons by status: 1 gets pay and cancel, 2 gets pay the tail, 5 gets reorder. Other
   * statuses bind nothing, and initOrderDetail hides the bottom bar for them.
   */
  fun initBotActions(orderDetail: OrderDetail) {
    when (orderDetail.status) {
      1 -> { //待支付
        // Cancellation always goes through a confirmation dialog first.
        viewBinding.cancelTv.setOnClickListener {
          val builder = MessageDialog.Builder(context ?: _mActivity)
          builder.setMessage("套餐很抢手哦,确定要取消吗?")
          // The negative button is the one that cancels the order; the positive button only
          // dismisses, so keeping the order is the positive choice.
          builder.setNegativeButtonMsg("坚持取消")
          builder.setPositiveButtonMsg("我再想想")
          builder.setPositiveListener(DialogInterface.OnClickListener { dialog, _ ->
            dialog?.dismiss()
          })
          // The outcome arrives in orderVM.cancelOrderResult, observed in onViewCreated, which
          // stops the timer and reloads.
          builder.setNegativeListener(DialogInterface.OnClickListener { dialog, which ->
            orderVM.cancelOrderV2(orderDetail.orderId)
            dialog?.dismiss()
          })

          builder.build().show()
        }

        // Status 1 sets no text on confirmTv, so the button keeps whatever text it already has.
        viewBinding.confirmTv.setOnClickListener {
          // Packs the order into a CreateOrderResp for PayV2Fragment. totalPrice becomes
          // totalMoeny, shouldMoney becomes firstPayMoney, tailMoney becomes lastPayMoney and
          // nowTime becomes createTime. endTime!! throws NullPointerException when the order has
          // no end time.
          val resp = CreateOrderResp(
              orderId = orderDetail.orderId,
              orderNo = orderDetail.orderNo,
              payType = orderDetail.payType,
              totalMoeny = orderDetail.totalPrice,
              firstPayMoney = orderDetail.shouldMoney,
              lastPayMoney = orderDetail.tailMoney,
              createTime = orderDetail.nowTime,
              endTime = orderDetail.endTime!!
          )
          // bundleOf stores resp under CREATE_ORDER_RESP. It throws IllegalArgumentException
          // unless CreateOrderResp is a type a Bundle accepts, such as Parcelable or Serializable.
          val bundle = bundleOf(Pair(Constants.CREATE_ORDER_RESP, resp))
          start(PayV2Fragment.newInstance(bundle))
        }
      }
      2 -> { //待支付尾款
        // Relabels the same confirm button. The payment data is built as for status 1, except that
        // endTime is passed without the non-null assertion.
        viewBinding.confirmTv.text = "支付尾款"
        viewBinding.confirmTv.setOnClickListener {
          val resp = CreateOrderResp(
              orderId = orderDetail.orderId,
              orderNo = orderDetail.orderNo,
              payType = orderDetail.payType,
              totalMoeny = orderDetail.totalPrice,
              firstPayMoney = orderDetail.shouldMoney,
              lastPayMoney = orderDetail.tailMoney,
              createTime = orderDetail.nowTime,
              endTime = orderDetail.endTime
          )
          val bundle = bundleOf(Pair(Constants.CREATE_ORDER_RESP, resp))
          start(PayV2Fragment.newInstance(bundle))//支付尾款
        }
      }
      5 -> {  //取消
        viewBinding.confirmTv.text = "重新下单"
        // Reorders by loading the package again; what happens next is decided by the
        // categoryDetailResult observer.
        viewBinding.confirmTv.setOnClickListener {
          onReCreateOrder(orderDetail)
        }
      }
    }
  }

  /**
   * Writes projectId as the category id and asks categoryVM to load it. The observer in
   * onViewCreated then either shows the off-shelf toast or opens CategoryDetialFragment.
   */
  fun onReCreateOrder(orderDetail: OrderDetail) {
    categoryVM.categoryId.value = orderDetail.projectId
    categoryVM.loadDataV2()
  }

  /**
   * Status 8. With payType 1 it uses the full-payment layout: line1 pay type, line2 total, line3
   * hidden, line4 coupon, line5 the paid amount in red, line6 hidden. Otherwise it uses the
   * appointment layout: line2 appointment subtotal, line3 appointment paid with its status name,
   * line4 tail subtotal, line5 coupon, line6 tail paid with its status name, both paid rows in
   * red.
   */
  fun refund(orderDetail: OrderDetail) {
    val payType = orderDetail.payType

    // Only payType 1 counts as full payment; every other value, including unexpected ones, takes
    // the appointment branch.
    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      // Example: couponPrice 0.00 hides line4, yet the let below still writes its texts because
      // the value is non-null. Null skips both steps.
      val couponMoney = orderDetail.couponPrice
      // compareTo ignores scale, so a null coupon or one of 0 (0.00 too) hides this row.
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      // In the full-payment layout the paid amount sits on line5 and the coupon on line4, one row
      // earlier than the coupon in the appointment layout.
      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      // Amounts owed are shown in gray, and amounts actually paid, with their status names, in
      // red.
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      viewBinding.line3MidTv.setTextColor(red)
      viewBinding.line3EndTv.setTextColor(red)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      // The coupon moves to line5 here because line4 holds the tail subtotal.
      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      // line6 must be shown explicitly because the full-payment branch hides it.
      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(red)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(red)

    }
  }

  /**
   * Status 6. It sets the same texts, colors and visibility as refund and canceled, so the three
   * look alike for a given payType.
   */
  fun refunding(orderDetail: OrderDetail) {
    val payType = orderDetail.payType

    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      viewBinding.line3MidTv.setTextColor(red)
      viewBinding.line3EndTv.setTextColor(red)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(red)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(red)

    }


  }

  /**
   * Status 7 always uses the appointment layout whatever the payType, with both paid rows in red.
   */
  fun appointRefund(orderDetail: OrderDetail) {
    viewBinding.line1StartTv.text = "支付形式:"
    viewBinding.line1StartTv.setTextColor(gray)
    viewBinding.line1EndTv.text = orderDetail.payTypeName
    viewBinding.line1EndTv.setTextColor(gray)
    viewBinding.line2StartTv.text = "预约金小计:"
    viewBinding.line2StartTv.setTextColor(gray)
    viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
    viewBinding.line2EndTv.setTextColor(gray)
    viewBinding.line3.showHide(true)
    viewBinding.line3StartTv.text = "预约金实付款:"
    viewBinding.line3StartTv.setTextColor(black)
    viewBinding.line3MidTv.text = orderDetail.appointStatusName
    viewBinding.line3MidTv.setTextColor(red)
    viewBinding.line3EndTv.setTextColor(red)
    viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

    viewBinding.line4StartTv.text = "尾款小计:"
    viewBinding.line4StartTv.setTextColor(gray)
    viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
    viewBinding.line4EndTv.setTextColor(gray)

    // Same coupon rule as elsewhere: the row is hidden for null or any zero value.
    val couponMoney = orderDetail.couponPrice
    viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
    couponMoney?.let {
      viewBinding.line5StartTv.text = "使用优惠"
      viewBinding.line5StartTv.setTextColor(gray)
      viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(gray)
    }

    viewBinding.line6.showHide(true)
    viewBinding.line6StartTv.text = "尾款实付款:"
    viewBinding.line6StartTv.setTextColor(black)
    viewBinding.line6MidTv.text = orderDetail.tailStatusName
    viewBinding.line6MidTv.setTextColor(red)
    viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
    viewBinding.line6EndTv.setTextColor(red)
  }

  /**
   * Status 5, rendered exactly like refund in both layouts. Its reorder button is wired in
   * initBotActions.
   */
  fun canceled(orderDetail: OrderDetail) {
    val payType = orderDetail.payType

    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      viewBinding.line3MidTv.setTextColor(red)
      viewBinding.line3EndTv.setTextColor(red)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(red)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(red)
    }
  }

  /**
   * Status 3. It also fills the clinic block, which initOrderDetail shows only for statuses 3 and
   * 4. In the appointment layout both paid rows are black, unlike statuses 1, 5, 6, 7 and 8.
   */
  fun toConsume(orderDetail: OrderDetail) {
    viewBinding.addrTv.text = orderDetail.clinicAddr
    // The business hours are a fixed string, not read from orderDetail, so every clinic shows the
    // same hours.
    viewBinding.businessHoursTv.text = "周一至周日 09:00-18:00"

    val payType = orderDetail.payType

    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      // Black here rather than the red used in toPay, refund, refunding and canceled.
      viewBinding.line3MidTv.setTextColor(black)
      viewBinding.line3EndTv.setTextColor(black)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(black)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(black)
    }
  }

  /**
   * Status 4, with the same texts and colors as toConsume in both layouts.
   */
  fun haveDone(orderDetail: OrderDetail) {
    viewBinding.addrTv.text = orderDetail.clinicAddr
    viewBinding.businessHoursTv.text = "周一至周日 09:00-18:00"

    val payType = orderDetail.payType

    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      viewBinding.line3MidTv.setTextColor(black)
      viewBinding.line3EndTv.setTextColor(black)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(black)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(black)
    }
  }

  /**
   * Status 2 always uses the appointment layout. The paid appointment row is black and the tail
   * row red, matching the pay-the-tail button that initBotActions sets.
   */
  fun tailToPay(orderDetail: OrderDetail) {
    viewBinding.line1StartTv.text = "支付形式:"
    viewBinding.line1StartTv.setTextColor(gray)
    viewBinding.line1EndTv.text = orderDetail.payTypeName
    viewBinding.line1EndTv.setTextColor(gray)
    viewBinding.line2StartTv.text = "预约金小计:"
    viewBinding.line2StartTv.setTextColor(gray)
    viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
    viewBinding.line2EndTv.setTextColor(gray)
    viewBinding.line3.showHide(true)
    viewBinding.line3StartTv.text = "预约金实付款:"
    viewBinding.line3StartTv.setTextColor(black)
    viewBinding.line3MidTv.text = orderDetail.appointStatusName
    viewBinding.line3MidTv.setTextColor(black)
    viewBinding.line3EndTv.setTextColor(black)
    viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

    viewBinding.line4StartTv.text = "尾款小计:"
    viewBinding.line4StartTv.setTextColor(gray)
    viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
    viewBinding.line4EndTv.setTextColor(gray)

    val couponMoney = orderDetail.couponPrice
    viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
    couponMoney?.let {
      viewBinding.line5StartTv.text = "使用优惠"
      viewBinding.line5StartTv.setTextColor(gray)
      viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(gray)
    }

    viewBinding.line6.showHide(true)
    viewBinding.line6StartTv.text = "尾款实付款:"
    viewBinding.line6StartTv.setTextColor(black)
    viewBinding.line6MidTv.text = orderDetail.tailStatusName
    viewBinding.line6MidTv.setTextColor(red)
    viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
    viewBinding.line6EndTv.setTextColor(red)
  }

  /**
   * Status 1. It restarts the closing countdown, then fills the rows exactly as refund does for
   * the same payType.
   */
  fun toPay(orderDetail: OrderDetail) {
    // A reload re-enters here, so the previous timer is stopped first. Otherwise two timers would
    // each rewrite statusInfoTv and each trigger a reload when done.
    countDown?.cancel()
    // Both times are read with !!, so a null throws NullPointerException. The difference is used
    // as milliseconds: endTime 1,000,000 and nowTime 940,000 give 60,000, a one-minute timer
    // ticking each second.
    val remainMillis = orderDetail.endTime!! - orderDetail.nowTime!!
    // At zero or below no new timer starts. countDown keeps the just-cancelled one, and the rows
    // are still filled below.
    if (remainMillis > 0) {
      countDown = (object : CountDownTimer(remainMillis, 1000) {
        // When the timer ends, the order reloads so the server's new status replaces this one; the
        // observer then calls initOrderDetail again.
        override fun onFinish() {
          Logger2.log("${orderDetail.orderNo} 倒计时结束 需要刷新订单状态")
          refreshOrderDetail()
        }

        override fun onTick(millis: Long) {
          // Example: millis 125,000 gives minute 2 and second 5, shown as "2分05秒". Only seconds
          // get a leading zero, so 10 minutes shows as "10分".
          val minute = millis / 1000 / 60
          val second = millis / 1000 % 60
          val timeStr = "${minute}分${if (second >= 10) second else
            "0$second"}秒后订单将自动关闭，请及时付款"
          // The span runs from index 0 up to the first "后". In the example that is index 5, so
          // "2分05秒" is red and the rest keeps the view's color.
          val sp = SpannableString(timeStr)
          // highlight the remaining time before "后"
          sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context ?: _mActivity, R.color.textRed_F85257)), 0,
              timeStr.indexOf("后"),
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
          viewBinding.statusInfoTv.text = sp
        }
      }).apply { start() }
    } else {
      // This case is only logged. Nothing reloads here, so the order keeps showing status 1 until
      // another refresh.
      Logger2.log("error 订单endTime 早于当前时间 ${orderDetail.orderNo}")
    }

    // Row filling runs whether or not a timer started.
    val payType = orderDetail.payType

    if (payType == 1) {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(black)
      viewBinding.line2StartTv.text = "全额小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.totalPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(black)
      viewBinding.line3.showHide(false)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line4.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line4StartTv.text = "使用优惠:"
        viewBinding.line4StartTv.setTextColor(gray)
        viewBinding.line4EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line4EndTv.setTextColor(black)
      }

      viewBinding.line5StartTv.text = "实付金额"
      viewBinding.line5StartTv.setTextColor(black)
      viewBinding.line5EndTv.text = "¥ ${orderDetail.actualMoney.toScale2String()}"
      viewBinding.line5EndTv.setTextColor(red)

      viewBinding.line6.showHide(false)
    } else {
      viewBinding.line1StartTv.text = "支付形式:"
      viewBinding.line1StartTv.setTextColor(gray)
      viewBinding.line1EndTv.text = orderDetail.payTypeName
      viewBinding.line1EndTv.setTextColor(gray)
      viewBinding.line2StartTv.text = "预约金小计:"
      viewBinding.line2StartTv.setTextColor(gray)
      viewBinding.line2EndTv.text = "¥ ${orderDetail.appointPrice.toScale2String()}"
      viewBinding.line2EndTv.setTextColor(gray)
      viewBinding.line3.showHide(true)
      viewBinding.line3StartTv.text = "预约金实付款:"
      viewBinding.line3StartTv.setTextColor(black)
      viewBinding.line3MidTv.text = orderDetail.appointStatusName
      viewBinding.line3MidTv.setTextColor(red)
      viewBinding.line3EndTv.setTextColor(red)
      viewBinding.line3EndTv.text = "¥ ${orderDetail.appointActualPrice.toScale2String()}"

      viewBinding.line4StartTv.text = "尾款小计:"
      viewBinding.line4StartTv.setTextColor(gray)
      viewBinding.line4EndTv.text = "¥ ${orderDetail.tailMoney.toScale2String()}"
      viewBinding.line4EndTv.setTextColor(gray)

      val couponMoney = orderDetail.couponPrice
      viewBinding.line5.showHide(couponMoney != null && couponMoney.compareTo(BigDecimal.ZERO) != 0)
      couponMoney?.let {
        viewBinding.line5StartTv.text = "使用优惠"
        viewBinding.line5StartTv.setTextColor(gray)
        viewBinding.line5EndTv.text = "- ¥ ${it.toScale2String()}"
        viewBinding.line5EndTv.setTextColor(gray)
      }

      viewBinding.line6.showHide(true)
      viewBinding.line6StartTv.text = "尾款实付款:"
      viewBinding.line6StartTv.setTextColor(black)
      viewBinding.line6MidTv.text = orderDetail.tailStatusName
      viewBinding.line6MidTv.setTextColor(red)
      viewBinding.line6EndTv.text = "¥ ${orderDetail.tailActualMoney.toScale2String()}"
      viewBinding.line6EndTv.setTextColor(red)

    }
  }

  /**
   * The single entry for reloads from onViewCreated, the cancel observer and the timer's onFinish.
   * Results come back through vm.orderDetailResult.
   */
  fun refreshOrderDetail() {
    vm.loadOrderDetail()
  }


  /**
   * The args must carry the order id under Constants.ORDER_ID, or the order with id 0 is
   * loaded.
   */
  companion object {
    /**
     * The args become the fragment's arguments and are read once, in onViewCreated.
     */
    fun newInstance(args: Bundle): OrderDetailV2Fragment = OrderDetailV2Fragment().apply {
      arguments = args
    }
  }
}
