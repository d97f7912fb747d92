package logging;

/**
 * A central facility for managing the log messages, see {@link Logger2}
 */
@SuppressWarnings("unused")
public final class LogManager {
  //-----------------------------------------------------------------------------
  public static Logger2 logger = new DefaultLogger();
  //-----------------------------------------------------------------------------
  /**
   * Set user-defined logger.
   */
  public static void setLogger(Logger2 provided_logger) {
    LogManager.logger = provided_logger;
  }
  //-----------------------------------------------------------------------------
  /**
   * Get current logger.
   */
  public static Logger2 getLogger() {
    return LogManager.logger;
  }
  //-----------------------------------------------------------------------------
}
