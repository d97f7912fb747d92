package util

/** The store channel the app was built for. */
object Channel {
    fun channel() = "xiaomi"
}
