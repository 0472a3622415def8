// Stands in for the maker's tracking SDK (older family) exception reporting strategy.
package com.heytap.nearx.track;

import com.heytap.nearx.track.internal.db.ExceptionEntity;

public interface ExceptionAdapter {
    /** Reports one recorded exception; returns whether it was taken. */
    boolean recordException(ExceptionEntity exception);
}
