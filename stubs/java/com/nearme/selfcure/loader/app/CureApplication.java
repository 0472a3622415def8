// Stands in for the maker's hot-patch shell (selfcure loader): an Application that, once its base
// context is attached, creates the application-like delegate named by string and hands it the
// lifecycle calls. No patch is ever loaded here, so the loader class name goes unused.
package com.nearme.selfcure.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import java.lang.reflect.Constructor;

public abstract class CureApplication extends Application {
    private final int cureFlags;
    private final String delegateClassName;
    private final boolean cureLoadVerifyFlag;
    private CureApplicationLike applicationLike;

    protected CureApplication(int cureFlags, String delegateClassName, String loaderClassName,
                              boolean cureLoadVerifyFlag) {
        this.cureFlags = cureFlags;
        this.delegateClassName = delegateClassName;
        this.cureLoadVerifyFlag = cureLoadVerifyFlag;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        long startElapsed = SystemClock.elapsedRealtime();
        long startMillis = System.currentTimeMillis();
        applicationLike = createDelegate(startElapsed, startMillis);
        applicationLike.onBaseContextAttached(base);
    }

    /**
     * The delegate needs the public constructor (Application, int flags, boolean verify, long
     * elapsed start, long wall-clock start, Intent patch result); the patch result is null since
     * no patch ran.
     */
    private CureApplicationLike createDelegate(long startElapsed, long startMillis) {
        try {
            Class<?> cls = Class.forName(delegateClassName, false, getClassLoader());
            Constructor<?> constructor = cls.getConstructor(Application.class, int.class, boolean.class,
                    long.class, long.class, Intent.class);
            return (CureApplicationLike) constructor.newInstance(this, cureFlags, cureLoadVerifyFlag,
                    startElapsed, startMillis, null);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create application delegate " + delegateClassName, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (applicationLike != null) {
            applicationLike.onCreate();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (applicationLike != null) {
            applicationLike.onTerminate();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (applicationLike != null) {
            applicationLike.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (applicationLike != null) {
            applicationLike.onTrimMemory(level);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (applicationLike != null) {
            applicationLike.onConfigurationChanged(newConfig);
        }
    }
}
