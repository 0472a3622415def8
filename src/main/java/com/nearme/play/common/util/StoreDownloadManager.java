/*
 * Drives app downloads through the DownloadApi SDK from one lazily created singleton. The SDK is
 * initialised on the first startDownload or downloadWithCallback call, which also creates the
 * pending-package list. Every SDK status change goes through one listener, which moves it to the
 * main thread and passes it to the single callback field. Because each call overwrites that field,
 * the most recent caller receives every event. Downloads run on a new thread, and queries run on
 * the caller's thread.
 */
package com.nearme.play.common.util;

import app.core.CallbackDispatcher;
import app.core.FileHelper;
import app.core.SchedulerProvider;
import app.core.ValueConsumer;

import com.fenrenia.oaps.api.download.DownloadApi;
import com.fenrenia.oaps.api.download.DownloadConfig;
import com.fenrenia.oaps.api.download.DownloadInfo;
import com.fenrenia.oaps.api.download.DownloadListener;
import com.fenrenia.oaps.api.download.DownloadRequest;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class StoreDownloadManager {
    private static StoreDownloadManager instance;
    private DownloadApi storeApi;
    private static final String downloadDir = FileHelper.getBaseDir() + "/1oaps/";
    private static String TAG = "StoreDownloadUtils";
    /**
     * Packages already started. It is null until initStoreApi runs, and entries stay until
     * removePending is called or the SDK is unsupported.
     */
    private List<String> pendingPackages;
    /**
     * Read when each event is delivered, not when the request was made, so earlier callers stop
     * receiving events once a later call replaces it.
     */
    private ValueConsumer<DownloadInfo> callback;
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onChange(final DownloadInfo resultDto) {
                // Wraps the event in an Observable only to move it to the main thread before
                // dispatching.
                Observable.<DownloadInfo>create(emitter -> emitter.onNext(resultDto))
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(resultInfo -> {
                            QGLog.debug(TAG, resultInfo.toString());
                            CallbackDispatcher.dispatch(callback, resultInfo);
                        });
        }
    };

    private StoreDownloadManager() {

    }

    private DownloadConfig buildRequestConfig() {
        DownloadConfig config = new DownloadConfig();
        String appId = OapsUtils.getAppId();
        String appKey = OapsUtils.getAppKey();

        config.setAppId(appId);
        config.setAppKey(appKey);
        // Allows at most 5 downloads and installs packages automatically once they finish.
        config.setMaxDownloadCount(5);
        config.setAutoInstall(true);
        config.setDownloadDir(downloadDir);

        return config;
    }

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static StoreDownloadManager getInstance() {
        if (instance == null) {
            synchronized (StoreDownloadManager.class) {
                if (instance == null) {
                    instance = new StoreDownloadManager();
                }
            }
        }

        return instance;
    }

    /**
     * Runs once: later calls see a non-null storeApi and skip setup, so the pending list is not
     * reset.
     */
    private void initStoreApi() {
        if (storeApi == null) {
            DownloadApi api = DownloadApi.getInstance();
                api.init(App.getApp(), buildRequestConfig());
                storeApi = api;
                api.setDebug(false);
                pendingPackages = new ArrayList<>();
        }
    }

    /**
     * Requires an earlier startDownload or downloadWithCallback call; before that the list is
     * null.
     */
    public void removePending(String packageName) {
        pendingPackages.remove(packageName);
    }

    public void startDownload(final String packageName, final String appName, final String versionCode,
                              String traceModule, String traceAlg, ValueConsumer<DownloadInfo> callback) {
        initStoreApi();
        // A repeat request for a package that is still pending only logs a warning, and the
        // earlier callback stays in place.
        if (pendingPackages.contains(packageName)) {
            QGLog.warn(TAG, packageName + " is started");
            return;
        }

        pendingPackages.add(packageName);
        // Replaces the callback for every tracked package, not only this one.
        this.callback = callback;
        if(storeApi.isSupported()) {
            storeApi.setDownloadListener(downloadListener);

            doDownload(packageName, appName, versionCode, traceModule, traceAlg);
        } else {
            // Undoes the pending entry so the package can be requested again, then hands the
            // package to OapsUtils.
            pendingPackages.remove(packageName);
            OapsUtils.registerOaps(App.getApp(), packageName);
            QGLog.warn(TAG, "store don't support");
        }
    }

    /**
     * Like removePending, this needs storeApi to have been initialised by an earlier call.
     */
    public void pauseDownload(String packageName) {
        storeApi.pause(packageName);
    }

    public void downloadWithCallback(String packages, com.google.common.util.concurrent.FutureCallback<DownloadInfo> callback) {
        initStoreApi();
        // Adapts the FutureCallback. A null event becomes onFailure and any other event becomes
        // onSuccess, so it may be called once per package and once per later status change.
        this.callback = (DownloadInfo info) -> {
                if (info == null) {
                    if(callback != null){
                        callback.onFailure(new Exception("downloadInfo is null"));
                    }
                    return;
                }
                if(callback != null){
                    callback.onSuccess(info);
                }
        };
        if (storeApi.isSupported()) {
            storeApi.setDownloadListener(downloadListener);
            // The packages string is comma-separated, and each name is queried separately. Results
            // arrive through downloadListener, not through a return value.
            for (String p : packages.split(",")) {
                storeApi.query(p);
            }
        } else {
            QGLog.warn(TAG, "store don't support");
            if(callback != null){
                callback.onFailure(new Throwable("store not support"));
            }
        }
    }

    public void doDownload(final String packageName, final String appName, final String versionCode,
                           String traceModule, String traceAlg) {
        DownloadRequest.Builder builder = DownloadRequest.builder();
        builder.setPkgName(packageName).setVersionCode(versionCode).setAppName(appName);

        builder.addExtra("tk_con", traceModule)
                .addExtra("tk_ref", traceAlg);

        final DownloadRequest request = builder.build();

        // The SDK download call runs on a new thread so the caller does not wait for it.
        Thread downloadThread = new Thread() {
            @Override
            public void run() {
                storeApi.download(request);
            }
        };

        downloadThread.start();
    }
}
