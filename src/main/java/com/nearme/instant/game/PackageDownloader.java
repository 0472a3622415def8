/*
 * Downloads a game package to a fixed save path with SingleThreadDownloader and turns its events
 * into DownloadCallback calls. downloadPackage checks the app id and starts the request. When the
 * downloader reports the saved file through onUrl, verifyPackageHash compares its hash with the
 * expected one and either completes, or deletes the file and starts one fresh download. A single
 * AsyncHttpClient is built lazily and shared by every request of this instance, and cancelDownload
 * stops the current request.
 */
package com.nearme.instant.game;

import app.core.FileDownloadCallback;
import app.core.SingleThreadDownloader;

import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.game.exception.NetworkException;
import com.nearme.instant.game.exception.ResponseException;
import com.nearme.instant.game.utils.FileUtils;
import com.loopj.android.http.AsyncHttpClient;
import android.text.TextUtils;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLException;

class PackageDownloader {
    private static final String TAG = CorePackageUpdater.class.getSimpleName();
    private final InstantGameRuntime.DownloadCallback callback;
    private final String packageUrl;
    private final String savePath;

    private SingleThreadDownloader request = null;
    private FileDownloadCallback listener = null;
    private AsyncHttpClient httpClient;
    /**
     * Never cleared, so one PackageDownloader retries after a hash mismatch at most once in its
     * lifetime.
     */
    private boolean retried = false;

    PackageDownloader(InstantGameRuntime.DownloadCallback callback, String packageUrl, String savePath) {
        this.callback = callback;
        this.packageUrl = packageUrl;
        this.savePath = savePath;
    }

    private void verifyPackageHash(Bundle bundle, String gamePackagePath) {
        //1. 游戏包完整性校验
        String hashCode = bundle.getString("rt_game_package_hash");

        // 如果为空，则代表不用校验.
        if (TextUtils.isEmpty(hashCode)) {
            callback.onDownloadComplete(gamePackagePath);
            return ;
        }

        // 校验通过直接回调完成
        int hashResult = FileUtils.getFileHash(gamePackagePath).compareTo(hashCode);
        if (hashResult == 0) {
            callback.onDownloadComplete(gamePackagePath);
            return ;
        }

        // 删除文件
        FileUtils.deleteFile(gamePackagePath);

        // 已经重试过，直接返回失败
        if (retried) {
            Throwable oothrable = new Throwable("package hash check failure");
            callback.onFailure(oothrable);
            return ;
        }

        // 给与一次机会
        retried = true;

        // 重新下载
        String appId = bundle.getString("rt_game_package_app_id");
        // The retry reuses the constructor's url and save path. The already built listener routes
        // the new result back here, where retried is now true, so a second mismatch turns into
        // onFailure.
        startDownload(packageUrl, savePath, appId);
    }

    private void startDownload(String packageUrl, String gamePackagePath, String appId) {
        request = new SingleThreadDownloader(packageUrl, gamePackagePath, appId, createHttpClient(), listener);

        request.start();
    }

    private AsyncHttpClient createHttpClient() {
        if (httpClient == null) {
            httpClient = new AsyncHttpClient();

            // 开启重定向
            httpClient.setEnableRedirects(true);
            // Allows up to 10 retries with 2000 as the timeout argument. The exception classes are
            // registered through static methods, so they apply to every AsyncHttpClient in the
            // process.
            httpClient.setMaxRetriesAndTimeout(10, 2000);
            AsyncHttpClient.allowRetryExceptionClass(SocketTimeoutException.class);
            AsyncHttpClient.allowRetryExceptionClass(SSLException.class);
        }

        // 清除掉相关的Headers
        httpClient.removeHeader("Range");
        httpClient.removeHeader("Accept-Encoding");
        return httpClient;
    }

    static String getTag() {
        return TAG;
    }

    void cancelDownload() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    void downloadPackage(Bundle bundle) {
        // The listener is built on the first call only and is reused by later downloads and by the
        // hash retry.
        if (listener == null) {
            listener = new FileDownloadCallback() {
                @Override
                public void onStatus(int status) {
                    callback.onPercentChanged(status);
                }

                @Override
                public void onProgress(long current, long total) {
                    String message = "_downloadPackage.onDownloadProgress:" + current;
                    callback.onBytesProgress(current, total);
                }

                @Override
                public void onUrl(String url) {
                    String message = "_downloadPackage.onDownloadSuccess:" + url;
                    verifyPackageHash(bundle, url);
                }

                @Override
                public void onFailure(int statusCode, String content, Throwable t) {
                    Exception exp;
                    String message = "_downloadPackage.onDownloadFailure:" + content;
                    // Running out of disk is reported as a ResponseException carrying the response
                    // text; every other failure becomes a NetworkException with the status code.
                    if (content != null && content.contains("No space left on device")) {
                        exp = new ResponseException(bundle.getString("rt_game_package_url"), content, t);
                    } else {
                        exp = new NetworkException(bundle.getString("rt_game_package_url"), statusCode, t);
                    }

                    callback.onFailure(exp);
                }

                @Override
                public void onSuccess(String url) {
                    String message = "_downloadPackage.onDownloadStart:" + url;
                    callback.onDownloadStart();
                }
            };
        }

        // 应用id不能为空
        String gameAppId = bundle.getString("rt_game_package_app_id");
        if (TextUtils.isEmpty(gameAppId)) {
            callback.onFailure(new Throwable("game package app id is empty"));
            return ;
        }

        // 开始下载
        startDownload(packageUrl, savePath, gameAppId);
    }
}
