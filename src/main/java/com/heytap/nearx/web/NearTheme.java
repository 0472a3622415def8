package com.heytap.nearx.web;

/**
 * An enumeration class, representing for two states of the theme: night and day.
 */
public enum NearTheme {
    /*
     * Night mode
     */
    NIGHT(true),
    /*
     * Day mode
     */
    DAY(false);

    private boolean mIsNight;

    NearTheme(boolean isNight) {
        mIsNight = isNight;
    }

    /**
     * True only for NIGHT.
     */
    boolean get() {
        return mIsNight;
    }
}
