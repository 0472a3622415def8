/*
 * Exposes logging as an app component that builds its LogManager lazily, on the first call after
 * initial(context). state moves from INIT through INIT_LOGGER to VALID, and to INVALID on destroy.
 * Settings made before the build are kept in fields and copied into the builder; later ones go
 * straight to the LogManager. Without the NEARME_LOG_PATH_ANDROID system property the build never
 * happens, and every call is dropped.
 */
package com.nearme.log;

import app.core.ByteCheckingHandler;
import app.core.LogCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.IComponent;
import com.nearme.common.util.AppContextHolder;
import com.nearme.log.uploader.UploaderManager;
import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

public class LogServiceImpl implements ILogService, IComponent {
  private Context context;
  private LogPrinter logger;
  private LogManager logManager;
  private LogManager.Builder builder;
  /**
   * Read only while building, so changing it after the first successful initLogger has no effect.
   */
  private String namePrefix = null;

  // 上传路径
  private String uploadFilePath = null;
  private boolean showConsole = true;

  /**
   * Defaults to VERBOSE in debuggable apps and INFO otherwise; initLogger passes it to
   * Builder.logLevel, which makes it the file level.
   */
  private int logLevel;
  private int state = 0; // 0 ：init， 1 : init logger， 2 ： valid， 3： invalid
  private static final int INIT = 0;
  private static final int INIT_LOGGER = 1;
  private static final int VALID = 2;
  private static final int INVALID = 3;

  public LogServiceImpl() {
    if(AppContextHolder.isDebuggable(AppContextHolder.getAppContext())){
      this.logLevel = Log.VERBOSE;
    }else {
      this.logLevel = Log.INFO;
    }
  }


  /**
   * Synchronized so that concurrent first calls build only one LogManager. Returning early without
   * a path or context leaves state unchanged, so the next call retries. Past that check, state
   * ends VALID even if build returns null; logger then stays null and every call is silent from
   * then on.
   */
  private synchronized void initLogger(Context context) {
    if (VALID == this.state || INVALID == this.state) {
      return;
    }

    final String logPath = System.getProperty("NEARME_LOG_PATH_ANDROID", "");
    if (TextUtils.isEmpty(logPath) || context == null || context.getApplicationContext() == null) {
      return;
    }

    this.state = INIT_LOGGER;

    if (builder == null) {
      builder = LogManager.builder();
    }

    builder.setCallback(new LogCallback(){

    });
    builder.setLogPath(logPath);
    builder.logLevel(logLevel);
    builder.setShowConsole(this.showConsole);

    if (!TextUtils.isEmpty(namePrefix)) {
      builder.setNamePrefix(namePrefix);
    }

    if (!TextUtils.isEmpty(uploadFilePath)) {
      builder.logUploadFilePath(uploadFilePath);
    }

    // Builds with AppContextHolder's context, not the one given to initial.
    logManager = builder.build(AppContextHolder.getAppContext());
    if (logManager != null) {
      logger = logManager.getLogger();
    }
    this.state = VALID;
  }

  /**
   * INVALID is set only when a manager exists; after that, initLogger, initial and disableFileLog
   * all refuse to act.
   */
  @Override
  public void destroy() {
    if (logManager != null) {
      logManager.release();
      this.state = INVALID;
    }
  }

