/*
 * Adds each reported byte count to two running totals under the object's lock. On the first call
 * it records the uptime clock, using 0 as the "not yet started" value. For example,
 * downloading(100) and then downloading(50) leave both totals at 150, with the timestamp taken
 * only at the first call.
 */
package com.liulishuo.okdownload;

import android.os.SystemClock;

public class f {
    long timestamp;
    long allIncreaseBytes;
    long increaseBytes;

    public synchronized void downloading(long bytes) {
        if (this.timestamp == 0L) {
            this.timestamp = this.nowMillis();
        }

        this.increaseBytes += bytes;
        this.allIncreaseBytes += bytes;
    }

    public void b() {
        this.nowMillis();
    }

    long nowMillis() {
        return SystemClock.uptimeMillis();
    }
}
