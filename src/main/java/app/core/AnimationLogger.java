package app.core;

import com.airbnb.lottie.LottieLogger;
import com.airbnb.lottie.utils.LogcatLogger;

/**
 * 日志输出
 */
public class AnimationLogger {
   /**
    * Every method forwards to this LogcatLogger; both warning methods go to its warning().
    */
   private static LottieLogger logger = new LogcatLogger();
  public static void debug(String message) {
    logger.debug(message);
  }

  public static void error(String message, Throwable th) {
    logger.error(message, th);
  }

  public static void warning(String message) {
    logger.warning(message);
  }

  public static void warningWithThrowable(String message, Throwable th) {
    logger.warning(message, th);
  }
}
