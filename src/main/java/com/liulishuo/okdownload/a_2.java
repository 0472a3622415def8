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

    void a(c task);

    void b(c task, EndCause cause, Exception realCause);

    void f(c task, int blockIndex, long bytes);

    void g(c task, int blockIndex, long bytes);

    void h(c task, int blockIndex, long bytes);

    void l(c task, BreakpointInfo downloadInfo);

    void m(c task, Map<String, List<String>> headerFields);

    void p(c task, BreakpointInfo downloadInfo, ResumeFailedCause cause);

    void q(c task, int blockIndex, int responseCode, Map<String, List<String>> headerFields);

    void r(c task, int value, Map<String, List<String>> headerFields);

    void u(c task, int value, Map<String, List<String>> headerFields);

}
