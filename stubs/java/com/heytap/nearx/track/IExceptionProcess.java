// Stands in for the maker's tracking SDK (older family) exception handler hook: a host that sets
// one receives the recorded exceptions of its context instead of having them uploaded as events.
package com.heytap.nearx.track;

import com.heytap.nearx.track.internal.db.ExceptionEntity;

public interface IExceptionProcess {
    void processException(ExceptionEntity exception);
}
