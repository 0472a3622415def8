/*
 * Wraps the library logger in a lazily created process-wide singleton. init sets the formatter tag
 * to the process id and creates a per-package directory under public external storage. It then
 * builds the library logger with levels read from QGLog and device-id providers, and keeps the
 * resulting printer. The level methods forward to that printer only once init has set it, and
 * release flushes and frees the library logger.
 */
package com.nearme.play.log;

import com.nearme.log.LogConfig;

import android.content.Context;
import android.os.Environment;

import com.nearme.common.util.DeviceUtil;
import com.nearme.log.LogPrinter;

import java.io.File;

class LogManager {
  /**
   * Resolved once at class load from the public external storage root.
   */
  private final static String logDir = Environment.getExternalStoragePublicDirectory("") + "/ColorOS/QuickGame/";
  /**
   * volatile lets the double-checked lock below publish a fully constructed instance to other
   * threads.
   */
  private static volatile LogManager instance;
  private com.nearme.log.LogManager logger;
  private LogPrinter innerLogger;

  private LogManager() {}

  /**
   * Checks once without the lock for speed, then again inside it so two racing threads cannot both
   * create an instance.
   */
  public static LogManager getInstance() {
    if (instance == null) {
      synchronized (LogManager.class) {
        if (instance == null) {
          instance = new LogManager();
        }
      }
    }
    return instance;
  }

  public void init(final Context context, LogConfig config) {
    try {
      // Every line formatted through LogFormatter from now on starts with this process id in
      // brackets.
      LogFormatter.setTag(String.valueOf(android.os.Process.myPid()));
      String pkgName = context.getPackageName();
      // Removes every dot, so a package "a.b.c" becomes the folder name "abc".
      if (pkgName.contains(".")) {
        pkgName = pkgName.replaceAll("\\.", "");
      }
      // one hidden log directory per package
      String fullPath = logDir + File.separator + pkgName + File.separator + ".qglog";
      File file = new File(fullPath);
      if (!file.exists()) {
        boolean res = file.mkdirs();
        String msg = "create file " + res;
      }
      com.nearme.log.LogManager.setDebug(false);

      com.nearme.log.LogManager.Builder builder = com.nearme.log.LogManager.builder();
      builder.setConfig(config);
      builder.setLogPath(fullPath);
      // The levels are copied from QGLog at this moment, so QGLog.setFileLevel and setLevel must
      // run before init to affect this logger. Both default to -1.
      builder.logLevel(QGLog.getFileLevel());
      builder.setConsoleLevel(QGLog.getLevel());
      builder.setKeepDays(7);
      // The anonymous providers capture context and fetch identifiers through DeviceUtil only when
      // the library calls them.
      builder.setImeiProvider(new LogConfig.ImeiProvider() {
        @Override
        public String getImei() {
          return DeviceUtil.getImei(context);
        }
      });

      builder.setDeviceIdProvider(new LogConfig.DeviceIdProvider() {
        @Override
        public String getOuid() {
          return DeviceUtil.getOuid();
        }

        @Override
        public String getGuid() {
          return DeviceUtil.getGuid();
        }

        @Override
        public String getDuid() {
          return DeviceUtil.getDuid();
        }
      });

      // If build returns null, innerLogger stays null and every level method below drops its
      // message.
      logger = builder.build(context);
      if (logger != null) {
        innerLogger = logger.getLogger();
        debug("CdoLog", "create logger success");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing until init has produced a printer; the same guard applies to each level method.
   */
  public void debug(String module, String content) {
    if (innerLogger != null) {
      innerLogger.d(module, content);
    }
  }

  public void error(String module, String content) {
    if (innerLogger != null) {
      innerLogger.e(module, content);
    }
  }

  public void info(String module, String content) {
    if (innerLogger != null) {
      innerLogger.i(module, content);
    }
  }

  public void verbose(String module, String content) {
    if (innerLogger != null) {
      innerLogger.v(module, content);
    }
  }

  public void warn(String module, String content) {
    if (innerLogger != null) {
      innerLogger.w(module, content);
    }
  }

  /**
   * Flushes pending output before releasing. It does nothing if init never built a logger.
   */
  public void release() {
    if (logger != null) {
      logger.flush(false);
      logger.release();
    }
  }
}
