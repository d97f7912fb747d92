package com.quadeto.msgvision

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadeto.msgvision.net.model.CategoryDetail
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.category.CategoryFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import fragment.OnlineConsultFragment
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity

    @Before
    fun logInAndOpenTheCategoriesTab() {
        LoginManager.saveToken(server.login("13700137000"))
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.tab2)!!.performClick()
    }

    private fun categories() = main.findFragment(MainFragment::class.java)!!.findChildFragment(CategoryFragment::class.java)!!

    private fun list(): RecyclerView = categories().viewBinding.recyclerList.recyclerView

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    @Test
    fun theListShowsTheServersProjectsRefreshesAndStopsPagingAtTheEnd() {
        val fragment = categories()
        waitUntil { list().adapter!!.itemCount == 3 }
        list().layout(0, 0, 1080, 1920)
        val first = list().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("青少年近视防控检查", first.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        assertEquals("198元", first.findViewById<TextView>(R.id.price_tv)!!.text.toString())
        assertEquals("298元", first.findViewById<TextView>(R.id.origin_price_tv)!!.text.toString())

        fragment.viewBinding.smartRefreshLayout.autoRefresh()
        waitUntil { fragment.vm.refreshing.value == false }
        assertEquals(3, list().adapter!!.itemCount)

        server.failNextCall("project/getProjectList") // the server out of reach for one call
        fragment.vm.loadData()
        waitUntil { fragment.vm.loading.value == false }
        server.failNextCall("project/getProjectList")
        fragment.vm.loadMore()
        waitUntil { fragment.vm.loadingMore.value == false }
        assertEquals(1, fragment.vm.page.value) // the next load-more asks for page 2 again

        fragment.vm.loadMore()
        waitUntil { fragment.vm.hasMore.value == false }
        assertEquals(3, list().adapter!!.itemCount)
    }

    @Test
    fun aRowOpensItsProjectWhoseConfirmOpensTheOrder() {
        waitUntil { list().adapter!!.itemCount == 3 }
        list().layout(0, 0, 1080, 1920)
        list().findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        waitUntil { (top() as? CategoryDetialFragment)?.vm?.categoryDetailResult?.value != null }
        val detail = top() as CategoryDetialFragment
        assertEquals(3L, detail.vm.categoryId.value)
        val view = detail.requireView()
        assertEquals("角膜塑形镜验配", view.findViewById<TextView>(R.id.name_tv)!!.text.toString())
        view.findViewById<TextView>(R.id.confirm_tv)!!.performClick()

        val order = top()!!
        assertEquals("CreateOrderV2Fragment", order.javaClass.simpleName)
        val passed = (order as androidx.fragment.app.Fragment).requireArguments().getParcelable<CategoryDetail>(Constants.KEY_CATEGORY_DETAIL)!!
        assertEquals(3L, passed.id)
        assertEquals(true, passed.isSupportPart)
    }

    @Test
    fun customerServiceOffersTheOnlineConsultPageAndTheDialler() {
        main.start(CategoryDetialFragment.newInstance(android.os.Bundle().apply { putLong(Constants.CATEGORY_ID, 1L) }))
        val detail = top() as CategoryDetialFragment

        detail.requireView().findViewById<TextView>(R.id.qa_tv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.option1_tv)!!.performClick()
        val consult = top() as OnlineConsultFragment
        val web = consult.binding.webContainer.getChildAt(0) as WebView
        assertEquals(Constants.consultUrl, shadowOf(web).lastLoadedUrl)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        consult.pop()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.requireView().findViewById<TextView>(R.id.qa_tv)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.option2_tv)!!.performClick()
        var dial: Intent? = null
        waitUntil { dial = shadowOf(main).nextStartedActivity; dial != null }
        assertEquals(Intent.ACTION_DIAL, dial!!.action)
        assertEquals("tel:" + Constants.consultPhone(), dial!!.dataString)
    }
}
