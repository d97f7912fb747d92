package com.quadeto.msgvision

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadeto.msgvision.base.BaseWebFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.msj.CreateResFragment
import com.quadeto.msgvision.ui.fragment.msj.MsgFragment
import com.quadeto.msgvision.ui.fragment.msj.NewsDetailFragment
import com.quadeto.msgvision.ui.fragment.msj.NewsFragment
import com.quadeto.msgvision.ui.fragment.msj.ResDetailFragment
import com.quadeto.msgvision.util.LoginManager
import fragment.DocDetailFragment
import fragment.EmptyHintFragment
import fragment.UrlWebFragment
import java.net.URL
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity
    private lateinit var home: MsgFragment

    /** Logs the phone in and shows the main screen, whose first tab is the home page. */
    private fun openHome(phone: String) {
        LoginManager.saveToken(server.login(phone))
        main = startActivity(MainActivity::class.java)
        home = main.findFragment(MainFragment::class.java)!!.findChildFragment(MsgFragment::class.java)!!
        waitUntil { home.viewBinding.newsGroupLl.childCount > 0 }
    }

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun webViewIn(view: View): WebView =
        view as? WebView ?: (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { webViewIn(view.getChildAt(it)) }.getOrNull() }.first()

    private fun loadedUrl(page: BaseWebFragment) = shadowOf(webViewIn(page.binding.webContainer)).lastLoadedUrl

    @After
    fun close() = closeActivities()

    @Test
    fun theHomeShowsTheServersBannersProjectsDoctorsAndNews() {
        openHome("13900000001")
        val b = home.viewBinding
        assertEquals(3, b.banner.childCount)
        assertEquals(listOf("青少年近视防控检查", "成人全面眼科体检", "角膜塑形镜验配"),
            (0 until b.categoryLl.childCount).map { text(b.categoryLl.getChildAt(it), R.id.titleTv) })
        assertEquals("¥198", text(b.categoryLl.getChildAt(0), R.id.price_tv))
        assertEquals("¥298", text(b.categoryLl.getChildAt(0), R.id.origin_price_tv))
        assertEquals("王明远  主任医师", text(b.docGroupLl.getChildAt(0), R.id.titleTv))
        assertEquals(3, b.docGroupLl.childCount)
        assertEquals(10, b.newsGroupLl.childCount)
        assertEquals("孩子近视了,眼镜要一直戴着吗?", text(b.newsGroupLl.getChildAt(0), R.id.title_tv))

        b.banner.getChildAt(0).performClick()
        assertEquals(server.baseUrl() + "page/banner-myopia", loadedUrl(top() as UrlWebFragment))

        main.onBackPressed()
        b.docGroupLl.getChildAt(0).performClick()
        val url = loadedUrl(top() as DocDetailFragment)
        assertEquals(server.baseUrl() + "page/doctor?id=1", url)
        assertTrue(URL(url).readText().contains("青少年近视防控、角膜塑形镜验配"))
    }

    @Test
    fun aNewsItemOpensItsDetailWithRecommendations() {
        openHome("13900000002")
        home.viewBinding.newsGroupLl.getChildAt(1).performClick()

        val detail = top() as NewsDetailFragment
        waitUntil { detail.viewBinding.newsGroupLl.childCount == 3 }
        assertEquals("每天户外活动两小时,近视风险降一半", detail.viewBinding.newsTitleTv.text.toString())
        assertEquals("眼健康科普  2026-11-19", detail.viewBinding.sourceTv.text.toString())

        val recommended = detail.viewBinding.newsGroupLl.getChildAt(0)
        recommended.performClick()
        val next = top() as NewsDetailFragment
        waitUntil { next.viewBinding.newsTitleTv.text.isNotEmpty() }
        assertEquals(text(recommended, R.id.title_tv), next.viewBinding.newsTitleTv.text.toString())
    }

    @Test
    fun theNewsListLoadsTheNextPageAtItsEnd() {
        openHome("13900000003")
        home.viewBinding.newsHeader.performClick()
        val news = top() as NewsFragment
        val list = news.viewBinding.recyclerList.recyclerView
        waitUntil { list.adapter!!.itemCount == 10 }

        list.scrollBy(0, 100_000)
        waitUntil { list.adapter!!.itemCount == 12 }
        list.scrollBy(0, 100_000)
        waitUntil { news.vm.noMoreData.value == true }
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun bookingMovesTheReservationEntryToWaiting() {
        openHome("13900000004")
        waitUntil { home.appointVM.reservationResult.value?.status == 1 }
        home.viewBinding.reservationIv.performClick()
        val form = (top() as CreateResFragment).viewBinding

        form.confirmTv.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        form.nameEt.setText("张三")
        form.maleBlock.performClick()
        form.phoneEt.setText("13900000004")
        form.dateBlock.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.dateTv.text.endsWith(" 09:00") }
        form.confirmTv.performClick()

        waitUntil { home.appointVM.reservationResult.value?.status == 2 }
        assertTrue(top() is MainFragment)
        home.viewBinding.reservationIv.performClick()
        val hint = top() as EmptyHintFragment
        assertEquals("我们会尽快与您取得联系，\n请耐心等待", hint.requireView().findViewById<TextView>(R.id.hint_tv)!!.text.toString())

        server.confirmAppointment("13900000004", "青少年近视防控检查")
        main.onBackPressed()
        home.appointVM.getReservationV2()
        waitUntil { home.appointVM.reservationResult.value?.status == 3 }
        home.viewBinding.reservationIv.performClick()
        val res = (top() as ResDetailFragment).viewBinding
        assertEquals("青少年近视防控检查", res.resType.text.toString())
        assertEquals(form.dateTv.text.toString(), res.resTime.text.toString())
        assertEquals("021-64880000", res.clinicPhone.text.toString())
    }

    @Test
    fun theNavigationIconOffersTheMapAppsForTheServersClinic() {
        openHome("13500000009")
        home.viewBinding.navigationIv.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val amap = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.option1_tv)!!
        assertEquals("高德地图", amap.text.toString())
        amap.performClick()
        assertEquals("未安装高德地图", ShadowToast.getTextOfLatestToast())
    }
}
