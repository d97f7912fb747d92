/*
 * Launches the app under Robolectric and reports what ends up on screen. run() gets the launcher
 * intent, then loops: it builds and sets up the activity the intent names, pumps the main looper
 * through idle(), and takes the next intent that activity started. The loop ends when no intent is
 * left or five hops are spent. The last activity built is captured: PixelCopy copies its decor
 * view into a bitmap saved as a PNG, and printTexts walks the same view tree.
 */
package com.quadeto.msgvision

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app" under Robolectric; not a test (surefire's excludes skip it).
 *   mvn -q test -Prun   [-Drun.ms=1000] [-Drun.out=target/run-app.png] [-Drun.qualifiers=+land]
 * Starts the backend replacement, then the manifest's launcher activity with READ_PHONE_STATE granted
 * (following startActivity() calls), idles the main looper, writes a PNG and prints the visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class RunApp {
    @Test
    fun run() {
        // Applied before the application is fetched and before any activity is built, so the
        // launched screens inflate under the changed configuration. With no property set, the
        // class's @Config qualifiers stay in force.
        System.getProperty("run.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) } // e.g. +land, +zh-rCN
        val app = RuntimeEnvironment.getApplication()
        println("RUN: backend replacement on ${TestBackend.server.baseUrl()}")
        // Granted ahead of the launch so the first activity's permission check passes without a
        // dialog.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        var activity: Activity? = null
        var hops = 0
        // hops++ is a post-increment, so the comparison sees 0 through 4 and at most five
        // activities are built. With a longer chain, the fifth activity is the one captured.
        while (intent != null && hops++ < 5) { // follow startActivity() (e.g. splash -> main)
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            println("RUN: launching ${cls.name}")
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            idle(System.getProperty("run.ms", "1000").toLong())
            intent = shadowOf(app).nextStartedActivity
        }
        val a = activity!!
        val decor = a.window.decorView
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        var rc = -1
        // The callback only stores the result code. It is posted to the main looper, so rc stays
        // -1 until the idle() on the next line runs it.
        PixelCopy.request(a.window, bmp, { rc = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        check(rc == PixelCopy.SUCCESS) { "PixelCopy failed: $rc" }
        val out = File(System.getProperty("run.out", "target/run-app.png")).absoluteFile
        out.parentFile.mkdirs()
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RUN: resumed ${a.javaClass.name} (${decor.width}x${decor.height} px), screenshot $out")
        printTexts(decor, 0)
    }

    /** Lets coroutines / background threads post back to the main thread for up to [ms]. */
    private fun idle(ms: Long) {
        // Alternates 20 ms of looper clock with 20 ms of real sleep so other threads get wall time
        // to post their results, then drains what is left. The bound is checked at the end of the
        // loop, so an ms of 0 still runs one round.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun printTexts(v: View, depth: Int) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!v.isShown) return
        if (v is TextView) {
            // The lookup is wrapped because an id with no resource entry makes
            // getResourceEntryName throw; such a view prints without a #name.
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            // Empty text falls back to the hint; a TextView with neither prints nothing. Each
            // level of depth adds two spaces of indent.
            val shown = if (v.text.isNullOrEmpty()) v.hint?.let { "hint: $it" } else v.text
            if (shown != null) println("RUN: ${"  ".repeat(depth)}${v.javaClass.simpleName}${id?.let { "#$it" } ?: ""}: $shown")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) printTexts(v.getChildAt(i), depth + 1)
    }
}
