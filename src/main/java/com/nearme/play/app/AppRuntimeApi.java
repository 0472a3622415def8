package com.nearme.play.app;

import android.content.Context;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Runtime of one app process, implemented by MainAppRuntime and SubAppRuntime.
 */
public interface AppRuntimeApi {
    void init();
    boolean isBackground();
    void installMultiDex(Context context);
    /**
     * Receives the init result. Neither runtime shown here ever calls this callback.
     */
    void initWhenPermissionPass(FutureCallback<Boolean> callback);
    void onTerminate();
    void onReady();
    void onTrimMemory(int level);
}
