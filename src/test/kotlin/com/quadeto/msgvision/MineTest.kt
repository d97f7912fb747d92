/*
 * Tests the Mine tab against the test server. openMine saves a login token for a phone and lets a
 * test seed server data. It then builds MainActivity, switches to the fourth tab and waits until
 * the masked phone shows, so each test starts on a loaded tab for its own user. Tests tap the
 * tab's rows and follow the fragment stack through top(), popping back to MainFragment between
 * steps. The msgvision.env system property selects the environment; one test sets it, and
 * backToProduction clears it after every test so the others see the production setting.
 */
package com.quadeto.msgvision

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.quadeto.msgvision.net.FenriViaRepository
import com.quadeto.msgvision.net.model.CreateOrder
import com.quadeto.msgvision.net.model.CreateReservation
import com.quadeto.msgvision.ui.fragment.LoginFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.ui.fragment.mine.ArchiveFragment
import com.quadeto.msgvision.ui.fragment.mine.AssistantFragment
import com.quadeto.msgvision.ui.fragment.mine.BindAssistantFragment
import com.quadeto.msgvision.ui.fragment.mine.MineFragment
import com.quadeto.msgvision.ui.fragment.mine.MyOrderFragment
import com.quadeto.msgvision.ui.fragment.msj.CreateResFragment
import com.quadeto.msgvision.ui.fragment.msj.HomeAboutUsFragment
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.vm.ClinicVM
import fragment.OnlineConsultFragment
import java.security.Permission
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.SupportHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pages.CouponFragment

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity

    @After
    fun backToProduction() {
        System.clearProperty("msgvision.env")
    }

    /** Logs the phone in, sets the server up, opens the main screen on the Mine tab and waits until it shows that user. */
    private fun openMine(phone: String, setUp: () -> Unit = {}): MineFragment {
        // The token is saved before the activity is built, so its first requests run as this user;
        // setUp runs after it, so repository calls inside it use the same token.
        LoginManager.saveToken(server.login(phone))
        setUp()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mainFragment = main.findFragment(MainFragment::class.java)!!
        mainFragment.requireView().findViewById<View>(R.id.tab4).performClick()
        val mine = mainFragment.findChildFragment(MineFragment::class.java)!!
        // The tab masks the middle four digits: replaceRange(3, 7) turns 13700000001 into
        // 137****0001.
        waitUntil { mine.viewBinding.phoneNumTv.text == phone.replaceRange(3, 7, "****") }
        return mine
    }

    private fun top() = SupportHelper.getTopFragment(main.supportFragmentManager)

    /**
     * Reads the resource id the icon's drawable was created from, so icons can be compared by
     * resource.
     */
    private fun drawableOf(view: View) = shadowOf((view as android.widget.ImageView).drawable).createdFromResId

    @Test
    fun theMineTabShowsTheServersUserAndCountsAndStatuses() {
        // Seeds an archive count, one unpaid order and a reservation that the clinic then
        // confirms; each should change a status text or icon on the tab.
        val mine = openMine("13700000001") {
            server.setArchive("13700000001", 3)
            runBlocking {
                FenriViaRepository.preCreateOrder(CreateOrder(1, 198.0, 1, 1, 198.0)) // unpaid
                FenriViaRepository.createReservation(CreateReservation("张三", 1, "13700000001", LocalDate.now().plusDays(1).toString(), "09:00"))
            }
            server.confirmAppointment("13700000001", "青少年近视防控检查")
        }.viewBinding

        // The user name ends in the phone's last four digits, here 0001.
        assertEquals("用户0001", mine.userNameTv.text)
        waitUntil { mine.couponStatusTv.text == "3张待使用" /* a new user's coupons (data.json) */ && mine.pdfStatusTv.text == "已上传" }
        assertEquals(R.drawable.ic_coupon_warning, drawableOf(mine.couponIv))
        waitUntil { drawableOf(mine.orderIv) == R.drawable.ic_order_warning }
        assertEquals(R.drawable.ic_res_warning, drawableOf(mine.reservationIv)) // the clinic confirmed the reservation
        assertEquals("去关联", mine.assitantStatusTv.text)
        assertEquals(View.GONE, mine.logoutLine.visibility) // production setting
    }

    @Test
    fun eachEntryOpensItsScreen() {
        val mine = openMine("13700000002").viewBinding
        // Waits for the loaded data and for the reservation row's listener, so the taps below
        // reach the rows' final handlers.
        waitUntil { mine.pdfStatusTv.text == "未检查" && mine.reservationLine.hasOnClickListeners() }
        val entries = listOf(
            mine.orderLine to MyOrderFragment::class.java,
            mine.couponLine to CouponFragment::class.java,
            mine.reservationLine to CreateResFragment::class.java,
            mine.pdfLine to ArchiveFragment::class.java,
            mine.assitantLine to BindAssistantFragment::class.java,
            mine.aboutUsLine to HomeAboutUsFragment::class.java,
        )
        for ((line, screen) in entries) {
            line.performClick()
            // Compares the exact class, so a subclass of the expected screen would not pass.
            waitUntil { top()?.javaClass == screen }
            (top() as SupportFragment).pop()
            waitUntil { top() is MainFragment }
        }

        mine.qaLine.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.option1_tv)!!.performClick() // 在线咨询
        waitUntil { top() is OnlineConsultFragment }
        // The back press must close the consult screen, leave the Mine tab showing and remove the
        // consult fragment from the activity.
        main.onBackPressed()
        waitUntil { top() is MainFragment }
        assertTrue(mine.root.isShown)
        assertEquals(null, main.findFragment(OnlineConsultFragment::class.java))
    }

    @Test
    fun eachTapOnTheAboutPagesMapLinkOffersTheMapAppsOnce() {
        openMine("13700000008").viewBinding.aboutUsLine.performClick()
        waitUntil { top() is HomeAboutUsFragment }
        val about = top() as HomeAboutUsFragment
        // The page's view model holds the clinic info that each link tap reloads; a new value
        // marks that tap as handled.
        val clinic = ViewModelProviders.of(about).get(ClinicVM::class.java).clinicInfoResult
        val shown = ShadowDialog.getShownDialogs().size
        for (tap in 1..2) {
            val before = clinic.value
            about.navigationRouter(Uri.parse("msgvision://mapNavigation")) // the page's link
            // !== compares references, so the object left over from the previous tap does not
            // count as a reload.
            waitUntil { clinic.value != null && clinic.value !== before }
            // Exactly one more dialog is shown per tap: after the second tap the count is the
            // starting count plus two.
            assertEquals(shown + tap, ShadowDialog.getShownDialogs().size)
        }
    }

    @Test
    fun onceAnAssistantIsBoundTheEntryShowsAndOpensThem() {
        val mine = openMine("13700000007").viewBinding
        mine.assitantLine.performClick()
        val bind = main.findFragment(BindAssistantFragment::class.java)!!.viewBinding
        // Binding with this code is expected to open the assistant's screen, which the test then
        // pops.
        bind.assistantCodeEt.setText("GW1001")
        bind.confirmTv.performClick()
        waitUntil { top() is AssistantFragment }
        (top() as SupportFragment).pop()

        // Back on the tab, the status text changes and the row now leads straight to the assistant
        // screen.
        waitUntil { mine.assitantStatusTv.text == "已关联" }
        mine.assitantLine.performClick()
        waitUntil { top() is AssistantFragment }
    }

    @Test
    fun afterLoggingInAsAnotherUserTheTabShowsThatUser() {
        openMine("13700000003")

        // Starts a login over the Mine tab while the first user's token is still stored.
        main.start(LoginFragment.newInstance())
        val login = main.findFragment(LoginFragment::class.java)!!.viewBinding
        login.phoneEt.setText("13700000004")
        login.sendSmsTv.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        login.smsCodeEt.setText(server.smsCode("13700000004"))
        login.confirmTv.performClick()

        // The same MineFragment instance must pick up the new user without the tab being reopened.
        val mine = main.findFragment(MainFragment::class.java)!!.findChildFragment(MineFragment::class.java)!!.viewBinding
        waitUntil { mine.userNameTv.text == "用户0004" }
        assertEquals("137****0004", mine.phoneNumTv.text)
    }

    @Test
    fun shareWithoutWeChatShowsItsToast() {
        openMine("13700000005").viewBinding.shareLine.performClick()

        // The tap is expected to end at this toast when the messaging client is not installed, as
        // in a default Robolectric environment.
        assertEquals("您还未安装微信客户端...", ShadowToast.getTextOfLatestToast())
    }

    /** Log out ends the process: the exit is caught here as an exception. */
    private class ExitCaught : SecurityException()

    @Test
    fun logOutClearsTheToken() {
        /**
         * This environment shows the logout row, which the production setting hides.
         */
        System.setProperty("msgvision.env", "TST")
        val logout = openMine("13700000006").viewBinding.logoutLine
        assertEquals(View.VISIBLE, logout.visibility)

        val before = System.getSecurityManager()
        /**
         * Lets every other permission check pass and turns System.exit into ExitCaught, so the
         * test JVM keeps running.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw ExitCaught()
        })
        try {
            logout.performClick()
            // Reached only if the click returns without attempting an exit.
            throw AssertionError("log out did not end the process")
        } catch (expected: ExitCaught) {
        } finally {
            // Restores the earlier manager even when an assertion fails.
            System.setSecurityManager(before)
        }
        /**
         * The token is read after the exit attempt, so the app must clear it before calling exit.
         */
        assertEquals("", LoginManager.getToken())
    }
}
