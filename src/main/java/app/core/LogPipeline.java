/*
 * The config supplies the callback and the upload directory, while the printer and the writer are
 * set after construction. Both checkUpload and upload start a new thread and call the listener on
 * that thread, not on the main thread. Upload first flushes the writer, so lines still buffered
 * can reach the files before they are listed.
 */
package app.core;

import com.nearme.log.LogConfig;
import com.nearme.log.LogPrinter;
import com.nearme.log.uploader.UploaderManager;
import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

import java.io.File;

/**
 * Ties the printer and the writer of one log manager to its settings, and runs the user-trace
 * upload: asks the configured callback whether this device should upload, and hands it the log
 * files of the asked time window, each on a background thread.
 */
public final class LogPipeline {

    private final LogConfig config;
    /**
     * The printer and the writer stay null until their setters run, and each use checks for null.
     */
    private LogPrinter printer;
    private LogWriter writer;

    public LogPipeline(LogConfig config) {
        this.config = config;
    }

    public void setLogPrinter(LogPrinter printer) {
        this.printer = printer;
    }

    public void setLogWriter(LogWriter writer) {
        this.writer = writer;
    }

    public void checkUpload(final String appId, final UploaderManager.UploadCheckerListener listener) {
        // The callback is read on the caller's thread, before the worker thread starts.
        final LogCallback callback = config.getCallback();
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserTraceConfigDto dto = null;
                // This reason is kept when there is no callback, and also when the callback
                // returns null without throwing.
                String why = "no upload service";
                if (callback != null) {
                    try {
                        dto = callback.checkUpload(appId);
                    } catch (Exception e) {
                        // An exception becomes the reason given to onDontNeedUpload.
                        why = String.valueOf(e);
                    }
                }
                if (listener != null) {
                    if (dto != null) {
                        listener.onNeedUpload(dto);
                    } else {
                        listener.onDontNeedUpload(why);
                    }
                }
            }
        }, "log-upload-check").start();
    }

    /**
     * Uploads the files in the upload directory last written between begin and end (every file
     * when force is set); traceId names the upload to the callback.
     */
    public void upload(final String traceId, final long begin, final long end, final boolean force,
                       final UploaderManager.UploaderListener listener) {
        if (writer != null) {
            // This runs on the caller's thread, before the files are listed.
            writer.flushNow();
        }
        final LogCallback callback = config.getCallback();
        final String dir = config.getUploadDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String error = null;
                // listFiles gives null when the path is not a directory or cannot be read, and
                // that is reported as "no log files".
                File[] files = dir == null ? null : new File(dir).listFiles();
                if (callback == null) {
                    error = "no upload service";
                } else if (files == null || files.length == 0) {
                    error = "no log files";
                } else {
                    int sent = 0;
                    for (File f : files) {
                        long t = f.lastModified();
                        // The window is inclusive and compares lastModified in milliseconds. With
                        // begin 1000 and end 2000, a file at 2000 is sent and one at 2001 is
                        // skipped. Subdirectories are skipped even when force is set.
                        if (!f.isFile() || (!force && (t < begin || t > end))) {
                            continue;
                        }
                        try {
                            // The first null result or exception stops the loop; files already
                            // sent stay sent, and the listener still gets a failure.
                            if (callback.uploadFile(traceId, f) == null) {
                                error = "upload failed: " + f.getName();
                                break;
                            }
                            sent++;
                        } catch (Exception e) {
                            error = String.valueOf(e);
                            break;
                        }
                    }
                    // When no error occurred but nothing matched, the upload still counts as
                    // failed.
                    if (error == null && sent == 0) {
                        error = "no log files in the time window";
                    }
                }
                LogPrinter p = printer;
                if (error != null && p != null) {
                    p.w("LogUploader", error);
                }
                if (listener != null) {
                    if (error == null) {
                        listener.onUploaderSuccess();
                    } else {
                        listener.onUploaderFailed(error);
                    }
                }
            }
        }, "log-upload").start();
    }
}
