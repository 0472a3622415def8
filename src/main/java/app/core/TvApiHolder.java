/*
 * Constructing one obtains the TvApiManager singleton; the holder keeps no fields.
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;

public class TvApiHolder implements Marker {
    public TvApiHolder(Context context) {
        new WeakReference<>(context);
        TvApiManager.getInstance();
    }
}
