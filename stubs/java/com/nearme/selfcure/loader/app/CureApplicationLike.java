// Stands in for the maker's hot-patch shell (selfcure loader): the application-like delegate that
// CureApplication creates by name. It is a context over the real Application and receives the
// Application's lifecycle calls.
package com.nearme.selfcure.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;

public abstract class CureApplicationLike extends ContextWrapper {
    public CureApplicationLike(Application application, int cureFlags, boolean cureLoadVerifyFlag,
                               long applicationStartElapsedTime, long applicationStartMillisTime,
                               Intent cureResultIntent) {
        super(application);
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onTerminate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
