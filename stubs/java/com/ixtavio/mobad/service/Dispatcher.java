// Stands in for the ad SDK's dispatcher: runs SDK callbacks on the main thread, after the call
// that posted them.
package com.ixtavio.mobad.service;

import android.os.Handler;
import android.os.Looper;

public final class Dispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Dispatcher() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }
}
