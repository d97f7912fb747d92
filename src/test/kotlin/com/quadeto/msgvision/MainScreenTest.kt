/*
 * Checks the main screen's tab bar and its reaction to a rejected token, with a fresh MainActivity
 * in each test.
 */
package com.quadeto.msgvision

import com.quadeto.msgvision.ui.fragment.LoginFragment
import com.quadeto.msgvision.ui.fragment.MainFragment
import com.quadeto.msgvision.util.LoginManager
import com.quadeto.msgvision.vm.UserInfoVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import me.yokeyword.fragmentation.SupportHelper

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = TestBackend.server

    @After
    fun close() = closeActivities()

    @Test
    fun theTabBarSwitchesTheShownSlot() {
        val main = startActivity(MainActivity::class.java)
        val mainFragment = main.findFragment(MainFragment::class.java)!!
        // Only fragments managed by the fragmentation library count as tab slots; the test expects
        // four, with the first shown.
        val slots = mainFragment.childFragmentManager.fragments.filter { it is me.yokeyword.fragmentation.ISupportFragment }
        assertEquals(4, slots.size)
        assertFalse(slots[0].isHidden)

        mainFragment.requireView().findViewById<android.view.View>(R.id.tab3)!!.performClick()

        // tab3 is the third tab, so the slot at index 2 shows and the one at index 0 is hidden.
        assertTrue(slots[0].isHidden)
        assertFalse(slots[2].isHidden)
        assertTrue(mainFragment.requireView().findViewById<android.view.View>(R.id.tab3)!!.findViewById<android.view.View>(R.id.tabText)!!.isSelected)
    }

    @Test
    fun aCallWithoutAValidTokenOpensTheLoginScreen() {
        // The test server does not know this token, so the next authenticated call is rejected.
        LoginManager.saveToken("no-longer-valid")
        val main = startActivity(MainActivity::class.java)

        // The user-info request carries the token, and its rejection should push the login screen
        // on top.
        UserInfoVM().refreshUserInfoV2()

        waitUntil { SupportHelper.getTopFragment(main.supportFragmentManager) is LoginFragment }
    }
}
