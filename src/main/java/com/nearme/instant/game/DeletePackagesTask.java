/*
 * Removes installed runtime core packages by version on a background thread, reporting each one as
 * it goes and the overall outcome at the end. doInBackground walks the version array and deletes
 * each version's directory through deletePackage. It publishes one Bundle per attempt, which
 * onProgressUpdate turns into an item-removed or item-failed callback on the main thread. Versions
 * that were removed collect in deletedNames, and onPostExecute hands them over when the background
 * work returns no error. The first failure stops the loop, so later versions are left untouched
 * and the error goes to onFailure.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Locale;

import com.nearme.instant.game.utils.FileUtils;
import android.text.TextUtils;

class DeletePackagesTask extends AsyncTask<String[], Bundle, Throwable> {

    /**
     * Filled on the background thread and read in onPostExecute, which AsyncTask runs only after
     * doInBackground has returned.
     */
    private final ArrayList<String> deletedNames = new ArrayList<>();
    private final InstantGameRuntime.CoreRemoveCallback callback;

    DeletePackagesTask(InstantGameRuntime.CoreRemoveCallback callback) {
        this.callback = callback;
    }
    /**
     * Returns null on success, otherwise an exception describing the failure; the do/while(false)
     * lets each check break out to the single return.
     */
    private Exception deletePackage(String version) {
        Exception exception = null;
        do {
            if (TextUtils.isEmpty(version)) {
                exception = new IOException("Node is empty");
                break;
            }

            File dir = RuntimeManager.getInstance().coreDirFor(version);
            if (!FileUtils.deleteFile(dir.getAbsolutePath())) {
                exception = new FileNotFoundException(String.format(Locale.US, "%s delete failure", dir.getAbsolutePath()));
                break;
            }
        } while (false);
        return exception;
    }

    @Override
    protected Throwable doInBackground(String[]... paths) {
        // Only the first array passed to execute is used.
        String[] pathArray = paths[0];

        Exception exception = null;
        do {

            if (null == pathArray) {
                exception = new InvalidParameterException("list is null");
                break;
            }

            RuntimeManager runtime;
            try {
                runtime = RuntimeManager.getInstance();
            } catch (Exception e) {
                exception = new RuntimeException("instant runtime hasn't been loaded");
                break;
            }

            for (String version : pathArray) {
                if (TextUtils.isEmpty(version)) {
                    continue;
                }

                // The variable is reassigned on every pass, so when the loop runs to the end it
                // holds null.
                exception = deletePackage(version);

                Bundle bundle = new Bundle();
                bundle.putString("rt_core_package_version", version);
                bundle.putBoolean("rt_run_opt_extend", null == exception);
                // Published before the failure check so the failing version is reported too, with
                // false under the success key.
                publishProgress(bundle);

                if (null != exception) {
                    break;
                }

                deletedNames.add(version);
            }
            if (null != exception) {
                break;
            }

            // Reached only when every listed version was removed; the core root is then passed to
            // DumpPathNotifier.
            File coreDir = runtime.getCoreDir();
            DumpPathNotifier notifier = new DumpPathNotifier();
            notifier.handleDumpPath(coreDir.getAbsolutePath());

        } while (false);
        return exception;
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        if (null == throwable) {
            if (null != callback) {
                callback.onRemovedList(deletedNames.toArray(new String[deletedNames.size()]));
            }
        } else {
            if (null != callback) {
                callback.onFailure(throwable);
            }
        }
    }

    @Override
    protected void onProgressUpdate(Bundle... values) {
        Bundle bundle = values[0];
        String version = bundle.getString("rt_core_package_version", null);
        // Defaults to true when the flag is absent, so a bundle without it counts as a success.
        boolean succeed = bundle.getBoolean("rt_run_opt_extend", true);
        if (TextUtils.isEmpty(version)) {
            return;
        }
        if (null == callback) {
            return;
        }
        if (succeed) {
            callback.onItemRemoved(version);
        } else {
            callback.onItemFailed(version);
        }

    }
}
