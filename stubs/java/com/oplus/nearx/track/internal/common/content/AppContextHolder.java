// Stands in for the maker's tracking SDK (newer family) holder of the host's application context,
// set when the SDK is initialised (TrackApi.staticInit).
package com.oplus.nearx.track.internal.common.content;

import android.content.Context;

public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static Context getContext() {
        return context;
    }
}
