/*
 * Constructing an instance calls TvApiManager.getInstance(), so the manager is obtained as a side
 * effect of construction.
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;

public class TvApiHolder2 implements InitMarker {

    public TvApiHolder2(Context context) {
        new WeakReference<>(context);
        TvApiManager.getInstance();
    }
}
