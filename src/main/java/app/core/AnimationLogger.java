package app.core;

import app.core.LottieLogger;

/**
 * 日志输出
 */
public class AnimationLogger {
   /**
    * Every method forwards to this DefaultLogger. warning goes to a() and warningWithThrowable to
    * b().
    */
   private static LottieLogger logger = new DefaultLogger();
  public static void debug(String message) {
    logger.debug(message);
  }

  public static void error(String message, Throwable th) {
    logger.error(message, th);
  }

  public static void warning(String message) {
    logger.a(message);
  }

  public static void warningWithThrowable(String message, Throwable th) {
    logger.b(message, th);
  }
}
