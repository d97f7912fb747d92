/*
 * Exercises the in-app update flow against the shared backend. A version published on the server
 * before MainActivity opens makes the main screen show an UpdateDialog. Its confirm button first
 * downloads the file, then hands it to the installer. mainWithDialog builds the activity and polls
 * until the dialog appears. The tests then click the button and poll on its text, since the
 * version check and the download run off the main thread.
 */
package com.quadeto.msgvision

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.update.UpdateDialog
import com.quadeto.msgvision.vm.VersionVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import util.ApkUtil

@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val server = TestBackend.server

    @After
    fun withdrawTheNewVersion() {
        // Runs after every test, including those that publish nothing, so each test starts with no
        // newer version and with plain, non-chunked serving.
        server.withdrawVersion(0, 2)
        server.serveApksChunked(false)
    }

    /** Opens the main screen and returns it with the update dialog it shows. */
    private fun mainWithDialog(): Pair<MainActivity, UpdateDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polled because the version check answers asynchronously after setup().
        waitUntil { ShadowDialog.getLatestDialog() is UpdateDialog }
        return main to ShadowDialog.getLatestDialog() as UpdateDialog
    }

    @Test
    fun aNewerVersionShowsItsNotesDownloadsAndHandsTheApkToTheInstaller() {
        server.publishVersion(0, 2, "1.1.0", "修复已知问题,新增健康助手", false)
        val (main, dialog) = mainWithDialog()
        val notes = dialog.findViewById<LinearLayout>(R.id.info_parent)
        // The published notes come back as one row for each comma-separated part, each row with
        // two leading spaces.
        assertEquals(listOf("  修复已知问题", "  新增健康助手"), (0 until notes.childCount).map { (notes.getChildAt(it) as TextView).text.toString() })
        val confirm = dialog.findViewById<TextView>(R.id.confirm_tv)

        // The first click starts the download. The button's text changes once the file is
        // complete, and the second click hands the file over.
        confirm.performClick()
        waitUntil { confirm.text == "立即安装" }
        confirm.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(ApkUtil.MIME_APK, intent.type)
        assertEquals("com.quadeto.msgvision.fileprovider", intent.data!!.authority)
        // The file named by the URI's last segment in the external cache must have the full size
        // the server serves, 4096 + 2 = 4098 bytes.
        assertEquals(4096L + 2, java.io.File(main.externalCacheDir, intent.data!!.lastPathSegment!!).length())
    }

    @Test
    fun aDownloadOfUnknownLengthShowsNoPercentageAndIsOfferedOnceWhole() {
        server.publishVersion(0, 2, "1.1.0", "修复已知问题", false)
        // Chunked responses carry no total length, so the download's share done cannot be worked
        // out.
        server.serveApksChunked(true)
        val (main, dialog) = mainWithDialog()
        val confirm = dialog.findViewById<TextView>(R.id.confirm_tv)
        val shown = mutableListOf<String>()
        // Records every text the button takes, so the assertion below can show that no percentage
        // beyond 0% appears between the start and the finished state.
        confirm.doAfterTextChanged { shown += it.toString() }

        confirm.performClick()
        waitUntil { confirm.text.toString() == "立即安装" }
        // Drains any posts queued behind the change that ended the wait, so a late progress text
        // would still be recorded before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("升级中 (下载0%)", "立即安装"), shown)
        // Exactly one file is in the cache directory, and it has the full 4098 bytes.
        assertEquals(listOf(4096L + 2), main.externalCacheDir!!.listFiles()!!.map { it.length() })
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        server.publishVersion(0, 2, "1.1.0", "必须升级", true)
        val (_, dialog) = mainWithDialog()
        assertEquals(View.GONE, dialog.findViewById<TextView>(R.id.cancel_tv).visibility)
        // On a forced update, back leaves the dialog showing.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun noDialogWhenTheServerHasNoNewerVersion() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = androidx.lifecycle.ViewModelProviders.of(main).get(VersionVM::class.java)
        // Waits for the check to return, then requires that the server reported version code 1 and
        // that no dialog followed.
        waitUntil { vm.getCheckVersionResult().value != null }
        assertEquals(1, vm.getCheckVersionResult().value!!.versionCode)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aFailedDownloadShowsTheRetryStateAndARetryDownloads() {
        val apk = server.publishVersion(0, 2, "1.1.0", "修复已知问题", false)
        // The version stays listed but its file is gone, so the download fails.
        server.removeApk(apk)
        val (_, dialog) = mainWithDialog()
        val confirm = dialog.findViewById<TextView>(R.id.confirm_tv)

        confirm.performClick()
        waitUntil { confirm.text == "重新下载" }
        assertTrue(confirm.isEnabled)
        assertEquals("抱歉!\n下载出现异常,请重新下载", dialog.findViewById<TextView>(R.id.subtitle_tv).text.toString())

        // Publishing again restores the file, so the retry in the same dialog completes.
        server.publishVersion(0, 2, "1.1.0", "修复已知问题", false)
        confirm.performClick()
        waitUntil { confirm.text == "立即安装" }
        // isShown is false once the progress view or an ancestor is hidden.
        assertFalse(dialog.findViewById<View>(R.id.download_progress).isShown)
    }
}
