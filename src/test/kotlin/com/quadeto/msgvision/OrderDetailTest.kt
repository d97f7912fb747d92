/*
 * Tests the order-detail screen for orders in each payment state. Orders are created and paid by
 * posting JSON straight to the test server's HTTP API with the stored token. OrderDetailV2Fragment
 * is then started on MainActivity with the order id, and the test waits for the expected status
 * text before checking rows, buttons, dialogs and server state. MainActivity is built in a field
 * initializer, and JUnit makes a new test instance per method, so each test gets its own activity.
 */
package com.quadeto.msgvision

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.ui.fragment.mine.OrderDetailV2Fragment
import com.quadeto.msgvision.ui.fragment.wallet.PayV2Fragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private val server = TestBackend.server
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Logs the phone in and creates an order on the server through its HTTP API; returns the order id. */
    private fun order(phone: String, projectId: Int, payType: Int): Long {
        LoginManager.saveToken(server.login(phone))
        return call("order/createOrder", """{"projectId":$projectId,"count":1,"payType":$payType}""").get("orderId").asLong
    }

    private fun call(path: String, body: String): JsonObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        // The server identifies the user from this header, so order() saves the token before its
        // first call.
        http.setRequestProperty("token", LoginManager.getToken())
        http.outputStream.use { it.write(body.toByteArray()) }
        val answer = JsonParser.parseString(http.inputStream.reader().readText()).asJsonObject
        // Any answer whose code is not 200 fails the test here.
        assertEquals(200, answer.get("code").asInt)
        // Calls such as pay/goPay can answer with data that is not an object; those give an empty
        // object, so callers may ignore the result.
        return answer.get("data").let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    private fun open(orderId: Long, status: String): OrderDetailV2Fragment {
        main.start(OrderDetailV2Fragment.newInstance(bundleOf(Constants.ORDER_ID to orderId)))
        val detail = main.findFragment(OrderDetailV2Fragment::class.java)!!
        // Returns once the loaded status is shown; the checks that follow read the other rows of
        // that same load.
        waitUntil { detail.viewBinding.statusTv.text == status }
        return detail
    }

    private fun dialogView(id: Int): TextView = ShadowDialog.getLatestDialog().findViewById(id)!!

    @Test
    fun anUnpaidOrderShowsItsRowsAndCountdownAndReloadsWhenTheCountdownEnds() {
        val detail = open(order("13600000001", 1, 1), "待付款").viewBinding

        assertEquals("全款支付", detail.line1EndTv.text)
        assertEquals("¥ 198", detail.line2EndTv.text)
        assertEquals("¥ 198", detail.line5EndTv.text)
        assertEquals(View.GONE, detail.line6.visibility)
        assertEquals(View.VISIBLE, detail.cancelTv.visibility)
        // The countdown starts near 30 minutes, and the pattern accepts anything from 29 minutes
        // 00 seconds to 30 minutes 00 seconds to allow for time spent before it renders.
        waitUntil { detail.statusInfoTv.text.matches(Regex("(29分[0-5]\\d|30分00)秒后订单将自动关闭，请及时付款")) }

        // Advances the server's clock past the pay deadline, then runs the app's main-looper
        // timers for the same span, so both sides see the time pass.
        server.advanceClock(Duration.ofMinutes(30).toMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        waitUntil { detail.statusTv.text == "已取消" }
        assertEquals("超时未支付,订单已自动关闭", detail.statusInfoTv.text)
    }

    @Test
    fun cancellingThroughTheDialogCancelsTheOrderOnTheServerAndReloads() {
        val orderId = order("13600000002", 2, 1)
        val detail = open(orderId, "待付款").viewBinding

        detail.cancelTv.performClick()
        assertEquals("套餐很抢手哦,确定要取消吗?", dialogView(R.id.msg_tv).text)
        dialogView(R.id.confirm_tv).performClick() // "我再想想" only closes it
        // Closing the dialog this way leaves the server status at 1, as the order was created.
        assertEquals(1, server.orderStatus(orderId))
        detail.cancelTv.performClick()
        dialogView(R.id.cancel_tv).performClick() // "坚持取消"

        waitUntil { detail.statusTv.text == "已取消" }
        // The second button cancels on the server, moving the status from 1 to 5.
        assertEquals(5, server.orderStatus(orderId))
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals("重新下单", detail.confirmTv.text)
        assertEquals(View.GONE, detail.cancelTv.visibility)
    }

    @Test
    fun aPartPaidOrderOffersToPayTheTailAndHandsItToThePayScreen() {
        val orderId = order("13600000003", 3, 2)
        // Seeds 1000 so goPay can pay this order's deposit, which leaves a tail of 5800 due.
        server.setBalance("13600000003", BigDecimal(1000))
        call("pay/goPay", """{"orderId":$orderId,"payWay":1}""")
        val detail = open(orderId, "待付尾款").viewBinding

        assertEquals("¥ 1000", detail.line3EndTv.text)
        assertEquals("已支付", detail.line3MidTv.text)
        assertEquals("¥ 5800", detail.line6EndTv.text)
        assertEquals("待支付", detail.line6MidTv.text)
        assertEquals(View.GONE, detail.cancelTv.visibility)
        assertEquals("支付尾款", detail.confirmTv.text)

        detail.confirmTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pay = SupportHelper.getTopFragment(main.supportFragmentManager) as PayV2Fragment
        val resp = pay.requireArguments().getParcelable<CreateOrderResp>(Constants.CREATE_ORDER_RESP)!!
        assertEquals(orderId, resp.orderId)
        // BigDecimal.equals also compares scale, so the expected value needs two decimals: 5800.00
        // is not equal to 5800.
        assertEquals(BigDecimal("5800.00"), resp.lastPayMoney)
    }

    @Test
    fun navigationOffersTheMapAppsAndStartsTheInstalledOneOrSaysItIsMissing() {
        val orderId = order("13600000004", 1, 1)
        // 198 exactly covers the full price, so paying moves the order to the state where the
        // clinic block and navigation show.
        server.setBalance("13600000004", BigDecimal(198))
        call("pay/goPay", """{"orderId":$orderId,"payWay":1}""")
        val detail = open(orderId, "待使用").viewBinding
        assertEquals(View.VISIBLE, detail.clinicBlock.visibility)

        detail.navigationTv.performClick()
        assertEquals("腾讯地图", dialogView(R.id.option2_tv).text)
        // The second map app is not installed yet, so choosing it only shows a toast.
        dialogView(R.id.option2_tv).performClick()
        assertEquals("未安装腾讯地图", ShadowToast.getTextOfLatestToast())

        // Registers the first map app's package with the shadow package manager, so the app's
        // installed check passes.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        detail.navigationTv.performClick()
        assertEquals("高德地图", dialogView(R.id.option1_tv).text)
        dialogView(R.id.option1_tv).performClick()
        // The chosen app is opened through an intent whose data is a route-planning URI carrying
        // the destination parameters checked below.
        val uri = shadowOf(main).nextStartedActivity.data.toString()
        assertTrue(uri, uri.startsWith("amapuri://route/plan/") && uri.contains("dlat=31.188253&dlon=121.437126"))
    }
}
