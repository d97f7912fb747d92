package click

import android.content.Context
import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming within [intervalMs] of the last one it passed on. */
abstract class DebouncedClick(val context: Context, private val intervalMs: Long = 800) : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onDebouncedClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means no click has passed yet. Rejected clicks leave lastClick alone, so with 800
        // ms, clicks at 1000, 1500 and 1900 pass the first and the third.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        onDebouncedClick(view)
    }
}
