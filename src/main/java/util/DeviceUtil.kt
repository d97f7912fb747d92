package util

import android.annotation.SuppressLint
import android.os.Build

object DeviceUtil {
    /** The device serial; the caller holds READ_PHONE_STATE. */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getSerial(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
}
