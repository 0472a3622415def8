/*
 * Records why a download call stopped, as volatile flags plus the last cause, so other threads can
 * read the outcome. handleException maps an IOException to one flag, and isCanceledOrFailed
 * reports whether any stop flag is set. UnknownErrorCause builds a state with no call that is
 * already marked as an unknown error.
 */
package app.core;

import com.liulishuo.okdownload.core.exception.FileBusyAfterRunException;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;

import java.io.IOException;
import java.net.SocketException;
import com.liulishuo.okdownload.core.download.DownloadCall;

public class DownloadTaskState {
    private volatile boolean canceledFlag;
    private volatile boolean resumeFailed;
    private volatile boolean serverCanceled;
    private volatile boolean unknownError;
    private volatile boolean fileBusy;
    private volatile boolean preAllocateFailed;
    /**
     * Holds the cause passed to the latest setter that takes one; setFileBusy and setCanceled
     * leave it unchanged.
     */
    private volatile IOException exception;

    private String filename;

    private final DownloadCall task;

    private DownloadTaskState() {
        this.task = null;
    }

    /**
     * Has no call, so getTask on it throws.
     */
    static class UnknownErrorCause extends DownloadTaskState {
        UnknownErrorCause(IOException e) {
            super(null);
            this.setUnknownError(e);
        }
    }

    DownloadTaskState(DownloadCall task) {
        this.task = task;
    }

    public void handleException(IOException realCause) {

        // Once canceled, later errors are dropped and no flag changes.
        if (this.isCanceled()) {
            return;
        }

        if (realCause instanceof ResumeFailedException) {
            this.setResumeFailed(realCause);
        } else if (realCause instanceof ServerCanceledException) {
            this.setServerCanceled(realCause);
        } else if (realCause == FileBusyAfterRunException.SIGNAL) {
            this.setFileBusy();
        } else if (realCause instanceof PreAllocateException) {
            this.setPreAllocateFailed(realCause);
        } else if (realCause == InterruptException.SIGNAL) {
            return;
        } else {
            this.setUnknownError(realCause);

            // Socket errors still count as unknown but skip the stack trace.
            if (!(realCause instanceof SocketException)) {
                realCause.printStackTrace();
            }
        }

    }

    DownloadCall getTask() {
        // Throws when built without a call, as UnknownErrorCause is.
        if (task == null) {
            throw new IllegalArgumentException();
        }
        return task;
    }

    IOException getException() {
        return exception;
    }

    String getFilename() {
        return filename;
    }

    boolean isFileBusy() {
        return fileBusy;
    }

    public boolean isCanceledOrFailed() {
        // True when any of the six flags is set, cancellation included.
        return resumeFailed || canceledFlag || serverCanceled
                || unknownError || fileBusy || preAllocateFailed;
    }

    public boolean isPreAllocateFailed() {
        return preAllocateFailed;
    }

    boolean isResumeFailed() {
        return resumeFailed;
    }

    boolean isServerCanceled() {
        return serverCanceled;
    }

    boolean isUnknownError() {
        return unknownError;
    }

    public boolean isCanceled() {
        return canceledFlag;
    }

    public void setFileBusy() {
        fileBusy = true;
    }

    public void setPreAllocateFailed(IOException e) {
        this.preAllocateFailed = true;
        this.exception = e;
    }

    public void setResumeFailed(IOException exception) {
        this.resumeFailed = true;
        this.exception = exception;
    }

    void setFilename(String filename) {
        this.filename = filename;
    }

    public void setServerCanceled(IOException exception) {
        this.serverCanceled = true;
        this.exception = exception;
    }

    public void setUnknownError(IOException exception) {
        this.unknownError = true;
        this.exception = exception;
    }

    /**
     * Package-private, so only code in this package can mark a cancel.
     */
    void setCanceled() {
        this.canceledFlag = true;
    }
}
