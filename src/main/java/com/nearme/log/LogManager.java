/*
 * Wires the file logging stack together and ties it to the app's lifecycle. Builder gathers a
 * LogConfig, and build() checks it, derives a per-process cache directory and calls init. init
 * creates a CoreConfig, a LogWriter, a FormattingAppender and a LogPipeline sharing that writer,
 * plus a CoreLogWriter sink. register() hooks activity callbacks, two receivers and component
 * callbacks, all feeding the sink, and release() undoes this.
 */
package com.nearme.log;

import app.core.ActivityLogListener;
import app.core.ActivityTracker;
import app.core.CoreLogWriter;
import app.core.FrameListener;
import app.core.LogCallback;
import app.core.LogContextHolder;
import app.core.LogPipeline;
import app.core.LogWriter;
import app.core.ProcessMonitor;
import app.core.ReceiverRegistrar;
import app.core.ProcessNameHolder;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;

import com.nearme.log.connectivity.NetworkChangeReceiver;
import com.nearme.log.core.CoreConfig;
import com.nearme.log.uploader.UploaderManager;

import java.util.ArrayList;
import java.util.List;

public final class LogManager {

    private LogWriter writer;
    private Context context;
    private static boolean debug = false; // enable debugging flag, show stack trace
    private LogPipeline pipeline;
    private FormattingAppender logger;
    private FrameListener sink;
    private ActivityTracker activityTracker;
    private ReceiverRegistrar receiverRegistrar;
    private NetworkChangeReceiver processReceiver;
    private ProcessMonitor processMonitor;
    private CoreConfig coreConfig;
    private UploaderManager.UploaderListener uploaderListener;

