package com.heytap.nearx.track.internal;

import com.heytap.nearx.track.ExceptionAdapter;
import com.heytap.nearx.track.TrackContext;
import com.heytap.nearx.track.internal.db.ExceptionEntity;

/**
 * Reports a stored exception through the track context of its app id.
 */
final class ExceptionAdapterStrategy implements ExceptionAdapter {

    @Override
    public boolean recordException(ExceptionEntity exception) {
        if (exception == null) {
            return false;
        }
        TrackContext.get(exception.getAppId()).recordException(exception);
        return true;
    }
}
