/*
 * Drives the SMS-code login screen end to end against the test server. Each test starts
 * MainActivity with no token and waits for the login screen to come up, then works it through its
 * view binding. sendCode types a phone, taps send and reads back the code the server issued for
 * that phone; confirm types a code and taps confirm, so tests call them in that order. Results are
 * checked through toasts, the top fragment, the stored token and a fresh user-info fetch.
 */
package com.quadeto.msgvision

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.quadeto.msgvision.ui.fragment.LoginFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.vm.UserInfoVM
import me.yokeyword.fragmentation.SupportHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestBackend.server
    private lateinit var main: MainActivity
    private lateinit var login: LoginFragment

    @After
    fun close() = closeActivities()

    @Before
    fun openTheLoginScreen() {
        main = startActivity(MainActivity::class.java)
        // logged out, the home tab's first answer (token invalid) opens the login screen
        waitUntil { SupportHelper.getTopFragment(main.supportFragmentManager) is LoginFragment }
        // The !! fails the test at once if the login screen is not among the activity's fragments.
        login = main.findFragment(LoginFragment::class.java)!!
    }

    private fun type(phone: String) = login.viewBinding.phoneEt.setText(phone)

    private fun sendCode(phone: String): String {
        type(phone)
        login.viewBinding.sendSmsTv.performClick()
        // Runs the work the click posted to the main looper, so the button state asserted next
        // reflects the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(login.viewBinding.sendSmsTv.isEnabled) // the countdown runs
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        shadowOf(Looper.getMainLooper()).idle() // an answer can arrive before the click's countdown has ticked
        // The code comes from the server rather than the screen, so the test does not depend on
        // what the app displays.
        return server.smsCode(phone)
    }

    private fun confirm(code: String) {
        login.viewBinding.smsCodeEt.setText(code)
        // Checks that typing the code enabled confirm before it is tapped, so a disabled button
        // fails here rather than as a silent no-op.
        assertTrue(login.viewBinding.confirmTv.isEnabled)
        login.viewBinding.confirmTv.performClick()
    }

    @Test
    fun loggingInWithTheIssuedCodeStoresTheTokenAndReturnsToTheMainScreen() {
        val code = sendCode("13800138000")

        confirm(code)

        waitUntil { SupportHelper.getTopFragment(main.supportFragmentManager) is MainFragment }
        assertTrue(LoginManager.getToken().isNotEmpty())
        // A new view model fetches the user with the stored token; the phone it returns shows the
        // token belongs to the number that logged in.
        val vm = UserInfoVM()
        vm.refreshUserInfoV2()
        waitUntil { vm.getUserInfoResult().value != null }
        assertEquals("13800138000", vm.getUserInfoResult().value!!.phone)
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val code = sendCode("13900139000")

        // Takes the issued code plus one, wrapped to six digits, so for a six-digit code it always
        // differs and keeps its length: 999999 becomes 000000, and 004321 becomes 004322.
        confirm(((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))

        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", LoginManager.getToken())
        assertTrue(SupportHelper.getTopFragment(main.supportFragmentManager) is LoginFragment)
    }

    @Test
    fun sendingACodeToABlankOrWrongPhoneShowsItsToast() {
        login.viewBinding.sendSmsTv.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())

        // A five-digit number gets past the blank check and fails the format check, which has its
        // own toast.
        type("12345")
        login.viewBinding.sendSmsTv.performClick()
        assertEquals("请检查手机号是否正确", ShadowToast.getTextOfLatestToast())
        // With no code sent, the confirm button stays disabled.
        assertFalse(login.viewBinding.confirmTv.isEnabled)
    }
}
