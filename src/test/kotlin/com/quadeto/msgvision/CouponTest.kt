package com.quadeto.msgvision

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CreateOrder
import androidx.fragment.app.Fragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.mine.CouponPageFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pages.CouponFragment

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val server = TestBackend.server
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private lateinit var coupons: CouponFragment

    private fun open(tab: Int): CouponPageFragment {
        if (!::coupons.isInitialized) {
            main.start(CouponFragment.newInstance())
            coupons = main.findFragment(CouponFragment::class.java)!!
        }
        coupons.viewBinding.viewPager.setCurrentItem(tab, false)
        waitUntil { page(tab)?.vm?.loading?.value == false }
        return page(tab)!!
    }

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    private fun page(tab: Int) = coupons.childFragmentManager.findFragmentByTag("f$tab") as CouponPageFragment?

    private fun row(page: CouponPageFragment, position: Int): View =
        page.viewBinding.recyclerList.recyclerView.apply { layout(0, 0, 1080, 20000) }.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theUsableAndUsedTabsListTheServersCouponsAndUsingOneOnlineOpensItsProjectOrTheCategoriesTab() {
        LoginManager.saveToken(server.login("13300000001"))
        val checkup = runBlocking { FenriViaRepository.getCouponsByProjectIdV2Simple(2)!!.first { it.couponType == 1 } }
        runBlocking { FenriViaRepository.preCreateOrder(CreateOrder(1, 500.0, 1, 2, 580.0).apply { couponUserId = checkup.couponUserId }) }

        val usable = open(0)
        assertEquals(2, usable.vm.result.value!!.size)
        assertEquals("新人专享券", text(row(usable, 0), R.id.titleTv))
        assertEquals("角膜塑形镜验配抵扣券", text(row(usable, 1), R.id.titleTv))
        assertEquals("300", text(row(usable, 1), R.id.price_tv))

        val used = open(1)
        assertEquals(1, used.vm.result.value!!.size)
        assertEquals("眼科体检抵扣券", text(row(used, 0), R.id.title_tv))
        val stamp = row(used, 0).findViewById<ImageView>(R.id.statusIv)!!
        assertEquals(R.drawable.coupon_consumed, shadowOf(stamp.drawable).createdFromResId)

        coupons.viewBinding.viewPager.setCurrentItem(0, false)
        row(usable, 1).findViewById<TextView>(R.id.consume_online_tv)!!.performClick()
        waitUntil { top() is CategoryDetialFragment }
        assertEquals(3L, (top() as CategoryDetialFragment).requireArguments().getLong(Constants.CATEGORY_ID))

        (top() as CategoryDetialFragment).pop()
        row(usable, 0).findViewById<TextView>(R.id.consume_online_tv)!!.performClick() // a coupon for any project
        waitUntil { top() is MainFragment }
        assertEquals(false, ((top() as MainFragment).tabFragment() as Fragment).isHidden)
    }

    @Test
    fun redeemingOfflineShowsTheCouponsCodeAndAQrThatDecodesToItAndClosingItQueriesAgain() {
        LoginManager.saveToken(server.login("13300000002"))
        val usable = open(0)
        assertEquals(3, usable.vm.result.value!!.size)
        row(usable, 2).findViewById<TextView>(R.id.consume_offline_tv)!!.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<TextView>(R.id.code_tv)!!.text.toString()
        val qr = (dialog.findViewById<ImageView>(R.id.qr_iv)!!.drawable as BitmapDrawable).bitmap
        assertEquals(code, decode(qr))

        assertTrue(server.redeemCoupon(code)) // the clinic scans it
        dialog.findViewById<ImageView>(R.id.close_iv)!!.performClick()
        waitUntil { usable.vm.result.value!!.size == 2 }
        assertEquals(false, dialog.isShowing)
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
