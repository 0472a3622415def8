/*
 * A Runnable that carries a context, an ad format, an optional ad size and a callback. When run,
 * it builds a qc0 from the first three and passes the callback to its b method, so both the
 * construction and the b call happen on whichever thread executes run.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

public final class AdLoadTask implements Runnable {
    public final ActionCallback callback;
    public final Context context;
    public final AdFormat adFormat;
    public final com.google.android.gms.ads.e adSize;

    @Override
    public final void run() {
        // A null adSize passes null here instead of calling a() on it.
        com.google.android.gms.internal.ads.qc0 loader = new com.google.android.gms.internal.ads.qc0(context, adFormat, adSize == null ? null : adSize.a());
        loader.b(callback);
    }
    public AdLoadTask(Context context, AdFormat adFormat, com.google.android.gms.ads.e adSize, ActionCallback callback) {
        this.context = context;
        this.adFormat = adFormat;
        this.adSize = adSize;
        this.callback = callback;
    }


}
