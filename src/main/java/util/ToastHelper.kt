package util

import android.widget.Toast
import com.quadeto.msgvision.App

object ToastHelper {
    fun show(msg: String) = Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
}
