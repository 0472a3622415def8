package com.liulishuo.okdownload;

import android.os.SystemClock;

public class f {
    long a;
    long b;
    long c;

    /**
     * The first call records the start uptime; later calls only add bytes.
     */
    public synchronized void a(long bytes) {
        if (this.a == 0L) {
            this.a = this.c();
        }

        this.c += bytes;
        this.b += bytes;
    }

    public void b() {
        this.c();
    }

    long c() {
        return SystemClock.uptimeMillis();
    }
}
