package com.heytap.nearx.track.internal;

import com.heytap.nearx.track.internal.db.ExceptionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a crash through every registered interceptor, in order, and collects their records. An
 * interceptor that fails is skipped, so one collector cannot keep the others from recording.
 */
final class RealExceptionChain {

    private final List<ExceptionInterceptor> interceptors;

    RealExceptionChain(List<ExceptionInterceptor> interceptors) {
        this.interceptors = interceptors;
    }

    List<ExceptionEntity> proceed(Thread thread, Throwable throwable) {
        List<ExceptionEntity> records = new ArrayList<>();
        for (ExceptionInterceptor interceptor : interceptors) {
            if (interceptor == null) {
                continue;
            }
            try {
                ExceptionEntity record = interceptor.intercept(thread, throwable);
                if (record != null) {
                    records.add(record);
                }
            } catch (Throwable ignored) {
            }
        }
        return records;
    }
}