    public static Builder builder() {
        return new Builder();
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    /**
     * Maps true to console level 1 and false to -1, like Builder.setShowConsole. Does nothing
     * before init or after release.
     */
    public void setShowConsole(boolean showConsole) {
        if (logger != null) {
            logger.setConsoleLevel(showConsole ? 1 : -1);
        }
    }

    /**
     * Sets the appender's file level, the threshold FormattingAppender compares each message level
     * against.
     */
    public void setLogLevel(int level) {
        if (logger != null) {
            logger.setFileLevel(level);
        }
    }

    public void setUploaderListener(UploaderManager.UploaderListener listener) {
        this.uploaderListener = listener;
    }

    /**
     * Passes the trace id, time range and force flag to the pipeline, together with the listener
     * last stored by setUploaderListener.
     */
    public void upload(String uid, String appId, String traceId, long begin, long end, boolean force) {
        if (pipeline != null) {
            pipeline.upload(traceId, begin, end, force, uploaderListener);
        }
    }

    public void checkUpload(String appId, UploaderManager.UploadCheckerListener listener) {
        if (pipeline != null) {
            pipeline.checkUpload(appId, listener);
        }
    }

    /**
     * Nulls the pipeline, appender and sink first, unregisters the hooks while context is still
     * set, and drops the writer last. Afterwards getLogger returns an appender with no output, and
     * flush does nothing.
     */
    public void release() {
        this.pipeline = null;
        this.logger = null;
        this.sink = null;
        unregister();
        this.writer = null;
    }

    /**
     * Android throws when the receiver was never registered; the exception is swallowed so the
     * remaining hooks still get removed.
     */
    private void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            if (isDebug()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each hook is nulled after removal, so a second call skips it. context is cleared only at the
     * end because every step above reads it.
     */
    private void unregister() {
        if (processReceiver != null) {
            unregisterReceiver(processReceiver);
            processReceiver = null;
        }

        if (receiverRegistrar != null) {
            unregisterReceiver(receiverRegistrar);
            receiverRegistrar = null;
        }

        if (processMonitor != null) {
            try {
                context.getApplicationContext().unregisterComponentCallbacks(processMonitor);
            } catch (Exception e) {
                if (isDebug()) {
                    e.printStackTrace();
                }
            }
            processMonitor = null;
        }

        if (activityTracker != null) {
            if (context != null) {
                ((Application) context.getApplicationContext())
                    .unregisterActivityLifecycleCallbacks(activityTracker.lifecycleCallbacks);
            }
            activityTracker = null;
        }
        this.context = null;

    }

    /**
     * Must run after init assigns sink, because every listener and receiver is built around it.
     * Without a context the activity callbacks are skipped, but the receivers and the process
     * monitor are still created and registered.
     */
    private void register() {
        activityTracker = new ActivityTracker();
        final Context context = this.context;
        final FrameListener sink = this.sink;
        if (context != null) {
            ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(activityTracker.lifecycleCallbacks);
            activityTracker.listeners = new ArrayList<>();
            activityTracker.listeners.add(new ActivityLogListener(sink));
        }

        // Created only once, whereas the network receiver and the process monitor are replaced on
        // each call.
        if (receiverRegistrar == null) {
            receiverRegistrar = new ReceiverRegistrar(sink);
            receiverRegistrar.register(this.context);
        }

        processReceiver = new NetworkChangeReceiver(sink);
        processReceiver.register(this.context);

        processMonitor = new ProcessMonitor(sink);
        processMonitor.register(this.context);
    }

    /**
     * A null config falls back to defaults. Only the application context is kept, and it is also
     * published through LogContextHolder.
     */
    public void init(Context context, LogConfig logConfig) {
        if (logConfig == null) {
            logConfig = new LogConfig();
        }
        if (context != null) {
            context = context.getApplicationContext();
            this.context = context;
            LogContextHolder.setContext(context);
        }

        final CoreConfig.CoreConfigBuilder builder = new CoreConfig.CoreConfigBuilder();
        builder.cacheDir = logConfig.getCacheDir();
        builder.logDir = logConfig.getLogDir();
        builder.setLogLevel(logConfig.getLogLevel());
        builder.namePrefix = logConfig.getNamePrefix();
        builder.encryptKey = "0123456789012345".getBytes();
        builder.encryptIv = "0123456789012345".getBytes();

        coreConfig = builder.build();

        writer = new LogWriter(coreConfig);
        logger = new FormattingAppender(writer);
        // The file level comes from writeMode and the console level from cacheSize, the fields
        // that Builder.logLevel and setConsoleLevel fill. For example, logLevel(4) stores 4 in
        // writeMode, and the appender then writes only levels 4 and above.
        logger.setFileLevel(logConfig.getWriteMode());
        logger.setConsoleLevel(logConfig.getCacheSize());

        pipeline = new LogPipeline(logConfig);
        pipeline.setLogPrinter(logger);
        pipeline.setLogWriter(writer);
        // The sink wraps the same writer, so events from the lifecycle hooks reach the same writer
        // as appender output.
        this.sink = new CoreLogWriter(this.writer);

        register();
    }

    /**
     * true writes buffered data at once through flushNow. false only asks the engine to flush; for
     * DefaultLogEngine that queues a FLUSH entry and wakes its worker.
     */
    public void flush(boolean immediate) {
        if (writer != null) {
            if (immediate) {
                writer.flushNow();
            } else {
                LogEngine engine = writer.engine;
                if (engine != null) {
                    engine.flush();
                }
            }
        }
    }

    /**
     * Never returns null: before init or after release, callers get an appender with no output,
     * which drops every message.
     */
    public LogPrinter getLogger() {
        if (logger != null) {
            return logger;
        }
        return new FormattingAppender(null);
    }

    private LogManager() {
    }

    public static class Builder {

        private LogConfig config = new LogConfig();

        /**
         * Finds this process's name by matching myPid() against the running app processes and
         * caches it in the shared ProcessNameHolder.name. On a miss the name stays empty, so the
         * lookup repeats next time and the path comes back unchanged. Otherwise the name becomes a
         * subdirectory; for example, "/files" in process "pkg:remote" gives "/files/pkg:remote/".
         */
        private String resolveLogPath(Context context, String path) {
            if (TextUtils.isEmpty(ProcessNameHolder.name)) {
                final int pid = android.os.Process.myPid();
                final ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
                final List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
                String processName = null;
                if (infos != null && !infos.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : infos) {
                        if (info.pid == pid) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
                ProcessNameHolder.name = processName;
            }

            final String processName = ProcessNameHolder.name;
            if (TextUtils.isEmpty(processName)) {
                return path;
            }
            final StringBuilder builder = new StringBuilder(path);
            builder.append("/").append(processName).append("/");
            return builder.toString();
        }

        /**
         * Returns null when no log directory was set, when the context is null, or when it has no
         * files directory. The cache directory defaults to the files directory and is written back
         * into config after the per-process step, so a second build on the same Builder appends
         * the process segment again.
         */
        public LogManager build(Context context) {

            if (TextUtils.isEmpty(config.getLogDir()) || context == null
                || context.getFilesDir() == null) {
                return null;
            }

            // load avaliable log directory
            String path = config.getCacheDir();
            if (path == null || path.isEmpty()) {
                path = context.getFilesDir().getAbsolutePath();
            }

            path = resolveLogPath(context, path);
            config.setCacheDir(path);

            final LogManager logManager = new LogManager();
            logManager.init(context, config);

            return logManager;
        }

        /**
         * Sets both the log and upload directories; call logUploadFilePath afterwards to give
         * uploads a different one.
         */
        public Builder setLogPath(String path) {
            config.setLogDir(path);
            config.setUploadDir(path);
            return this;
        }

        public Builder setNamePrefix(String namePrefix) {
            config.setNamePrefix(namePrefix);
            return this;
        }

        public Builder setCallback(LogCallback callback) {
            config.setCallback(callback);
            return this;
        }

        /** Starts from the caller's settings; null keeps the defaults. */
        public Builder setConfig(LogConfig logConfig) {
            // Replaces the whole config, so settings from earlier builder calls are lost; call
            // this first.
            if (logConfig != null) {
                config = logConfig;
            }
            return this;
        }

        /** Lowest level written to the file. */
        public Builder logLevel(int level) {
            // Stored in writeMode, which init applies as the file level.
            config.setWriteMode(level);
            return this;
        }

        /** Console level; -1 turns console output off. */
        public Builder setConsoleLevel(int level) {
            // Stored in cacheSize, which init applies as the console level.
            config.setCacheSize(level);
            return this;
        }

        public Builder setShowConsole(boolean showConsole) {
            // Shares its field with setConsoleLevel, so whichever runs last wins.
            config.setCacheSize(showConsole ? 1 : -1);
            return this;
        }

        /** Days of log files kept. */
        public Builder setKeepDays(int days) {
            // Stored in logLevel, which init passes to CoreConfigBuilder.setLogLevel.
            config.setLogLevel(days);
            return this;
        }

        /** Directory whose files a user-trace upload sends. */
        public Builder logUploadFilePath(String path) {
            // Overrides the upload directory that setLogPath set.
            config.setUploadDir(path);
            return this;
        }

        public Builder setImeiProvider(LogConfig.ImeiProvider provider) {
            config.setImeiProvider(provider);
            return this;
        }

        public Builder setDeviceIdProvider(LogConfig.DeviceIdProvider provider) {
            config.setDeviceIds(provider);
            return this;
        }
    }

}
