/*
 * Two-callback listener for a task's start and end; e stores one as its monitor.
 */
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.cause.EndCause;

public interface b {

    void taskStart(DownloadTask task);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);

}
