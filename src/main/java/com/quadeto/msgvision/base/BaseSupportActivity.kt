/*
 * Gives subclasses two behaviours: a permission request that reports its outcome through a pair of
 * callbacks, and hiding the soft keyboard when a touch lands outside a listed EditText that has
 * focus. Only one callback pair waits at a time, so a second request made before the result
 * arrives replaces the first pair.
 */
package com.quadeto.msgvision.base

import android.content.pm.PackageManager
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

open class BaseSupportActivity : BaseActivity() {
    private var onPermissionsGranted: (() -> Unit)? = null
    private var onPermissionsDenied: (() -> Unit)? = null

    /**
     * 触屏时点在这些 EditText 之外则隐藏软键盘
     */
    open fun hideSoftByEditViewIds(): IntArray? = null

    /**
     * If every permission is already granted, granted runs at once and nothing is stored or asked.
     */
    fun requestPermissions(permissions: Array<String>, granted: () -> Unit, denied: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            granted()
            return
        }
        onPermissionsGranted = granted
        onPermissionsDenied = denied
        ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_PERMISSIONS) return
        // An empty result, as when the request is interrupted, counts as denied.
        val callback = if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            onPermissionsGranted else onPermissionsDenied
        // The callbacks are cleared before one is invoked, so a callback may start a new request
        // without its own callbacks being wiped afterwards.
        onPermissionsGranted = null
        onPermissionsDenied = null
        callback?.invoke()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val focused = currentFocus
        if (ev?.action == MotionEvent.ACTION_DOWN && focused is EditText && hideSoftByEditViewIds()?.contains(focused.id) == true) {
            val location = IntArray(2)
            focused.getLocationOnScreen(location)
            // Bounds are compared in screen coordinates: an EditText at (100, 200) sized 300×80
            // ends at x 400, so a touch at rawX 450 hides the keyboard.
            if (ev.rawX < location[0] || ev.rawX > location[0] + focused.width || ev.rawY < location[1] || ev.rawY > location[1] + focused.height) {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
                focused.clearFocus()
            }
        }
        // The touch is always passed on, whether or not the keyboard was hidden.
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        private const val REQUEST_CODE_PERMISSIONS = 1002
    }
}
