/*
 * Service contract for tagged logging at five levels, flushing, runtime settings and user-trace
 * uploads; LogServiceImpl fulfils it by building a LogManager lazily.
 */
package com.nearme.log;

import app.core.KeepAnnotation;

import com.nearme.log.uploader.UploaderManager;
import com.usertrace.cdo.usertrace.domain.dto.UserTraceConfigDto;

@KeepAnnotation
public interface ILogService {

    void i(String tag, String msg);

    /**
     * The isPrint overloads reach the printer's flag; FormattingAppender flushes its output when
     * it is true.
     */
    void i(String tag, String msg, boolean isPrint);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean isPrint);

    void e(String tag, String msg);

    void e(String tag, String msg, boolean isPrint);

    void d(String tag, String msg);

    void d(String tag, String msg, boolean isPrint);

    void v(String tag, String msg);

    void v(String tag, String msg, boolean isPrint);

    /**
     * isSync true flushes at once through LogWriter.flushNow; false queues a flush on the engine.
     */
    void flush(boolean isSync);

    void setNamePrefix(String namePrefix);

    void setLevel(int level);

    void setShowConsole(boolean showConsole);

    /**
     * Modifying the upload directory
     */
    @Deprecated
    void setUploadFilePath(String uploadFilePath);

    @Deprecated
    void statAppenderOpen(String name);

    @Deprecated
    void statWrite(String msg);

    @Deprecated
    void statAppenderFlush(boolean isSync);

    void upload(String uid, String appId, String optional, long begin, long end,
                boolean force, UploaderManager.UploaderListener listener);

    /**
     * Takes the trace id, time range and force flag from the DTO; force is on when getForce() is
     * 1.
     */
    void upload(String uid, String appId, UserTraceConfigDto configDto, UploaderManager.UploaderListener listener);

    void checkUpload(String appId, UploaderManager.UploadCheckerListener checkerlistener);

    void disableFileLog();
}
