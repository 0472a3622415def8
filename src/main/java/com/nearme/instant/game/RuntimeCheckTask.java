/*
 * Runs a background clean-up of the runtime's files and reports the result on the UI thread
 * through the availability callback. In order, it cleans invalid packages in the core directory,
 * passes the core directory path to DumpPathNotifier, and then removes stale cache files. A thrown
 * exception, or the error returned by the cache check, becomes the failure.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;

class RuntimeCheckTask extends AsyncTask<Bundle, Integer, Throwable> {
    private final InstantGameRuntime.FileAvailabilityCallback callback;

    RuntimeCheckTask(InstantGameRuntime.FileAvailabilityCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Bundle... params) {
        // Only the first Bundle is read. A missing keep time reads as 0, which makes
        // cleanDirectory return an InvalidParameterException, so the callback gets onFailure.
        final Bundle bundle = params[0];
        String[] extensionNameArray = bundle.getStringArray("rt_check_file_extension_name_array");
        long keepTime = bundle.getLong("rt_check_file_keep_time");

        RuntimeManager runtimeManager;
        try {
            runtimeManager = RuntimeManager.getInstance();
        } catch (Exception e) {
            return new RuntimeException("instant runtime hasn't been loaded");
        }

        try {
            final PackageCleaner packageCleaner = new PackageCleaner();
            packageCleaner.setCallback(callback);
            packageCleaner.cleanInvalidPackages(runtimeManager.getCoreDir());

            final DumpPathNotifier dumpPathNotifier = new DumpPathNotifier();
            dumpPathNotifier.setListener(callback);
            dumpPathNotifier.handleDumpPath(runtimeManager.getCoreDir().getAbsolutePath());

            final FileChecker fileChecker = new FileChecker();
            fileChecker.setCallback(callback);
            return fileChecker.cleanDirectory(runtimeManager.ensureCacheDir(), extensionNameArray, keepTime);
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        // A null result means every step passed.
        if (throwable == null) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            if (callback != null) {
                callback.onFailure(throwable);
            }
        }
    }
}
