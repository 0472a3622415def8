package com.heytap.nearx.track.internal;

import com.heytap.nearx.track.internal.db.ExceptionEntity;

/**
 * Turns a crash into the exception record of one collector, or null when it has none for it.
 */
public interface ExceptionInterceptor {
    ExceptionEntity intercept(Thread thread, Throwable throwable);
}
