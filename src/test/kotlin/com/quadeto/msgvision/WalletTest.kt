/*
 * Runs the wallet tab's transfer, recharge and trade-record screens against the shared backend
 * with two phone numbers: ME is signed in and TO receives. @Before sets both balances, stores ME's
 * token and phone with LoginManager, opens MainActivity on the wallet tab and waits for the 300
 * balance. @After resets ThirdPartyPay to unpaid and destroys the activities. The helpers reach
 * fragments through MainFragment and the Fragmentation top fragment, and every network step is
 * polled with waitUntil.
 */
package com.quadeto.msgvision

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pay.ThirdPartyPay
import com.quadeto.msgvision.net.model.ExchangeItem
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.wallet.ChargeFragment
import com.quadeto.msgvision.ui.fragment.wallet.TradeRecordFragment
import com.quadeto.msgvision.ui.fragment.wallet.TransferFragment
import com.quadeto.msgvision.ui.fragment.wallet.WalletFragment
import com.quadeto.msgvision.util.Constants
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.vm.ChargeVM
import java.math.BigDecimal
import me.yokeyword.fragmentation.SupportHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity

    @Before
    fun logInAndOpenTheWalletTab() {
        // TO is logged in on the server, but its token is not kept, so the app acts as ME.
        server.login(TO)
        server.setBalance(TO, BigDecimal.ZERO)
        LoginManager.saveToken(server.login(ME))
        LoginManager.savePhone(ME)
        server.setBalance(ME, BigDecimal("300"))
        // Started through startActivity so that @After's closeActivities destroys it.
        main = startActivity(MainActivity::class.java)
        main.findViewById<View>(R.id.tab3)!!.performClick()
        waitUntil { wallet().viewBinding.balanceTv.text.toString() == "300" }
    }

    @After
    fun payNothingAndClose() {
        ThirdPartyPay.setPaid(false)
        closeActivities()
    }

    /**
     * Non-null is asserted: after the tab3 click, the wallet fragment is a child of MainFragment.
     */
    private fun wallet() = main.findFragment(MainFragment::class.java)!!.findChildFragment(WalletFragment::class.java)!!

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    /** The wallet's page of [type] (1 income, 2 expense), once it has loaded. */
    private fun recordsPage(type: Int): TradeRecordFragment {
        // Pages are zero-based and record types one-based, so type 1 is page 0. No smooth scroll
        // keeps the switch immediate.
        wallet().viewBinding.viewPager.setCurrentItem(type - 1, false)
        var page: TradeRecordFragment? = null
        waitUntil {
            // More than one records page can be held in the child fragment manager. The page is
            // therefore picked by its EXCHANGE_TYPE argument, and only once its vm's loading is
            // false.
            page = wallet().childFragmentManager.fragments.filterIsInstance<TradeRecordFragment>()
                .firstOrNull { it.requireArguments().getInt(Constants.EXCHANGE_TYPE) == type && it.vm.loading.value == false }
            page != null
        }
        return page!!
    }

    /** The records shown on the wallet's page of [type], once it has loaded. */
    private fun records(type: Int): () -> List<ExchangeItem> {
        val page = recordsPage(type)
        // Returns a getter rather than a list, so each call reads the adapter's data as it is at
        // that moment.
        return { (page.viewBinding.recyclerList.recyclerView.adapter as TradeRecordFragment.TradeRecordAapter).data }
    }

    private fun openTransfer(): TransferFragment {
        wallet().viewBinding.transferTv.performClick()
        waitUntil { (top() as? TransferFragment)?.view != null }
        val transfer = top() as TransferFragment
        // The hint is built from the balance, so its appearance shows that the form has its 300
        // limit.
        waitUntil { transfer.viewBinding.amountEt.hint?.toString() == "最多可转赠¥ 300" }
        return transfer
    }

    /** Fills in the form with the code sent to the user's own phone (or another one) and confirms. */
    private fun TransferFragment.transfer(amount: String, wrongCode: Boolean = false) {
        viewBinding.phoneEt.setText(TO)
        viewBinding.amountEt.setText(amount)
        viewBinding.sendTv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        val code = server.smsCode(ME)
        // A wrong code is any code except the issued one: 123456, or 654321 when 123456 is the
        // issued code.
        viewBinding.smsCodeEt.setText(if (!wrongCode) code else if (code == "123456") "654321" else "123456")
        viewBinding.confirmTv.performClick()
    }

    @Test
    fun aTransferWithTheIssuedCodeMovesTheMoneyPopsAndTheExpenseRecordsShowIt() {
        assertEquals("300", wallet().viewBinding.principalTv.text.toString())
        // Recharging 100 gives the account an income record, and the balance is then set back to
        // 300. The expense page must leave that record out.
        val earlier = ChargeVM().apply { payWay.value = 2 } // an income record
        ThirdPartyPay.setPaid(true)
        earlier.charge("100", true)
        waitUntil { earlier.chargeResult.value == true }
        server.setBalance(ME, BigDecimal("300"))
        val expenses = records(2)
        // tag 2 marks an expense; this check fails if the first load ignores its type.
        assertTrue(expenses().all { it.tag == 2 }) // the first load asks for its type
        val transfer = openTransfer()
        // The fill-all control copies the whole 300 into the amount field; transfer() then
        // overwrites it with 120.
        transfer.viewBinding.allinTv.performClick()
        assertEquals("300", transfer.viewBinding.amountEt.text.toString())

        transfer.transfer("120")

        waitUntil { top() is MainFragment }
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast())
        // ME: 300 - 120 = 180. TO: 0 + 120 = 120. The server returns both with two decimals.
        assertEquals(BigDecimal("180.00"), server.balance(ME))
        assertEquals(BigDecimal("120.00"), server.balance(TO))
        waitUntil { wallet().viewBinding.balanceTv.text.toString() == "180" }
        // The newest expense names the recipient's number with the middle four digits masked.
        waitUntil { expenses().firstOrNull()?.operationName == "转赠给139****9002" }
        assertTrue(expenses().all { it.tag == 2 })
        assertEquals(BigDecimal("120.00"), expenses().first().totalAmount)
    }

    @Test
    fun anAmountOverTheBalanceIsRefusedByTheFieldAndByTheServer() {
        val transfer = openTransfer()
        transfer.viewBinding.amountEt.setText("300.01")
        // 300.01 exceeds the 300 limit, so the field rejects the input and stays empty.
        assertEquals("", transfer.viewBinding.amountEt.text.toString())

        // Lowered after the form took its 300 limit, so 300 passes the field and reaches the
        // server, which refuses it.
        server.setBalance(ME, BigDecimal("100")) // spent elsewhere since the screen opened
        transfer.transfer("300")

        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertTrue(top() is TransferFragment)
        assertEquals(BigDecimal("100.00"), server.balance(ME))
        assertEquals(BigDecimal("0.00"), server.balance(TO))
    }

    @Test
    fun aWrongCodeShowsTheServersMessageAndMovesNothing() {
        openTransfer().transfer("50", wrongCode = true)

        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(top() is TransferFragment)
        assertEquals(BigDecimal("300.00"), server.balance(ME))
    }

    @Test
    fun aRecordsCallThatFailsEndsItsProgressAndTheNextLoadMoreAsksForTheSamePage() {
        val page = recordsPage(1)
        // The next request to that path fails once.
        server.failNextCall("account/exchange") // the server out of reach for one call
        page.viewBinding.refreshLayout.autoRefresh()
        waitUntil { page.vm.refreshing.value == false }
        server.failNextCall("account/exchange")
        page.vm.loadMore()
        waitUntil { page.vm.loadingMore.value == false }
        // The page stays at 1 because neither failed call advanced it, so the next load-more
        // repeats the same request.
        assertEquals(1, page.vm.page.value)
    }

    @Test
    fun anUnpaidRechargeLeavesTheBalanceAndAPaidOneRaisesItWithItsPresent() {
        wallet().viewBinding.chargeTv.performClick()
        waitUntil { (top() as? ChargeFragment)?.view != null }
        val charge = top() as ChargeFragment
        val amounts = charge.viewBinding.group
        // Six amount options. layout() gives the list a size so that it binds view holders;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        waitUntil { amounts.adapter!!.itemCount == 6 }
        amounts.layout(0, 0, 1080, 1920)
        val option = amounts.findViewHolderForAdapterPosition(2)!!.itemView as TextView
        assertEquals("500元\n送50元", option.text.toString())
        option.performClick()
        charge.viewBinding.confirmTv.performClick()
        // With no payment method chosen, confirm is refused with a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast())

        charge.viewBinding.wxpayLl.performClick()
        charge.viewBinding.confirmTv.performClick()
        // Unpaid: waits for the toast and for the button to be enabled again, then checks that the
        // balance has not moved.
        waitUntil { ShadowToast.getTextOfLatestToast() == "充值未完成" && charge.viewBinding.confirmTv.isEnabled }
        assertEquals(BigDecimal("300.00"), server.balance(ME))

        ThirdPartyPay.setPaid(true)
        charge.viewBinding.confirmTv.performClick()
        waitUntil { top() is MainFragment }
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast())
        // 300 + 500 + 50 present = 850. The wallet then shows principal 800 (300 + 500) and
        // present 50.
        assertEquals(BigDecimal("850.00"), server.balance(ME))
        waitUntil { wallet().viewBinding.balanceTv.text.toString() == "850" }
        assertEquals("800", wallet().viewBinding.principalTv.text.toString())
        assertEquals("50", wallet().viewBinding.presentTv.text.toString())
    }

    @Test
    fun aRecordsPageWhoseViewIsDestroyedKeepsNoObserverOfIt() {
        val page = recordsPage(1)
        // Detaching destroys the fragment's view but keeps the fragment. No observers are left
        // afterwards, which shows they were tied to the view's lifecycle.
        wallet().childFragmentManager.beginTransaction().detach(page).commitNow() // the view goes, the fragment stays
        assertFalse(page.vm.exchangeListResult.hasObservers())
    }

    private companion object {
        const val ME = "13900139001"
        const val TO = "13900139002"
    }
}
