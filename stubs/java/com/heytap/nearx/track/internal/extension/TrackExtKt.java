// Stands in for the maker's tracking SDK (older family) helpers: one background thread on which
// the SDK's storage and upload work runs in order.
package com.heytap.nearx.track.internal.extension;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackExtKt {

    private static final ExecutorService IO = Executors.newSingleThreadExecutor(com.oplus.nearx.track.TrackEventStore.DAEMON);

    private TrackExtKt() {
    }

    public static void executeIO(Runnable work) {
        IO.execute(work);
    }
}
