/*
 * Hands a Runnable to the ConfigHook from GameServiceRegistry for posting; when no hook is
 * registered, the runnable is dropped and never runs.
 */
package com.nearme.instant.game.utils;

import app.core.ConfigHook;
import app.core.GameServiceRegistry;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRunner {
    static {
        new Handler(Looper.getMainLooper());
    }

    public static void runOnMainThread(Runnable runnable) {
        ConfigHook configHook = GameServiceRegistry.getGameInstant();
        if (configHook != null) {
            configHook.post(runnable);
        }
    }
}
