// Stands in for the maker's tracking SDK (older family) accumulating event: commits of the same
// table, key and non-numeric fields are merged, their numeric fields summed, and sent as one event
// with the number of commits at the next upload.
package com.heytap.nearx.track.event;

import com.heytap.nearx.track.TrackContext;

public class AccumulateTrackEvent<T extends AccumulateTrackEvent<T>> extends TrackEvent<T> {

    public AccumulateTrackEvent(String table, String key) {
        super(table, key);
    }

    @Override
    public void commit(TrackContext context) {
        context.accumulate(this);
    }
}
