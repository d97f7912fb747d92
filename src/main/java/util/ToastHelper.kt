package util

import android.widget.Toast
import com.quadeto.msgvision.App

object ToastHelper {
    val instance get() = this

    fun show(msg: String) = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()

    fun showSuccess(msg: String) = show(msg)

    fun showMessage(msg: String) = show(msg)

    fun showError(msg: String) = show(msg)

    fun showToastLong(msg: String) = Toast.makeText(App.instance, msg, Toast.LENGTH_LONG).show()
}
