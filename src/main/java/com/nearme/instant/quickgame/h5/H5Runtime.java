/*
 * Resolves the launch info of an H5 game off the UI thread and then renders the game in a WebView.
 * launch takes the info from a local package or manifest named in the activity intent, from the
 * record cached by DownloadStoreManager, or from a server query through fetchServerInfo, which
 * also refreshes that cache. The caller learns the outcome on the UI thread:
 * LaunchCallback.onReady with a new H5Runtime, or onError with a code. The caller then calls
 * loadGame on that runtime, which builds the WebView and reports through GameLoadListener.
 */
package com.nearme.instant.quickgame.h5;

import app.core.TokenHelper;
import app.core.DownloadStoreManager;
import app.core.GameCacheManager;
import app.core.InstantSdkManager;
import app.core.InstantStatusRequest;
import app.core.LaunchInterceptor;
import app.core.GameRuntimeLogger;
import app.core.ServiceComponents;
import app.core.RemoteAppInfo;
import app.core.ThreadUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.nearme.common.util.AppContextHolder;
import com.nearme.instant.quickgame.h5.webview.H5GameWebView;
import com.nearme.network.exception.BaseDALException;
import com.nearme.play.sdk.HostBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.brivirel.runtime.ProviderManager;
import org.json.JSONException;
import org.json.JSONObject;

public class H5Runtime {

    /**
     * Receives loadGame's outcome. onLoadError gets codes 1 to 5 as chosen there, onLoaded fires
     * once a page load has been started, and onTitle gets the URL of each finished page.
     */
    public interface GameLoadListener {
        void onLoadError(int i);

        void onLoaded(WebViewHolder webViewHolder);

        void onProgress(int i);

        void onTitle(String title);
    }

    /**
     * Gets at most one call per launch, always on the UI thread. It gets none if the activity has
     * been collected before the result is ready.
     */
    public interface LaunchCallback {
        void onError(int i);

        void onReady(H5Runtime h5Runtime, RemoteAppInfo remoteAppInfo);
    }

    private String packageName;

