package com.quadeto.msgvision

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quadeto.msgvision.net.model.CategoryDetail
import com.quadeto.msgvision.net.model.CreateOrderResp
import com.quadeto.msgvision.ui.fragment.category.CreateOrderV2Fragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.view.widget.CouponsDialog
import java.math.BigDecimal
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreateOrderTest {
    private val server = TestBackend.server

    @Test
    fun anOrderOfTwoWithAChosenCouponPaidInPartCarriesTheShownAmountsToThePayScreen() {
        LoginManager.saveToken(server.login("13900139003"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // project 3 of data.json: 6800, part payment with a deposit of 1000
        val project = CategoryDetail(3, 1, "", "角膜塑形镜验配", BigDecimal("6800.00"), true, BigDecimal("1000.00"))
        main.start(CreateOrderV2Fragment.newInstance(bundleOf(Constants.KEY_CATEGORY_DETAIL to project)))
        val screen = main.findFragment(CreateOrderV2Fragment::class.java)!!
        val b = screen.viewBinding
        fun rows() = listOf(b.line_1_price_tv, b.line_2_price_tv, b.line_3_price_tv).map { it.text.toString() }

        waitUntil { screen.vm.coupon.value != null }
        b.add.performClick()
        assertEquals("2", b.num.text.toString())
        // the larger usable coupon (300 for this project) comes first and is chosen
        assertEquals(listOf("¥ 13600", "-¥ 300", "¥ 13300"), rows())

        b.line_2.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CouponsDialog
        val coupons = dialog.findViewById<RecyclerView>(R.id.rec)!!
        waitUntil { coupons.childCount == 2 }
        coupons.getChildAt(1).performClick()
        dialog.findViewById<TextView>(R.id.confirm_tv)!!.performClick()
        assertEquals(listOf("¥ 13600", "-¥ 50", "¥ 13550"), rows())

        b.radio_part_btn.performClick()
        // coupon, the tail before the procedure (5800 * 2 - 50), the deposit paid now
        assertEquals(listOf("-¥ 50", "¥ 11550", "¥ 2000"), rows())

        b.confirm_tv.performClick()
        waitUntil { SupportHelper.getTopFragment(main.supportFragmentManager)?.javaClass?.name == "com.quadeto.msgvision.ui.fragment.wallet.PayV2Fragment" }
        val pay = SupportHelper.getTopFragment(main.supportFragmentManager) as androidx.fragment.app.Fragment
        val order = pay.requireArguments().getParcelable<CreateOrderResp>(Constants.KEY_CREATE_ORDER_RESP)!!
        // the server's own prices for the order it holds
        assertEquals(1, server.orderStatus(order.orderId))
        assertEquals(listOf("13600.00", "2000.00", "11550.00"), listOf(order.totalMoeny, order.firstPayMoney, order.lastPayMoney).map { it.toPlainString() })
    }
}
