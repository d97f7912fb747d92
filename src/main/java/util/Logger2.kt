package util

import com.orhanobut.logger.Logger

/** The app's log facade over orhanobut Logger (silenced by SilentLogAdapter). */
object Logger2 {
    fun log(msg: String) = Logger.d(msg)
}
