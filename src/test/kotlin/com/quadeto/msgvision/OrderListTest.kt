/*
 * Tests the order-list tabs. orders() saves a token and creates orders through the app's
 * repository; open() starts MyOrderFragment on a tab and waits until that page is visible and has
 * finished loading. Helpers read rows, tab badges and texts from the page views. Pages are found
 * by their child-fragment tags, and list() forces a layout so that rows exist as view holders. The
 * server clock and the main looper are advanced together to test the payment deadline.
 */
package com.quadeto.msgvision

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CreateOrder
import com.quadeto.msgvision.net.model.PayOrder
import com.quadeto.msgvision.ui.fragment.category.CategoryDetialFragment
import com.quadeto.msgvision.ui.fragment.mine.MyOrderFragment
import com.quadeto.msgvision.ui.fragment.mine.OrderDetailV2Fragment
import com.quadeto.msgvision.ui.fragment.mine.OrderListFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    private val server = TestBackend.server
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private lateinit var orders: MyOrderFragment

    /** Logs the phone in and creates its orders of project 1 through the app's repository; returns their ids. */
    private fun orders(phone: String, count: Int): List<Long> {
        LoginManager.saveToken(server.login(phone))
        // List(count) creates the orders one after another, each call blocking until its id comes
        // back.
        return List(count) { runBlocking { FenriViaRepository.preCreateOrder(CreateOrder(1, 198.0, 1, 1, 198.0))!!.orderId } }
    }

    private fun open(tab: Int): OrderListFragment {
        main.start(MyOrderFragment.newInstance())
        orders = main.findFragment(MyOrderFragment::class.java)!!
        orders.viewBinding.viewPager.setCurrentItem(tab, false)
        // Both conditions are needed: a visible page may still be fetching, and a finished load on
        // a hidden page says nothing about the shown tab.
        waitUntil { page(tab)?.isSupportVisible == true && page(tab)!!.vm.loading.value == false }
        return page(tab)!!
    }

    /**
     * Relies on the pager tagging each page "f" followed by its position, as FragmentStateAdapter
     * does with default item ids.
     */
    private fun page(tab: Int) = orders.childFragmentManager.findFragmentByTag("f$tab") as OrderListFragment?

    private fun list(page: OrderListFragment): RecyclerView = page.viewBinding.recyclerList.recyclerView.apply { layout(0, 0, 1080, 20000) }

    private fun row(page: OrderListFragment, position: Int) = list(page).findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun badge(tab: Int) = orders.viewBinding.tabLayout.getTabAt(tab)!!.customView!!.findViewById<TextView>(R.id.num_tv)!!

    @Test
    fun theTabsListTheServersOrdersByStatusPageByPage() {
        // Twelve orders with one paid: tab 1 should count 11, tab 2 should count 1, and tab 0
        // lists all 12 across two pages.
        val ids = orders("13500000001", 12)
        server.setBalance("13500000001", BigDecimal(198))
        runBlocking { FenriViaRepository.goPay(PayOrder(ids[0], 1)) }

        val all = open(0)
        waitUntil { badge(1).text == "11" }
        assertEquals(View.VISIBLE, badge(2).visibility)
        assertEquals("1", badge(2).text)
        // The first page holds 10 rows, leaving 2 of the 12 to load.
        assertEquals(10, list(all).adapter!!.itemCount)
        assertEquals("待付款", text(row(all, 0), R.id.status_tv))
        assertEquals("青少年近视防控检查", text(row(all, 0), R.id.title_tv))
        assertEquals("¥ 198", text(row(all, 0), R.id.amount_tv))
        // Scrolling to the last loaded row makes the list fetch the next page, which brings in the
        // remaining 2 orders.
        list(all).scrollToPosition(9)
        waitUntil { list(all).adapter!!.itemCount == 12 }
        // ids[0] is the only paid order, so the row at position 11 showing this status is that
        // order.
        assertEquals("待使用", text(row(all, 11), R.id.status_tv))

        orders.viewBinding.viewPager.setCurrentItem(2, false)
        waitUntil { page(2)?.vm?.loading?.value == false }
        assertEquals(1, list(page(2)!!).adapter!!.itemCount)
        row(page(2)!!, 0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = SupportHelper.getTopFragment(main.supportFragmentManager) as OrderDetailV2Fragment
        // Tapping the row hands its order id to the detail screen.
        assertEquals(ids[0], detail.requireArguments().getLong(Constants.ORDER_ID))
    }

    @Test
    fun cancellingAnUnpaidOrderFromTheListCancelsItOnTheServerAndRefreshesTheCount() {
        val id = orders("13500000002", 1).single()
        val unpaid = open(1)
        waitUntil { badge(1).text == "1" }
        // The row's countdown is in minutes:seconds and must be between 29:00 and 30:00.
        assertTrue(text(row(unpaid, 0), R.id.count_down_tv).matches(Regex("支付剩余 (29:[0-5]\\d|30:00)")))

        row(unpaid, 0).findViewById<TextView>(R.id.option1_tv)!!.performClick()
        // The row's first option cancels the order; the list drops it, and the badge hides once
        // the count reaches zero.
        waitUntil { unpaid.orderAdapter!!.data.isEmpty() }
        assertEquals(5, server.orderStatus(id))
        waitUntil { badge(1).visibility == View.GONE }
    }

    @Test
    fun anUnpaidOrderPastItsDeadlineTurnsCancelledAndCanBeOrderedAgain() {
        orders("13500000003", 1)
        val all = open(0)
        assertEquals("待付款", text(row(all, 0), R.id.status_tv))

        // One second past the 30 minutes, so the server counts the deadline as passed when the app
        // reloads.
        server.advanceClock(Duration.ofMinutes(30).toMillis() + 1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        waitUntil { text(row(all, 0), R.id.status_tv) == "已取消" }
        val again = row(all, 0).findViewById<TextView>(R.id.option2_tv)!!
        assertEquals("重新下单", again.text.toString())
        again.performClick()
        waitUntil { SupportHelper.getTopFragment(main.supportFragmentManager) is CategoryDetialFragment }
        val detail = SupportHelper.getTopFragment(main.supportFragmentManager) as CategoryDetialFragment
        // Ordering again opens the category detail for the order's project, which is 1.
        assertEquals(1L, detail.requireArguments().getLong(Constants.CATEGORY_ID))
    }
}
