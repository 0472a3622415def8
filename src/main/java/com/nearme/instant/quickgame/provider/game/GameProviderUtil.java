/*
 * Client-side helpers that write launch records through GameProvider's add and reset URIs.
 * addLaunchTimeRecord sends an update through an acquired ContentProviderClient that is released
 * in a finally block; it hops to a background thread only when called on the main thread.
 * resetLaunchTimeRecord sends an insert through the resolver and is always queued in the
 * background. Exceptions are logged with their message only.
 */
package com.nearme.instant.quickgame.provider.game;

import app.core.GameRuntimeLogger;
import app.core.ThreadUtils;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.nearme.instant.quickgame.provider.game.LaunchTimeTable.Columns;

public class GameProviderUtil {
    public static void addLaunchTimeRecord(Context context, String pkg, long time) {
        // An empty package or null context sends nothing.
        if (TextUtils.isEmpty(pkg) || context == null) {
            return;
        }

        Runnable task = new Runnable() {

            @Override
            public void run() {
                ContentProviderClient cpc = null;
                try {
                    Uri uri = GameProvider.getAddUri();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(Columns.PKG.name, pkg);
                    contentValues.put(Columns.TIME.name, time);
                    ContentResolver resolver = context.getContentResolver();
                    if (resolver == null) {
                        return;
                    }
                    // acquireContentProviderClient returns null when no provider matches the URI,
                    // in which case no update is sent.
                    cpc = resolver.acquireContentProviderClient(uri);
                    if (cpc != null) {
                        cpc.update(uri, contentValues, null, null);
                    }
                } catch (Exception e) {
                    GameRuntimeLogger.d("GameProviderUtil", "addLaunchTimeRecord " + e.getMessage());
                } finally {
                    if (cpc != null) {
                        // Released in finally so the client is freed even when update throws.
                        cpc.release();
                    }
                }
            }
        };

        // Keep provider access off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ThreadUtils.runInBackground(task);
        } else {
            // Off the main thread the write runs synchronously, so it has completed when this
            // method returns.
            task.run();
        }
    }

    public static void resetLaunchTimeRecord(Context context, String pkg, String mode, String from) {
        // Only the package is checked here.
        if (TextUtils.isEmpty(pkg)) {
            return;
        }

        Runnable task = new Runnable() {

            @Override
            public void run() {
                try {
                    Uri uri = GameProvider.getResetUri();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(Columns.PKG.name, pkg);
                    contentValues.put(Columns.MODE.name, mode);
                    contentValues.put(Columns.FROM.name, from);
                    context.getContentResolver().insert(uri, contentValues);
                } catch (Exception e) {
                    GameRuntimeLogger.d("GameProviderUtil", "resetLaunchTimeRecord " + e.getMessage());
                }
            }

        };

        // Queued in the background whatever the calling thread, so the caller never waits for the
        // insert.
        ThreadUtils.runInBackground(task);
    }
}
