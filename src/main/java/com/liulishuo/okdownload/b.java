package com.liulishuo.okdownload;

import com.liulishuo.okdownload.core.cause.EndCause;

/**
 * Listener held by e through j(); only one is kept at a time.
 */
public interface b {

    void a(c task);

    void b(c task, EndCause cause, Exception realCause);

}
