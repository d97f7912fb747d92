package logging;

/**
 * Interface to the log provider exposing
 * only basic low-level methods with subset of parameters
 */
public interface Logger2 {
  /**
   * Send a {@link android.util.Log#INFO} log message.
   * @param tag Used to identify the source of a log message.
   * @param msg The message you would like logged.
   */
  public int i(String tag, String msg);
  //-----------------------------------------------------------------------------
  /**
   * Send a {@link android.util.Log#VERBOSE} log message.
   * @param tag Used to identify the source of a log message.
   * @param msg The message you would like logged.
   */
  public int v(String tag, String msg);
  //-----------------------------------------------------------------------------
  /**
   * Send a {@link android.util.Log#WARN} log message.
   * @param tag Used to identify the source of a log message.
   * @param msg The message you would like logged.
   */
  public int w(String tag, String msg);
  //-----------------------------------------------------------------------------
  public int e(String tag, String msg, Throwable tr);
  //-----------------------------------------------------------------------------
  public int e(String tag, String msg);
  //-----------------------------------------------------------------------------
  public int d(String tag, String msg, Throwable tr);
  //-----------------------------------------------------------------------------
  public int d(String tag, String msg);
  //-----------------------------------------------------------------------------
  public int logCritical(String tag, String msg, Throwable tr);
  //-----------------------------------------------------------------------------
  public int logFatal(String logTag, String msg, Throwable tr);
  //-----------------------------------------------------------------------------
  public int logAssert(String logTag, String message, Throwable throwable);
  //-----------------------------------------------------------------------------
}