    /**
     * The constructor is private, so the only instances are those that notifySuccess hands to
     * onReady.
     */
    private H5Runtime(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Sends a blocking request for the server's status record of pkgName, along with the current
     * token. A valid answer is saved as the cached block and returned. An invalid answer is
     * returned as is, while a valid block cached earlier is set to state 2 and saved again. A null
     * answer yields a bare record holding only the package name with state -1. A BaseDALException
     * yields that record with state 4, and any other throwable propagates.
     */
    public static RemoteAppInfo fetchServerInfo(String pkgName) throws Throwable {
        RemoteAppInfo remoteAppInfo = new RemoteAppInfo();
        remoteAppInfo.setPkgName(pkgName);
        InstantStatusRequest instantStatusRequest = new InstantStatusRequest(pkgName, 0L);
        String token = TokenHelper.getToken(AppContextHolder.getAppContext());
        HashMap hashMap = new HashMap();
        // A missing token is sent as an empty string, so the request map always carries the key.
        if (token == null) {
            token = "";
        }
        hashMap.put("token", token);
        try {
            InstantStatusDto instantStatusDto = (InstantStatusDto) ServiceComponents.getInstance().request(null, instantStatusRequest, hashMap);
            if (instantStatusDto != null) {
                remoteAppInfo = RemoteAppInfo.from(instantStatusDto);
                if (remoteAppInfo.isValid()) {
                    DownloadStoreManager.getInstance().saveBlock(remoteAppInfo);
                } else {
                    // The caller still receives the invalid server record; only the stored copy of
                    // the older block changes.
                    RemoteAppInfo block = DownloadStoreManager.getInstance().getBlock(pkgName);
                    if (block != null && block.isValid()) {
                        block.setState(2);
                        DownloadStoreManager.getInstance().saveBlock(block);
                    }
                }
            } else {
                GameRuntimeLogger.debug("H5Runtime", "result = null");
                remoteAppInfo.setState(-1);
            }
        } catch (BaseDALException e) {
            GameRuntimeLogger.debug("H5Runtime", "api get fail(pkg preview info) ," + e.getMessage());
            remoteAppInfo.setState(4);
        }
        GameRuntimeLogger.debug("H5Runtime", "result:" + remoteAppInfo);
        return remoteAppInfo;
    }

    // Cached info is reused for two hours.
    private static boolean isInfoExpired(RemoteAppInfo remoteAppInfo) {
        // Math.abs measures distance either way, so a timestamp set in the future also ages.
        // Example: a record updated three hours ago gives 10,800,000 ms, which is at least
        // 7,200,000, so it is expired. A null record counts as expired too.
        return remoteAppInfo == null || Math.abs(System.currentTimeMillis() - remoteAppInfo.getUpdateTimestamp()) >= 7200000;
    }

    /**
     * Reads the activity from the weak reference once. If it is gone, the error is dropped;
     * otherwise onError runs later on the UI thread.
     */
    private static void notifyError(WeakReference<Activity> weakReference, final int i, final LaunchCallback launchCallback) {
        final Activity activity = weakReference.get();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    launchCallback.onError(i);
                }
            });
        }
    }

    /**
     * Follows the same delivery rule as notifyError. The runtime is created here, bound to
     * pkgName, before the post.
     */
    private static void notifySuccess(WeakReference<Activity> weakReference, String pkgName, final RemoteAppInfo remoteAppInfo, final LaunchCallback launchCallback) {
        final Activity activity = weakReference.get();
        if (activity != null) {
            final H5Runtime h5Runtime = new H5Runtime(pkgName);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    launchCallback.onReady(h5Runtime, remoteAppInfo);
                }
            });
        }
    }

    /**
     * With a null callback nothing runs. Otherwise all work happens on a background thread in a
     * fixed order. Local input comes first when fromLocalInput is set, and then pkgName and
     * forceRemote are ignored. Next is the cached block, unless forceRemote is set or the block is
     * missing, invalid or expired. Last is a fresh server query.
     */
    public static void launch(final Activity activity, final String pkgName, final boolean fromLocalInput, final boolean forceRemote, final LaunchCallback launchCallback) {
        if (launchCallback != null) {
            final WeakReference weakReference = new WeakReference(activity);
            ThreadUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        GamePackageInfo packageInfo = null;
                        if (fromLocalInput) {
                            // The extra names a file. The suffix test ignores case, and any suffix
                            // other than .gpk or .manifest.json leaves packageInfo null and ends
                            // in code 2.
                            String path = activity.getIntent().getStringExtra("EXTRA_FROM_INPUT1_GAME_PATH");
                            GameRuntimeLogger.debug("H5Runtime", "local input path=" + path);
                            if (path == null) {
                                GameRuntimeLogger.debug("H5Runtime", "local input path is null");
                            } else if (path.toLowerCase().endsWith(".gpk")) {
                                packageInfo = GameInfoUtil.getManifestFromPackage(path);
                            } else if (path.toLowerCase().endsWith(".manifest.json")) {
                                packageInfo = GameInfoUtil.readManifestFile(new File(path));
                            }
                            if (packageInfo != null && packageInfo.isValid()) {
                                // The record is built from the manifest alone, with no server call
                                // and no cache write.
                                RemoteAppInfo localInfo = new RemoteAppInfo();
                                localInfo.setPkgName(packageInfo.getPackageName());
                                localInfo.setUrl(packageInfo.getUrl());
                                localInfo.setName(packageInfo.getName());
                                localInfo.setVId(Long.MAX_VALUE);
                                // A type of "url" in any case maps to resource type 1; any other
                                // type maps to 2.
                                localInfo.setResourceType("url".equalsIgnoreCase(packageInfo.getType()) ? 1 : 2);
                                GameRuntimeLogger.debug("H5Runtime", "create one info:" + localInfo);
                                notifySuccess(weakReference, localInfo.getPkgName(), localInfo, launchCallback);
                                return;
                            }
                            GameRuntimeLogger.debug("H5Runtime", "local input fail, because of manifest fail");
                            notifyError(weakReference, 2, launchCallback);
                            return;
                        }
                        RemoteAppInfo info = DownloadStoreManager.getInstance().getBlock(pkgName);
                        GameRuntimeLogger.debug("H5Runtime", "local info=" + info);
                        // Example: with forceRemote true, a fresh, valid cached block is still
                        // skipped and the server is asked.
                        if (!forceRemote && info != null && info.isValid() && !isInfoExpired(info)) {
                            // A cached failed record is reported as code 5 without contacting the
                            // server.
                            if (info.isFailed()) {
                                notifyError(weakReference, 5, launchCallback);
                                return;
                            }
                            // The record needs a newer platform. With a host bridge registered,
                            // the host receives the upgrade event; without one, the update
                            // provider is given the activity. Either way the launch ends with code
                            // 15.
                            if (info.hasValidMinPlatCode()) {
                                HostBridge bridge = InstantSdkManager.getGlobalBridge();
                                if (bridge != null) {
                                    GameRuntimeLogger.debug("H5Runtime", " go into oversea hall activity");
                                    JSONObject object = new JSONObject();
                                    // put with a constant non-null key cannot throw here, so the
                                    // exception is ignored.
                                    try {
                                        object.put("upgrade_reason", 111);
                                    } catch (JSONException ignored) {
                                    }
                                    bridge.sendHostEvent(AppContextHolder.getAppContext(), "call_oversea_hall_upgrade", object.toString(), null);
                                } else {
                                    GameRuntimeLogger.debug("H5Runtime", " go into engine update activity");
                                    ((LaunchInterceptor) ProviderManager.getDefault().getProvider("update_provider")).onActivityReady(activity);
                                }
                                notifyError(weakReference, 15, launchCallback);
                                return;
                            }
                            notifySuccess(weakReference, pkgName, info, launchCallback);
                            return;
                        }
                        // Exceptions from the query end the launch with code 3, apart from the
                        // BaseDALException that fetchServerInfo turns into state 4. An Error is
                        // not an Exception, so it escapes to the outer catch.
                        try {
                            info = fetchServerInfo(pkgName);
                            GameRuntimeLogger.debug("H5Runtime", "server info=" + info);
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyError(weakReference, 3, launchCallback);
                            return;
                        }
                        // The fresh record goes through the same failed and platform checks as the
                        // cached one.
                        if (info != null && info.isValid()) {
                            if (info.isFailed()) {
                                notifyError(weakReference, 5, launchCallback);
                                return;
                            }
                            if (info.hasValidMinPlatCode()) {
                                HostBridge bridge = InstantSdkManager.getGlobalBridge();
                                if (bridge != null) {
                                    GameRuntimeLogger.debug("H5Runtime", " go into oversea hall activity");
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("upgrade_reason", 111);
                                    } catch (JSONException ignored) {
                                    }
                                    bridge.sendHostEvent(AppContextHolder.getAppContext(), "call_oversea_hall_upgrade", object.toString(), null);
                                } else {
                                    GameRuntimeLogger.debug("H5Runtime", " go into engine update activity");
                                    ((LaunchInterceptor) ProviderManager.getDefault().getProvider("update_provider")).onActivityReady(activity);
                                }
                                notifyError(weakReference, 15, launchCallback);
                                return;
                            }
                            notifySuccess(weakReference, pkgName, info, launchCallback);
                        } else {
                            if (info.isFailed()) {
                                notifyError(weakReference, 5, launchCallback);
                                return;
                            }
                            notifyError(weakReference, 4, launchCallback);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                        notifyError(weakReference, 1, launchCallback);
                    }
                }
            });
        }
    }

    /**
     * Rejects with code 1 a null install info, an isModeTwo info without a manifest, or an
     * isModeOne info without a package name. Otherwise it builds the WebView, wraps it in a
     * full-size FrameLayout held by the WebViewHolder, and starts loading according to the launch
     * mode.
     */
    public void loadGame(H5GameActivity h5GameActivity, GameInstallInfo gameInstallInfo, final GameLoadListener gameLoadListener) {
        if (!(gameInstallInfo == null || (gameInstallInfo.isModeTwo() && gameInstallInfo.getManifest() == null) || (gameInstallInfo.isModeOne() && TextUtils.isEmpty(gameInstallInfo.getPackageName())))) {
            try {
                H5GameWebView h5GameWebView = new H5GameWebView(h5GameActivity);
                h5GameWebView.setListener(new H5GameWebView.WebViewListener() {
                    @Override
                    public void onPageFinished(String url) {
                        // onTitle receives the finished page's URL, not a document title.
                        gameLoadListener.onTitle(url);
                    }

                    @Override
                    public void onProgress(int i) {
                        gameLoadListener.onProgress(i);
                    }
                });
                WebViewHolder webViewHolder = new WebViewHolder(h5GameWebView);
                FrameLayout frameLayout = new FrameLayout(h5GameActivity);
                frameLayout.addView(h5GameWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                webViewHolder.setView(frameLayout);
                // Mode 1 loads the string returned by getPackageName directly as a URL. Mode 2
                // loads index.html from the version directory of the game key and version code, so
                // a directory /d gives file:/d/index.html. An empty address reports code 4, a
                // missing file reports code 5, and any other mode reports code 3.
                switch (gameInstallInfo.getLaunchMode()) {
                    case 1:
                        String packageName2 = gameInstallInfo.getPackageName();
                        if (!TextUtils.isEmpty(packageName2)) {
                            h5GameWebView.loadUrl(packageName2);
                            break;
                        } else {
                            gameLoadListener.onLoadError(4);
                            return;
                        }
                    case 2:
                        File versionDir = GameCacheManager.getInstance().getVersionDir(gameInstallInfo.getGameKey(), gameInstallInfo.getVersionCode());
                        File file = new File(versionDir, "index.html");
                        String fileUrl = "file:" + file.getAbsolutePath();
                        if (file.exists()) {
                            h5GameWebView.loadUrl(fileUrl);
                            break;
                        } else {
                            gameLoadListener.onLoadError(5);
                            return;
                        }
                    default:
                        gameLoadListener.onLoadError(3);
                        return;
                }
                // Reached only after a loadUrl call; the page may still be loading.
                gameLoadListener.onLoaded(webViewHolder);
            } catch (Exception e) {
                e.printStackTrace();
                gameLoadListener.onLoadError(2);
            }
        } else {
            gameLoadListener.onLoadError(1);
        }
    }
}
