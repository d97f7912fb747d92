/*
 * Tests the pay screen. Each test logs PHONE in, builds MainActivity, creates an order with OkHttp
 * through the server's HTTP API, and opens PayV2Fragment with the order's CreateOrderResp. payBy
 * picks a way to pay, taps confirm and returns the PayResultFragment once its binding exists.
 * Results are checked on that screen and against the server's order status and balance.
 * ThirdPartyPay answers unpaid unless a test sets it to paid and resets it afterwards.
 */
package com.quadeto.msgvision

import androidx.core.os.bundleOf
import app.pay.ThirdPartyPay
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.wallet.PayV2Fragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import dialog.OptionDialog
import java.math.BigDecimal
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import me.yokeyword.fragmentation.SupportHelper
import android.widget.TextView
import com.quadeto.msgvision.ui.fragment.mine.OrderDetailV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import wallet.PayResultFragment

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity
    private lateinit var pay: PayV2Fragment

    @Before
    fun logIn() {
        LoginManager.saveToken(server.login(PHONE))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager) as Fragment

    /** An order of one of the project, created through the server's HTTP API. */
    private fun createOrder(projectId: Long, payType: Int): CreateOrderResp {
        val body = """{"count":1,"payType":$payType,"projectId":$projectId}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + "order/createOrder").header("token", LoginManager.getToken()).post(body).build()
        // use closes the response; Gson then maps its data field onto the CreateOrderResp that
        // openPay hands to the screen.
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return Gson().fromJson(answer["data"], CreateOrderResp::class.java)
    }

    private fun openPay(order: CreateOrderResp) {
        main.start(PayV2Fragment.newInstance(bundleOf(Constants.CREATE_ORDER_RESP to order)))
        waitUntil { top() is PayV2Fragment }
        pay = top() as PayV2Fragment
    }

    private fun payBy(way: () -> Unit): PayResultFragment {
        way()
        pay.viewBinding.confirmTv.performClick()
        // Also waits for the result screen's binding, since its view must exist before its texts
        // are read.
        waitUntil { (top() as? PayResultFragment)?.viewBinding != null }
        return top() as PayResultFragment
    }

    /**
     * Turning on the balance switch selects balance payment; tests pass it to payBy as ::balance.
     */
    private fun balance() = pay.viewBinding.balanceSwitch.setChecked(true)

    @Test
    fun payingTheFullAmountFromASufficientBalancePaysTheOrderAndOpensItsDetail() {
        server.setBalance(PHONE, BigDecimal("500"))
        val order = createOrder(1, 1)
        openPay(order)
        assertEquals("¥ 198", pay.viewBinding.amountTv.text.toString())
        waitUntil { pay.viewBinding.balanceTv.text.toString() == "余额 ¥ 500" }

        val result = payBy(::balance)

        assertEquals("订单全额支付成功", result.viewBinding.payResultTv.text.toString())
        assertEquals("¥ 198", result.viewBinding.payAmountTv.text.toString())
        assertEquals(3, server.orderStatus(order.orderId))
        // 500 minus the price of 198 leaves 302.00; BigDecimal equality counts scale, so the
        // expected value carries two decimals.
        assertEquals(BigDecimal("302.00"), server.balance(PHONE))

        assertEquals("查看详情", result.viewBinding.orderDetailTv.text.toString())
        result.viewBinding.orderDetailTv.performClick()
        waitUntil { (top() as? OrderDetailV2Fragment)?.requireView()?.findViewById<TextView>(R.id.status_tv)?.text?.toString() == "待使用" }
        assertEquals(order.orderId, top().requireArguments().getLong(Constants.ORDER_ID))
    }

    @Test
    fun aDepositLeavesTheTailDueWhichTheOrderDetailsHandOffThenPays() {
        server.setBalance(PHONE, BigDecimal("10000"))
        // This order takes a deposit of 1000 first and leaves a tail of 5800, as the result screen
        // below shows.
        val order = createOrder(3, 2)
        openPay(order)

        var result = payBy(::balance)
        assertEquals("订单预约金支付成功", result.viewBinding.payResultTv.text.toString())
        assertEquals("¥ 1000", result.viewBinding.payAmountTv.text.toString())
        assertEquals("尾款待支付¥ 5800", result.viewBinding.payInfoTv.text.toString())
        assertEquals(2, server.orderStatus(order.orderId))

        openPay(order.copy(endTime = null)) // as the order detail hands over a part-paid order: no pay deadline
        assertEquals("¥ 5800", pay.viewBinding.amountTv.text.toString())
        result = payBy(::balance)
        assertEquals("订单尾款支付成功", result.viewBinding.payResultTv.text.toString())
        assertEquals(3, server.orderStatus(order.orderId))
        // 10000 minus the 1000 deposit and the 5800 tail leaves 3200.00.
        assertEquals(BigDecimal("3200.00"), server.balance(PHONE))
    }

    @Test
    fun anInsufficientBalanceOrWeChatPayLeavesTheOrderUnpaid() {
        server.setBalance(PHONE, BigDecimal("100"))
        val order = createOrder(1, 1)
        openPay(order)

        var result = payBy(::balance)
        // 100 is below the price of 198, so the payment fails, the order stays at status 1 and the
        // balance stays untouched.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertEquals("订单全额支付失败", result.viewBinding.payResultTv.text.toString())
        assertEquals(1, server.orderStatus(order.orderId))
        assertEquals(BigDecimal("100.00"), server.balance(PHONE))
        assertEquals("联系客服", result.viewBinding.orderDetailTv.text.toString())
        result.viewBinding.orderDetailTv.performClick()
        val service = ShadowDialog.getLatestDialog()
        // Matches by class-name prefix, so a subclass or inner class of OptionDialog also passes,
        // and requires the dialog to still be showing.
        assertTrue(service.javaClass.name, service.javaClass.name.startsWith(OptionDialog::class.java.name) && service.isShowing)
        service.dismiss()
        result.viewBinding.backTv.performClick()
        waitUntil { top() is MainFragment }

        // The same unpaid order can be paid again after the failed attempt.
        openPay(order)
        result = payBy { pay.viewBinding.wxpayBlock.performClick() } // the payment app answers unpaid
        assertEquals("订单全额支付失败", result.viewBinding.payResultTv.text.toString())
        assertEquals(1, server.orderStatus(order.orderId))
    }

    @Test
    fun aDepositPaidByWeChatPayIsSettledOnTheServerSoTheOrderDetailOffersTheTail() {
        val order = createOrder(3, 2)
        openPay(order)
        // Makes the payment app answer paid; the finally below restores the unpaid answer, so a
        // failing assertion does not carry it into other tests.
        ThirdPartyPay.setPaid(true)
        val result = try { payBy { pay.viewBinding.wxpayBlock.performClick() } } finally { ThirdPartyPay.setPaid(false) }
        assertEquals("订单预约金支付成功", result.viewBinding.payResultTv.text.toString())

        result.viewBinding.orderDetailTv.performClick()
        // The server has settled the deposit, so the detail screen shows the tail still to pay.
        waitUntil { (top() as? OrderDetailV2Fragment)?.view?.findViewById<TextView>(R.id.status_tv)?.text?.toString() == "待付尾款" }
        val detail = (top() as OrderDetailV2Fragment).viewBinding
        assertEquals("已支付", detail.line3MidTv.text)
        assertEquals("支付尾款", detail.confirmTv.text)
    }

    @Test
    fun confirmingWithNoWayChosenAsksForOne() {
        openPay(createOrder(1, 1))

        pay.viewBinding.confirmTv.performClick()

        // With no way chosen, the screen only shows the toast and stays on top.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())
        assertTrue(top() is PayV2Fragment)
    }

    private companion object {
        /**
         * One phone for all tests; each test that pays from the balance sets that balance first.
         */
        const val PHONE = "13700137000"
    }
}
