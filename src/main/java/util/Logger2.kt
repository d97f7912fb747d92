package util

import com.orhanobut.logger.Logger

/** The app's log facade over orhanobut Logger (silenced by SilentLogAdapter). */
object Logger2 {
    val instance get() = this

    fun log(msg: String) = Logger.d(msg)

    fun d(msg: String) = Logger.d(msg)

    fun logMessage(msg: String) = log(msg)
    fun e(msg: String) = Logger.e(msg)
    fun error(msg: String) = Logger.e(msg)

    fun logFormat(format: String, vararg args: Any?) = Logger.d(String.format(format, *args))
}
