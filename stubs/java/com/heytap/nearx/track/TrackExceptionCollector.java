// Stands in for the maker's tracking SDK (older family) crash collector of one app id: its
// interceptor turns a crash into an exception record of that app id.
package com.heytap.nearx.track;

import com.heytap.nearx.track.internal.ExceptionInterceptor;
import com.heytap.nearx.track.internal.db.ExceptionEntity;

public class TrackExceptionCollector {
    private final long appId;

    public TrackExceptionCollector(long appId) {
        this.appId = appId;
    }

    public ExceptionInterceptor getExceptionInterceptor() {
        return new ExceptionInterceptor() {
            @Override
            public ExceptionEntity intercept(Thread thread, Throwable throwable) {
                return ExceptionEntity.of(appId, thread, throwable);
            }
        };
    }
}
