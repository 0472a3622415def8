/*
 * Implements TvApiInitHook; constructing one calls TvApiManager.getInstance.
 */
package app.core;

import android.content.Context;

import com.ixlalor.tvapi.TvApiManager;

import java.lang.ref.WeakReference;

public class TvApiInitializer implements TvApiInitHook {

    public TvApiInitializer(Context context) {
        WeakReference<Context> wr = new WeakReference<>(context);
        TvApiManager.getInstance();
    }
}
