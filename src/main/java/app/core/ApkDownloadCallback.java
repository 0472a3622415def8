/*
 * Receives the outcome of an APK download: a failure, a success with its size, or an install
 * Intent.
 */
package app.core;

import android.content.Intent;

import java.io.File;

public interface ApkDownloadCallback {
    void onFailure(File files, Throwable e);

    void onSuccess(File files, boolean isMultiDex, long size);

    void onInstallRequest(Intent intent);
}
