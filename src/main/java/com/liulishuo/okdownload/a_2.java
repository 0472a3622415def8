/*
 * Declares the callbacks a listener receives for one download, and every method takes the
 * DownloadTask as its first argument. Besides start and end (with an EndCause and the underlying
 * exception), it has three methods taking a block index and byte count, two taking BreakpointInfo
 * (one also with a ResumeFailedCause), and four carrying response header maps, one of them with a
 * block index and response code.
 */
package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * Per-task callbacks. Block methods take a block index and byte count; others take BreakpointInfo,
 * response codes or header maps.
 */
public interface a_2 {

    void taskStart(DownloadTask task);

    void taskEnd(DownloadTask task, EndCause cause, Exception realCause);

    void f(DownloadTask task, int blockIndex, long bytes);

    void g(DownloadTask task, int blockIndex, long bytes);

    void h(DownloadTask task, int blockIndex, long bytes);

    void downloadFromBreakpoint(DownloadTask task, BreakpointInfo downloadInfo);

    void connectTrialStart(DownloadTask task, Map<String, List<String>> headerFields);

    void downloadFromBeginning(DownloadTask task, BreakpointInfo downloadInfo, ResumeFailedCause cause);

    void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> headerFields);

    void r(DownloadTask task, int value, Map<String, List<String>> headerFields);

    void u(DownloadTask task, int value, Map<String, List<String>> headerFields);

}
