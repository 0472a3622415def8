package com.nearme.splash;

import android.view.View;

import java.util.Map;

/**
 * What a splash loader reports to its host: the splash view to show, the exit with its reason, and
 * the end of the splash.
 */
public interface SplashCallback {

    /**
     * The splash view is ready, with its metadata; returns whether the host shows it.
     */
    boolean onViewEvent(View view, Map<String, String> metadata);

    /**
     * The splash ends early: code is the exit reason, jumpUrl the page to open instead (may be
     * empty).
     */
    void onError(int code, String jumpUrl);

    void onFinish();
}
