// Stands in for the maker's tracking SDK (older family) duration event: the time from obtaining it
// to endCommit is added as "$duration" (milliseconds) before it is committed.
package com.heytap.nearx.track.event;

import android.os.SystemClock;

import com.heytap.nearx.track.TrackContext;

import org.json.JSONException;

public class DurationTrackEvent<T extends DurationTrackEvent<T>> extends TrackEvent<T> {

    private final long start = SystemClock.elapsedRealtime();

    public DurationTrackEvent(String table, String key) {
        super(table, key);
    }

    public void endCommit(TrackContext context) throws JSONException {
        add("$duration", SystemClock.elapsedRealtime() - start);
        commit(context);
    }
}