  /**
   * Each logging call first tries lazy initialization, then forwards only when a logger exists and
   * state is VALID.
   */
  @Override
  public void i(String tag, String msg) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.i(tag, msg);
    }
  }

  @Override
  public void i(String tag, String msg, boolean isPrint) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.i(tag, msg, isPrint);
    }
  }

  @Override
  public void v(String tag, String msg) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.v(tag, msg);
    }
  }

  @Override
  public void v(String tag, String msg, boolean isPrint) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.v(tag, msg, isPrint);
    }
  }

  @Override
  public void d(String tag, String msg) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.d(tag, msg);
    }
  }

  @Override
  public void d(String tag, String msg, boolean isPrint) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.d(tag, msg, isPrint);
    }
  }

  @Override
  public void w(String tag, String msg) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.w(tag, msg);
    }
  }

  @Override
  public void w(String tag, String msg, boolean isPrint) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.w(tag, msg, isPrint);
    }
  }

  @Override
  public void e(String tag, String msg) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.e(tag, msg);
    }
  }

  @Override
  public void e(String tag, String msg, boolean isPrint) {
    initLogger(context);
    if (logger != null && VALID == this.state) {
      logger.e(tag, msg, isPrint);
    }
  }

  /**
   * isSync true makes LogManager flush at once; false queues a flush on the engine.
   */
  @Override
  public void flush(boolean isSync) {
    initLogger(context);
    if (logManager != null && VALID == this.state) {
      logManager.flush(isSync);
    }
  }

  /**
   * Before the manager exists, the value is kept for initLogger; afterwards it is applied live as
   * console level 1 or -1.
   */
  @Override
  public void setShowConsole(boolean showConsole) {
    if (logManager != null) {
      logManager.setShowConsole(showConsole);
    } else {
      this.showConsole = showConsole;
    }
  }

  @Override
  public void setNamePrefix(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  /**
   * Same split as setShowConsole: the value is stored for the build, or applied live as the
   * appender's file level.
   */
  @Override
  public void setLevel(int level) {
    if (logManager != null) {
      logManager.setLogLevel(level);
    } else {
      this.logLevel = level;
    }
  }

  @Override
  public void setUploadFilePath(String uploadFilePath) {
    this.uploadFilePath = uploadFilePath;
  }

  @Override
  @Deprecated
  public void statAppenderOpen(String name) {

  }

  @Override
  @Deprecated
  public void statWrite(String msg) {

  }

  @Override
  @Deprecated
  public void statAppenderFlush(boolean isSync) {

  }

  /**
   * optional is passed on as the trace id, and the listener is stored on the manager before the
   * upload starts.
   */
  @Override
  public void upload(String uid, String appId, String optional, long begin, long end, boolean force, UploaderManager.UploaderListener listener) {
    initLogger(context);
    if (logManager != null && VALID == this.state) {
      logManager.setUploaderListener(listener);
      logManager.upload(uid, appId, optional,
          begin, end, force);
    }
  }

  @Override
  public void upload(String uid, String appId, UserTraceConfigDto configDto, UploaderManager.UploaderListener listener) {
    initLogger(context);
    if (logManager != null && VALID == this.state) {
      logManager.setUploaderListener(listener);
      if (configDto != null) {
        // Force is on only when getForce() returns exactly 1; for example, 2 counts as off.
        boolean isForce = configDto.getForce() == 1;
        logManager.upload(uid, appId, String.valueOf(configDto.getTraceId()),
            configDto.getBeginTime(), configDto.getEndTime(), isForce);
      }else {
        // Goes through this service's own w(), so the warning is itself logged.
        w("LogUploader","UserTraceConfigDto is null");
      }
    }
  }

  @Override
  public void checkUpload(String appId, UploaderManager.UploadCheckerListener checkerlistener) {
    initLogger(context);
    if (logManager != null && VALID == this.state) {
      logManager.checkUpload(appId, checkerlistener);
    }
  }

  /**
   * Swaps in a ByteCheckingHandler as logger and marks the state VALID. If no log call came first,
   * this stops initLogger from ever building a manager, so flush and upload then do nothing.
   */
  @Override
  public void disableFileLog() {
    if(INVALID != this.state){
      this.logger = new ByteCheckingHandler();
      this.state = VALID;
    }
  }

  /**
   * Ignored once the state is VALID or INVALID; otherwise takes the context and resets state to
   * INIT.
   */
  @Override
  public void initial(Context context) {
    if (INVALID != this.state && VALID != this.state) {
      this.context = context;
      this.state = INIT;
    }
  }

  @Override
  public String getComponentName() {
    return "log";
  }

}
