/*
 * Abstract ad type whose subclasses supply the callback, metadata, show and immersive handling.
 * The static load checks its arguments and then starts a load, and the result goes to the
 * LoadCallback. Depending on two runtime flags, the load either runs through an AdLoadTask handed
 * to ri0.b.execute or runs directly through r50.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.i;
import com.google.android.gms.ads.internal.client.v;
import com.google.android.gms.ads.p;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.ri0;
import com.google.android.gms.internal.ads.ww;

public abstract class AdLoader {


    public abstract void setCallback(i callback);

    public abstract p getMetadata();

    public abstract void show(Activity activity);

    public abstract void setImmersive(boolean immersive);
    /**
     * All four arguments must be non-null and the call must be made on the main thread. Each
     * Preconditions check throws before any loading starts.
     */
    public static void load(Context context, String adUnitId, AdRequest  adRequest,
                             LoadCallback loadCallback) {
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ww.c(context);
        // ww.c(context) has already run before this point. The deferred path needs both flags to
        // be true; if either is false, control falls through to the direct r50 load.
        if (((Boolean) ly.i.e()).booleanValue()) {
            if (((Boolean) v.c().b(ww.Z7)).booleanValue()) {
                ri0.b.execute(new AdLoadTask(context, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        new r50(context, adUnitId).f(adRequest.a(), loadCallback);
    }
}
