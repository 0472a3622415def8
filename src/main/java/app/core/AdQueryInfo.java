/*
 * Starts an ad query load for a given format and optional size, reporting through a callback, and
 * separately wraps a request object that getAdType reads from.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;

public class AdQueryInfo {
    private final com.google.android.gms.ads.internal.client.a3 request;

    public static void load(Context context,
                            AdFormat format,
                            com.google.android.gms.ads.e size,
                            ActionCallback callback
    ) {
        // Runs with the context before the flag check, so it comes ahead of both load paths.
        com.google.android.gms.internal.ads.ww.c(context);
        // Both boolean values must be true for the work to go to the executor as an AdLoadTask;
        // otherwise the load runs inline on the calling thread.
        if ((Boolean) com.google.android.gms.internal.ads.ly.k.e() && (Boolean) com.google.android.gms.ads.internal.client.v.c().b(com.google.android.gms.internal.ads.ww.Z7)) {
            com.google.android.gms.internal.ads.ri0.b.execute(new AdLoadTask(context, format, size, callback));
        } else {
            (new com.google.android.gms.internal.ads.qc0(context, format, size == null ? null : size.a())).b(callback);
        }
    }

    public AdQueryInfo(com.google.android.gms.ads.internal.client.a3 request) {
        this.request = request;
    }

    public String getAdType() {
        return request.a();
    }

    public final com.google.android.gms.ads.internal.client.a3 getRequest() {
        return request;
    }
}
