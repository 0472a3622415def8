/*
 * Deletes crash dumps and their companion files on a background thread, one Bundle per dump, keyed
 * by its rt_crash_dump_path. For each dump it removes the .dmp path itself, the path with .js and
 * with .java appended, and the path with .dmp swapped for .zip, skipping any that are absent. Each
 * fully cleaned dump is published as progress, which reaches onItemRemoved on the main thread. The
 * complete list goes to onRemovedList only if no deletion failed; otherwise onFailure receives the
 * error.
 */
package com.nearme.instant.game;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.game.utils.FileUtils;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;

public class CrashDumpDeleteTask extends AsyncTask<Bundle[], Bundle, Throwable> {
    private final InstantGameRuntime.CrashDumpRemoveCallback callback;
    /**
     * Paths of dumps whose files were all removed, filled during the background loop and read in
     * onPostExecute after it ends.
     */
    private final ArrayList<String> deletedPaths = new ArrayList<>();

    CrashDumpDeleteTask(InstantGameRuntime.CrashDumpRemoveCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Throwable doInBackground(Bundle[]... params) {
        Bundle[] list = params[0];
        if (list == null) {
            return new InvalidParameterException("list is null");
        }

        for (Bundle dumps : list) {
            String path = dumps.getString("rt_crash_dump_path");
            // Entries without a path are skipped and are neither listed nor reported.
            if (TextUtils.isEmpty(path)) continue;

            String javaFile = String.format("%s.java", path);
            String jsFile = String.format("%s.js", path);
            // String.replace swaps every ".dmp" occurrence, so /d/rt-crash-a.dmp becomes
            // /d/rt-crash-a.zip.
            String zipFile = path.replace(".dmp", ".zip");

            // delete them
            if (FileUtils.exists(path)) {
                if (!FileUtils.deleteFile(path)) {
                    // Returning here stops the whole batch. Dumps handled earlier stay deleted and
                    // were already reported through onItemRemoved, but onRemovedList is not
                    // called.
                    return new IOException(String.format("delete file %s failed", path));
                }
            }

            if (FileUtils.exists(jsFile)) {
                if (!FileUtils.deleteFile(jsFile)) {
                    return new IOException(String.format("delete file %s failed", jsFile));
                }
            }

            if (FileUtils.exists(javaFile)) {
                if (!FileUtils.deleteFile(javaFile)) {
                    return new IOException(String.format("delete file %s failed", javaFile));
                }
            }

            if (FileUtils.exists(zipFile)) {
                if (!FileUtils.deleteFile(zipFile)) {
                    return new IOException(String.format("delete file %s failed", zipFile));
                }
            }

            deletedPaths.add(path);

            // report progress
            Bundle doneStatus = new Bundle();
            doneStatus.putString("rt_crash_dump_path", path);
            publishProgress(doneStatus);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Throwable throwable) {
        if (throwable == null) {
            if (callback != null) callback.onRemovedList(deletedPaths.toArray(new String[deletedPaths.size()]));
        } else {
            if (callback != null) callback.onFailure(throwable);
        }
    }

    @Override
    protected void onProgressUpdate(Bundle... values) {
        Bundle status = values[0];
        String path = status.getString("rt_crash_dump_path", null);

        // callback cannot be null
        if (TextUtils.isEmpty(path)) return ;
        if (callback == null) return ;

        callback.onItemRemoved(path);
    }
}
