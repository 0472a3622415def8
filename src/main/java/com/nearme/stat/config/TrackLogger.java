/*
 * Single shared LogHook that StatHelper.initNew hands to the track SDK, and that the stat classes
 * also call directly for debug lines. Every method returns false and ignores its arguments. As a
 * result, turning on SDK logging or adding log calls elsewhere produces no output until these
 * bodies change.
 */
package com.nearme.stat.config;

import com.oplus.nearx.track.internal.utils.LogHook;

/**
 * Log hook for the track SDK; all output is disabled and every call reports false.
 */
public class TrackLogger implements LogHook {

    private static TrackLogger mTrackLogger;

    private final String TAG = "TrackLogger";

    private TrackLogger() {

    }

    /**
     * Lazily creates the instance with double-checked locking, so callers that race on first use
     * share one object.
     */
    public static TrackLogger getInstance() {
        if (mTrackLogger == null) {
            synchronized (TrackLogger.class) {
                if (mTrackLogger == null) {
                    mTrackLogger = new TrackLogger();
                }
            }
        }
        return mTrackLogger;
    }

    @Override
    public boolean d(String s, String s1, Throwable throwable, Object... objects) {
        return false;
    }

    @Override
    public boolean e(String s, String s1, Throwable throwable, Object... objects) {
        return false;
    }

    @Override
    public boolean i(String s, String s1, Throwable throwable, Object... objects) {
        return false;
    }

    @Override
    public boolean v(String s, String s1, Throwable throwable, Object... objects) {
        return false;
    }

    @Override
    public boolean w(String s, String s1, Throwable throwable, Object... objects) {
        return false;
    }

    /**
     * Two-argument overloads called by StatHelper, PlatformStatHelper and TrackBuildInfo; like the
     * hook methods, they drop the message.
     */
    public boolean v(String tag, String message) {
        return false;
    }

    public boolean d(String tag, String message) {
        return false;
    }

    public boolean i(String tag, String message) {
        return false;
    }

    public boolean w(String tag, String message) {
        return false;
    }

    public boolean e(String tag, String message) {
        return false;
    }
}
