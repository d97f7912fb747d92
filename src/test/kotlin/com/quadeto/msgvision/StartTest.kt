/*
 * Drives the splash screen through both answers to the phone-state permission, using the shared
 * in-process backend and the TestBackend helpers. The granted path waits until the splash starts
 * another activity, checks that the serial reached the server, then opens that intent as the main
 * screen. The denied path swaps in a SecurityManager so that the app's exit throws instead of
 * ending the test JVM. @After destroys the activities built with startActivity so they do not
 * reach the next test.
 */
package com.quadeto.msgvision

import android.Manifest
import android.content.Intent
import com.quadeto.msgvision.ui.SplashActivity
import com.quadeto.msgvision.ui.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageManager

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = closeActivities()

    @Test
    fun grantedPermissionUploadsTheSerialAndOpensTheMainScreen() {
        val server = TestBackend.server
        // Set before the splash starts so that the serial the server receives is this known value.
        ShadowBuild.setSerial("SERIAL-42")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = startActivity(SplashActivity::class.java)

        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next rather
        // than read a second time.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        assertTrue(server.deviceSerials.contains("SERIAL-42"))
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = startActivity(MainActivity::class.java, next)
        assertNotNull(main.findFragment(MainFragment::class.java))
    }

    private class ExitCaught : SecurityException()

    @Test
    fun aDeniedPermissionShowsTheToastAndEndsTheApp() {
        val splash = startActivity(SplashActivity::class.java)
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0])

        val before = System.getSecurityManager()
        /**
         * checkPermission is emptied so that restoring the old manager is not refused. checkExit
         * throws ExitCaught, which unwinds out of onRequestPermissionsResult at the point where
         * the app exits.
         */
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw ExitCaught()
        })
        try {
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // Reached only when the handler returns without attempting an exit.
            throw AssertionError("a denied permission did not end the app")
        } catch (expected: ExitCaught) {
        } finally {
            System.setSecurityManager(before)
        }
        assertEquals("您拒绝了权限,应用即将退出", ShadowToast.getTextOfLatestToast())
        /**
         * generateSequence stops at the first null, so this drains every intent the splash queued.
         */
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == MainActivity::class.java.name })
    }
}
