package com.nearme.play.log;

import com.nearme.log.LogConfig;

import android.content.Context;
import android.os.Environment;

import com.nearme.common.util.DeviceUtil;
import com.oplus.log.a_2;
import com.oplus.log.b_2;

import java.io.File;

class LogManager {
  /**
   * Resolved once at class load, so later changes to external storage are not picked up.
   */
  private final static String logDir = Environment.getExternalStoragePublicDirectory("") + "/ColorOS/QuickGame/";
  /**
   * volatile so the double-checked locking in getInstance never hands out a partly constructed
   * instance.
   */
  private static volatile LogManager instance;
  private b_2 logger;
  private a_2 innerLogger;

  private LogManager() {}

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

  /**
   * Any exception is swallowed; on failure innerLogger stays null and every log method below
   * becomes a no-op.
   */
  public void init(final Context context, LogConfig config) {
    try {
      LogFormatter.setTag(String.valueOf(android.os.Process.myPid()));
      String pkgName = context.getPackageName();
      // The dot is escaped because replaceAll takes a regex; "com.foo.bar" becomes "comfoobar".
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
      b_2.l(false);

      b_2.b builder = b_2.j();
      builder.m(config);
      builder.f(fullPath);
      // Levels are copied here once, so QGLog.setLevel and setFileLevel must run before init to
      // take effect.
      builder.e(QGLog.getFileLevel());
      builder.a(QGLog.getLevel());
      builder.d(7);
      builder.i(new com.oplus.log.c.b() {
        @Override
        public String getImei() {
          return DeviceUtil.getImei(context);
        }
      });

      builder.j(new com.oplus.log.c.c_2() {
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

      logger = builder.b(context);
      if (logger != null) {
        innerLogger = logger.e();
        // Must follow the innerLogger assignment; before it, debug drops the message.
        debug("CdoLog", "create logger success");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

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

  public void release() {
    if (logger != null) {
      logger.d(false);
      logger.c();
    }
  }
}
