/*
 * Abstract PlatformApplication base whose constructor forwards every argument unchanged to the
 * superclass.
 */
package com.nearme.play.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nearme.platform.app.PlatformApplication;

public abstract class AppBase extends PlatformApplication{

    public AppBase(Application context, int versionCode, boolean isDebug,
                   long timeStampOfStat, long timeStampInitiative, Intent statIntent) {
        super(context, versionCode, isDebug, timeStampOfStat, timeStampInitiative, statIntent);
    }

    @Override
    public Activity getActivitysTop() {
        // Reports no top activity: null on each call unless a subclass overrides this.
        return null;
    }
}
