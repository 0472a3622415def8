/*
 * Static logging facade. Each level method runs String.format only when arguments are given, then
 * prefixes the text with LogFormatter. It sends the line to the LogManager singleton under the
 * fixed library tag "QGLog", so the caller's module appears only inside the text. Errors are
 * swallowed and every method returns 0. The two level fields are read by LogManager.init when it
 * builds the logger.
 */
package com.nearme.play.log;

import com.nearme.log.LogConfig;

import android.content.Context;

public class QGLog {

  /**
   * -1 until set; LogManager.init passes whatever value is current at that time.
   */
  private static int level = -1;
  private static int fileLevel = -1;

  public static int debug(String module, String content) {
    // Casting null to Object[] passes a null array, so formatting is skipped and a literal "%" in
    // content is logged as is.
    return debug(module, content, (Object[])null);
  }

  public static int debug(String module, String content, Object... format) {
    try {
      // Any non-null array, even an empty one, triggers formatting; debug("Net", "load %d%%", 5)
      // logs "load 5%".
      if (format != null) {
        content = String.format(content, format);
      }
      // The library tag is always "QGLog"; the module name goes into the formatted text instead.
      LogManager.getInstance().debug("QGLog", LogFormatter.format(module, content));
    } catch (Exception exception) {

    }
    // The result is always 0, whether or not anything was written.
    return 0;
  }

  public static int error(String module, String content) {
    return error(module, content, (Object[])null);
  }

  public static int error(String module, String content, Object... format) {
    try {
      if (format != null) {
        content = String.format(content, format);
      }
      LogManager.getInstance().error("QGLog", LogFormatter.format(module, content));
    } catch (Exception exception) {

    }
    return 0;
  }

  public static int getLevel() {
    return level;
  }

  public static int getFileLevel() {
    return fileLevel;
  }

  public static int info(String module, String content) {
    return info(module, content, (Object[])null);
  }

  public static int info(String module, String content, Object... format) {
    try {
      if (format != null) {
        content = String.format(content, format);
      }
      LogManager.getInstance().info("QGLog", LogFormatter.format(module, content));
    } catch (Exception exception) {

    }
    return 0;
  }

  /**
   * Must run before logging has any effect; earlier calls are dropped because LogManager has no
   * printer yet.
   */
  public static void init(Context context, LogConfig logConfig) {
    LogManager.getInstance().init(context, logConfig);
  }

  public static void release() {
    LogManager.getInstance().release();
  }

  /**
   * Takes effect only if called before init, since init copies the value into the library builder.
   */
  public static void setLevel(int newLevel) {
    level = newLevel;
  }

  /**
   * Same ordering rule as setLevel; the value becomes the file log level at init.
   */
  public static void setFileLevel(int newFileLevel) {
    fileLevel = newFileLevel;
  }

  public static int verbose(String module, String content) {
    return verbose(module, content, (Object[])null);
  }

  public static int verbose(String module, String content, Object... format) {
    try {
      if (format != null) {
        content = String.format(content, format);
      }
      LogManager.getInstance().verbose("QGLog", LogFormatter.format(module, content));
    } catch (Exception exception) {

    }
    return 0;
  }

  public static int warn(String module, String content) {
    return warn(module, content, (Object[])null);
  }

  public static int warn(String module, String content, Object... format) {
    try {
      if (format != null) {
        content = String.format(content, format);
      }
      LogManager.getInstance().warn("QGLog", LogFormatter.format(module, content));
    } catch (Exception exception) {

    }
    return 0;
  }

  // Short and format-named forms used across the code; each is the level method above.

  public static int d(String module, String content) {
    return debug(module, content);
  }

  /**
   * The varargs form passes format through unchanged, so formatting happens exactly once, in
   * debug.
   */
  public static int d(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  public static int dFormat(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  public static int debugFormat(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  public static int log(String module, String content) {
    return debug(module, content);
  }

  public static int log(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  public static int logFormat(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  public static int logFormatted(String module, String content, Object... format) {
    return debug(module, content, format);
  }

  /**
   * i and w exist only in the plain form. Formatted info or warn calls must use info or warn
   * directly.
   */
  public static int i(String module, String content) {
    return info(module, content);
  }

  public static int w(String module, String content) {
    return warn(module, content);
  }

  public static int e(String module, String content) {
    return error(module, content);
  }

  /**
   * Unlike i and w, e also has a formatted form that routes to the varargs error.
   */
  public static int e(String module, String content, Object... format) {
    return error(module, content, format);
  }

  public static int errorFormat(String module, String content, Object... format) {
    return error(module, content, format);
  }
}
