package com.quadeto.msgvision

import android.os.Looper
import backend.BackendServer
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The backend replacement, started once per Robolectric sandbox; the app's baseUrl setting points at it. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("msgvision.baseUrl", it.baseUrl()) }
    }
}

/** Runs the main looper (and its clock) until [condition] holds, while the network threads answer. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
