/*
 * Interface kept by @Keep that declares a splash service contract: registering a WhoopsManager
 * callback, getting a SplashLoader for a Context, preloading splash content offline or online, and
 * setting folder and plugin options.
 */
package com.nearme.splash.service;

import app.core.WhoopsManager;

import android.content.Context;

import androidx.annotation.Keep;

import com.nearme.splash.SplashLoader;

@Keep
public interface ISplashService {

    void registerBinder(WhoopsManager binderCallback);

    SplashLoader getSplashLoader(final  Context context);

    void preLoadSplash(boolean preLoadOfflineEnable, boolean preLoadOnlineEnable);

    void setAppFolder(String path);

    String getSuffix();

    int getCurrentPluginBase();  
    
    void setSplashPluginEnable(boolean enable);

}
