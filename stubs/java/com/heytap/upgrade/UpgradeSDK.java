/*
 * Stands in for the upgrade SDK: asks the upgrade server whether a newer version of a package
 * exists (GET <server>/upgrade/check?pkg=&versionCode=, a JSON answer), downloads the package it
 * names into the download directory and reports to the caller's callbacks on the main thread.
 */
package com.heytap.upgrade;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.UpgradeCheckCallback;

import com.heytap.upgrade.exception.UpgradeException;
import com.heytap.upgrade.model.UpgradeInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UpgradeSDK {
    /** Error code of a check that could not reach the server or read its answer. */
    public static final int ERROR_NETWORK = 11;
    /** Download failure reasons: the transfer failed, no room for the file, the MD5 differs. */
    public static final int FAIL_DOWNLOAD = 20;
    public static final int FAIL_NO_SPACE = 21;
    public static final int FAIL_MD5 = 22;

    public static final UpgradeSDK instance = new UpgradeSDK();

    private Context context;
    private InitParam initParam = InitParam.create();
    private Handler mainHandler;
    private final Map<String, Download> downloads = new ConcurrentHashMap<>();

    public synchronized void init(Context context, InitParam initParam) {
        this.context = context.getApplicationContext();
        if (initParam != null) {
            this.initParam = initParam;
        }
    }

    public InitParam getInitParam() {
        return initParam;
    }

    public void checkUpgrade(final CheckParam param) {
        final UpgradeCheckCallback callback = param.getCallback();
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStartCheck();
                }
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final UpgradeInfo info = query(param);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onCompleteCheck(info);
                            }
                        }
                    });
                } catch (IOException | JSONException e) {
                    final UpgradeException error = new UpgradeException(ERROR_NETWORK, String.valueOf(e.getMessage()));
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onCheckError(error);
                            }
                        }
                    });
                }
            }
        }, "upgrade-check").start();
    }

    /** The newer version the server offers, or null when the installed one is the latest. */
    private UpgradeInfo query(CheckParam param) throws IOException, JSONException {
        String server = initParam.getServerUrl();
        if (TextUtils.isEmpty(server)) {
            throw new IOException("no upgrade server");
        }
        StringBuilder url = new StringBuilder(server.replaceAll("/+$", ""))
                .append("/upgrade/check?pkg=").append(URLEncoder.encode(param.getPackageName(), "UTF-8"))
                .append("&versionCode=").append(installedVersionCode(param.getPackageName()));
        String deviceId = param.getExtra().getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            url.append("&deviceId=").append(URLEncoder.encode(deviceId, "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("upgrade check answered " + connection.getResponseCode());
            }
            JSONObject json = new JSONObject(readAll(connection.getInputStream()));
            if (!json.optBoolean("upgrade", false)) {
                return null;
            }
            UpgradeInfo info = new UpgradeInfo();
            info.upgradeFlag = json.optInt("upgradeFlag", 0);
            info.versionCode = json.optInt("versionCode");
            info.versionName = json.optString("versionName", null);
            info.upgradeComment = json.optString("comment", null);
            info.setApkFileSize(json.optLong("size"));
            info.setMd5(json.optString("md5", null));
            info.setDownloadUrl(json.optString("apkUrl", null));
            return info;
        } finally {
            connection.disconnect();
        }
    }

    private long installedVersionCode(String packageName) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Starts downloading the version of the request; false when one is already running for the package. */
    public boolean startDownload(UpgradeRequest request) {
        final Download download = new Download(request);
        if (downloads.putIfAbsent(request.getPackageName(), download) != null) {
            return false;
        }
        new Thread(download, "upgrade-download").start();
        return true;
    }

    public void cancelDownload(String packageName) {
        Download download = downloads.get(packageName);
        if (download != null) {
            download.cancelled = true;
        }
    }

    public void cancelAllDownload() {
        for (Download download : downloads.values()) {
            download.cancelled = true;
        }
    }

    private synchronized void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private final class Download implements Runnable {
        private final UpgradeRequest request;
        private final UpgradeDownloadListener listener;
        volatile boolean cancelled;

        Download(UpgradeRequest request) {
            this.request = request;
            this.listener = request.getListener();
        }

        @Override
        public void run() {
            final UpgradeInfo info = request.getUpgradeInfo();
            File file = null;
            try {
                notifyListener(new Runnable() {
                    @Override
                    public void run() {
                        listener.onStartDownload();
                    }
                });
                if (info == null || TextUtils.isEmpty(info.getDownloadUrl())) {
                    fail(FAIL_DOWNLOAD);
                    return;
                }
                File dir = initParam.getDownloadDir();
                if (dir == null && context != null) {
                    dir = context.getFilesDir();
                }
                if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
                    fail(FAIL_NO_SPACE);
                    return;
                }
                file = new File(dir, request.getPackageName() + "_" + info.versionCode + ".apk");
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getDownloadUrl()).openConnection();
                try {
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(20000);
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        fail(FAIL_DOWNLOAD);
                        return;
                    }
                    long total = connection.getContentLength() > 0 ? connection.getContentLength() : info.getApkFileSize();
                    if (total > 0 && dir.getUsableSpace() < total) {
                        fail(FAIL_NO_SPACE);
                        return;
                    }
                    MessageDigest md5 = MessageDigest.getInstance("MD5");
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buf = new byte[16384];
                        long written = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            if (cancelled) {
                                break;
                            }
                            out.write(buf, 0, n);
                            md5.update(buf, 0, n);
                            written += n;
                            final int percent = total > 0 ? (int) Math.min(100, written * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                final long bytes = written;
                                notifyListener(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onUpdateDownloadProgress(percent, bytes);
                                    }
                                });
                            }
                        }
                    } finally {
                        in.close();
                        out.close();
                    }
                    if (cancelled) {
                        file.delete();
                        notifyListener(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUpgradeCancel(info);
                            }
                        });
                        return;
                    }
                    if (!TextUtils.isEmpty(info.getMd5()) && !info.getMd5().equalsIgnoreCase(hex(md5.digest()))) {
                        file.delete();
                        fail(FAIL_MD5);
                        return;
                    }
                } finally {
                    connection.disconnect();
                }
                final File done = file;
                notifyListener(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(done);
                    }
                });
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                fail(FAIL_DOWNLOAD);
            } finally {
                downloads.remove(request.getPackageName(), this);
            }
        }

        private void fail(final int reason) {
            notifyListener(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadFail(reason);
                }
            });
        }

        private void notifyListener(Runnable runnable) {
            if (listener != null) {
                post(runnable);
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
