package com.nearme.splash;

import android.app.Activity;
import android.content.Context;

/**
 * Loads the splash (the built-in one or one from the splash plugin) and reports through the
 * callback.
 */
public interface SplashLoader {

    /**
     * Starts loading the splash for the host; the result arrives through the callback.
     */
    void init(Context context, SplashCallback callback);

    default void show(Activity activity, SplashCallback callback) {
        init(activity, callback);
    }
}
