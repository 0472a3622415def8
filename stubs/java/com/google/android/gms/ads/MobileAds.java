// Stands in for Google Mobile Ads' entry point. Initialising needs no server: it completes on the
// main thread with the SDK's adapter ready. Ads themselves find no fill (see AdView and the
// full-screen formats).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        final long start = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                final AdapterStatus ready = new AdapterStatus(AdapterStatus.State.READY, "",
                        (int) (System.currentTimeMillis() - start));
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map<String, AdapterStatus> getAdapterStatusMap() {
                        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
                    }
                });
            }
        });
    }
}
