package com.nearme.play.common.util;

import app.core.CallbackDispatcher;
import app.core.FileHelper;
import app.core.SchedulerProvider;
import app.core.ValueConsumer;

import com.fenrenia.oaps.api.download.a_2;
import com.fenrenia.oaps.api.download.d;
import com.fenrenia.oaps.api.download.f;
import com.fenrenia.oaps.api.download.g;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class StoreDownloadManager {
    private static StoreDownloadManager instance;
    private a_2 storeApi;
    private static final String downloadDir = FileHelper.getBaseDir() + "/1oaps/";
    private static String TAG = "StoreDownloadUtils";
    private List<String> pendingPackages;
    private ValueConsumer<d> callback;
    private g downloadListener = new g() {
        @Override
        public void g(final d resultDto) {
                Observable.create(emitter -> emitter.onNext(resultDto))
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(resultInfo -> {
                            QGLog.debug(TAG, resultInfo.toString());
                            CallbackDispatcher.dispatch(callback, resultInfo);
                        });
        }
    };

    private StoreDownloadManager() {

    }

    private com.fenrenia.oaps.api.download.c buildRequestConfig() {
        com.fenrenia.oaps.api.download.c config = new com.fenrenia.oaps.api.download.c();
        String appId = OapsUtils.getAppId();
        String appKey = OapsUtils.getAppKey();

        config.j(appId);
        config.m(appKey);
        config.k(5);
        config.i(true);
        config.l(downloadDir);

        return config;
    }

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

    private void initStoreApi() {
        if (storeApi == null) {
            a_2 api = a_2.e();
                api.f(App.getApp(), buildRequestConfig());
                storeApi = api;
                api.j(false);
                pendingPackages = new ArrayList<>();
        }
    }

    public void removePending(String packageName) {
        pendingPackages.remove(packageName);
    }

    public void startDownload(final String packageName, final String appName, final String versionCode,
                              String traceModule, String traceAlg, ValueConsumer<d> callback) {
        initStoreApi();
        if (pendingPackages.contains(packageName)) {
            QGLog.warn(TAG, packageName + " is started");
            return;
        }

        pendingPackages.add(packageName);
        this.callback = callback;
        if(storeApi.l()) {
            storeApi.h(downloadListener);

            doDownload(packageName, appName, versionCode, traceModule, traceAlg);
        } else {
            OapsUtils.registerOaps(App.getApp(), packageName);
            QGLog.warn(TAG, "store don't support");
        }
    }

    public void pauseDownload(String packageName) {
        storeApi.g(packageName);
    }

    public void downloadWithCallback(String packages, com.google.common.util.concurrent.FutureCallback<d> callback) {
        initStoreApi();
        this.callback = (d info) -> {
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
        if (storeApi.l()) {
            storeApi.h(downloadListener);
            for (String p : packages.split(",")) {
                storeApi.m(p);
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
        f.a_2 builder = f.b();
        builder.p(packageName).o(versionCode).q(appName);

        builder.m("tk_con", traceModule)
                .m("tk_ref", traceAlg);

        final f request = builder.n();

        Thread downloadThread = new Thread() {
            @Override
            public void run() {
                storeApi.k(request);
            }
        };

        downloadThread.start();
    }
}
