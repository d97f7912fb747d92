package com.quadeto.msgvision

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The backend replacement, started once per Robolectric sandbox; the app's baseUrl setting points at it. */
object TestBackend {
    /**
     * Port 0 lets the system pick a free port. The property is set on first access, so a test
     * touches server before the app reads its baseUrl.
     */
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("msgvision.baseUrl", it.baseUrl()) }
    }
}

/** Runs the main looper (and its clock) until [condition] holds, while the network threads answer. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        // The condition is tested first, so one that already holds returns without idling; a
        // timeout throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Real time for the network threads to answer while the looper clock moves 20 ms per pass.
        Thread.sleep(10)
    }
}

/**
 * Shared by every test in the sandbox; closeActivities empties it.
 */
private val started = mutableListOf<ActivityController<*>>()

/** Creates, starts and resumes the activity; [closeActivities] destroys it at the test's end. */
fun <T : Activity> startActivity(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().also { started += it }.get()

/**
 * Destroys the activities the test started (a test's @After), so that their view models' calls still
 * under way and their event-bus subscriptions do not reach a later test.
 */
fun closeActivities() {
    // runCatching keeps one activity's failure from leaving the rest undestroyed.
    started.forEach { runCatching { it.pause().stop().destroy() } }
    started.clear()
}
