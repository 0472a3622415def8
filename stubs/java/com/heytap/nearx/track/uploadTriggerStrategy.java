// Stands in for the maker's tracking SDK (older family) upload trigger: stored events are sent
// once this many milliseconds have passed or this many events wait, whichever comes first.
package com.heytap.nearx.track;

public class uploadTriggerStrategy {
    final long intervalMs;
    final int count;

    public uploadTriggerStrategy(long intervalMs, int count) {
        this.intervalMs = intervalMs;
        this.count = count;
    }
}
