/*
 * Sets up the mobile ad SDK for the running game and records whether setup succeeded. initAd
 * queues an InitAdTask on the IO pool. That task reads the manifest and, through getGameInfo, gets
 * the app id, ad position and box ids from a stored block, a published-game lookup or an
 * unpublished-game lookup. doInitAd then runs on the UI thread, resolves a region, builds
 * InitParams and calls MobAdManager.init; the init listener shows the splash ad and writes the
 * outcome to adWrapper. The fields activity, adWrapper and initialized are package-visible and are
 * also read or written by InitAdTask and InitAdCallback.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;

import com.heytap.cdo.jits.domain.dto.InstantDto;
import com.heytap.cdo.jits.domain.dto.InstantStatusDto;
import com.heytap.msp.mobad.api.IInstantInteractor;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.InitParams.Builder.Region;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.nearme.common.util.AppUtil;
import com.nearme.instant.dispatcher.preload.PreloadManager;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.LandscapeGameActivity;
import com.nearme.play.sdk.HostBridge;
import com.nearme.play.sdk.splash.SplashAdController;
import com.nearme.play.sdk.splash.SplashLimiter;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class InstantMobAdManager {

    /**
     * Activity passed to the first getInstance call; used to post to the UI thread, read resources
     * and show the splash ad.
     */
    GameActivity activity;
    AdServiceWrapper adWrapper;
    /**
     * Set by InitAdTask once a manifest is found; guards initAd against starting again.
     */
    boolean initialized = false;
    private static volatile InstantMobAdManager instance;
    /**
     * Created lazily by getInteractor and reused on later calls.
     */
    private IInstantInteractor interactor = null;

    private InstantMobAdManager(GameActivity activity) {
        this.activity = activity;
        adWrapper = new AdServiceWrapper(activity);
        GameRuntimeLogger.info("InstantMobAdManager", "new MobAdServiceWrapper");
    }

    /**
     * Double-checked singleton: only the first call's activity is used, and later calls return the
     * same instance whatever they pass in. The volatile field makes the fully built instance
     * visible to other threads.
     */
    public static InstantMobAdManager getInstance(GameActivity activity) {
        if (instance == null) {
            synchronized (InstantSdkManager.class) {
                if (instance == null) {
                    instance = new InstantMobAdManager(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Tries three sources in order, moving on while the value is null or empty: the host bridge,
     * then AppUtil, then the system locale's country. Example: no bridge, no AppUtil region and a
     * locale country of "ID" give Region.ID. A code outside the eight listed, such as "us", gives
     * null, and doInitAd then skips ad setup.
     */
    private Region resolveRegion() {
        HostBridge bridge = InstantSdkManager.getInstance(activity).getBridge();
        String region = null;
        if (bridge != null) {
            region = bridge.getRegion();
            GameRuntimeLogger.info("InstantMobAdManager", "get region from hall:" + region);
        }
        if (TextUtils.isEmpty(region)) {
            region = AppUtil.getRegion();
            GameRuntimeLogger.info("InstantMobAdManager", "get region from AppUtil:" + region);
        }
        if (TextUtils.isEmpty(region)) {
            region = activity.getResources().getConfiguration().locale.getCountry();
            GameRuntimeLogger.info("InstantMobAdManager", "get region from System:" + region);
        }
        if (TextUtils.isEmpty(region)) {
            return null;
        } else if ("cn".equalsIgnoreCase(region)) {
            return Region.CN;
        } else if ("id".equalsIgnoreCase(region)) {
            return Region.ID;
        } else if ("in".equalsIgnoreCase(region)) {
            return Region.IN;
        } else if ("my".equalsIgnoreCase(region)) {
            return Region.MY;
        } else if ("ph".equalsIgnoreCase(region)) {
            return Region.PH;
        } else if ("tw".equalsIgnoreCase(region)) {
            return Region.TW;
        } else if ("vn".equalsIgnoreCase(region)) {
            return Region.VN;
        } else if ("th".equalsIgnoreCase(region)) {
            return Region.TH;
        } else {
            return null;
        }
    }

    /**
     * result is false, with appId -1, only when the unpublished lookup also finds no id.
     */
    interface GameInfoCallback {
        void onResult(boolean result, String pkgName, long appId, String adPosId, String adBoxId);
    }

    /**
     * Last fallback when the published lookup fails: requests the game by package on a worker
     * thread, and any dto with a positive id counts as success.
     */
    private void fetchUnpublishedGameInfo(final GameActivity activity, final String pkg, final GameInfoCallback callback) {
        GameRuntimeLogger.info("InstantMobAdManager", "getUnPublishGameInfo; start");
        GameInfoFactory.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                InstantRequest request = new InstantRequest(pkg);
                boolean result = false;
                long appId = -1;
                try {
                    String token = TokenHelper.getToken(AppUtil.getContext());
                    Map<String, String> headers = new HashMap<>();
                    headers.put("token", token == null ? "" : token);
                    String msg = "request unPublish rpk info with header token:" + token;
                    InstantDto dto = ServiceComponents.getInstance().request(null, request, headers);
                    GameRuntimeLogger.info("InstantMobAdManager", "getUnPublishGameInfo; result=" + dto);
                    if (dto != null && dto.getId() > 0) {
                        result = true;
                        appId = dto.getId();
                    }
                } catch (Exception e) {
                    GameRuntimeLogger.error("InstantMobAdManager", "getUnPublishGameInfo; fetchGameInfo Exception=" + e.getMessage());
                }
                // Called after the try block whether or not the request threw, from the worker
                // thread, always with an empty position id and a null box id.
                callback.onResult(result, pkg, appId, "", null);
            }
        });
    }

    /**
     * 获取游戏的包名以及appId
     */
    final void getGameInfo(final GameActivity activity, final String pkg, final GameInfoCallback callback) {
        // A valid stored block with an id above 1 answers synchronously on the calling thread.
        // Otherwise fetchValidGameInfo runs without forcing the server, and its failure falls back
        // to the unpublished lookup.
        RemoteAppInfo remoteInfo = GameInfoUtil.getRemoteInfo(pkg);
        if (remoteInfo == null || !remoteInfo.isValid() || remoteInfo.getId() <= 1L) {
            GameInfoUtil.fetchValidGameInfo(activity, pkg, false, new GameInfoUtil.GameInfoResultListener() {
                @Override
                public void onResult(boolean result, String pkgName, long appId, String adPosId, int appType, RemoteAppInfo rtInfo, InstantStatusDto dto, Bitmap icon) {
                    if (result) {
                        GameRuntimeLogger.info("InstantMobAdManager", "getGameInfo; get from published game dto=" + dto);
                        // A box id comes only from a stored RemoteAppInfo; a result built from the
                        // server dto gets an empty box id.
                        callback.onResult(true, pkg, appId, adPosId, rtInfo == null ? "" : rtInfo.getAdBoxId());
                        return;
                    }
                    fetchUnpublishedGameInfo(activity, pkg, callback);
                }
            });
            return;
        }
        callback.onResult(true, pkg, remoteInfo.getId(), remoteInfo.getAdPosId(), remoteInfo.getAdBoxId());
        GameRuntimeLogger.info("InstantMobAdManager", "getGameInfo; get from cache. remoteAppInfo=" + remoteInfo);
    }

    final void doInitAd(final boolean showSplashAd, final String appId, final String posId, final String boxId, final String pkg,
                        final AppManifest manifest, final SplashAdController splashAdController, final Intent intent) {
        // 确保在ui线程中执行
        if (Looper.getMainLooper() != Looper.myLooper() && activity != null) {
            GameRuntimeLogger.info("InstantMobAdManager", "doInitAd in non-ui thread, so post to ui thread.");
            // Posts itself again with the same arguments so that the SDK init runs on the main
            // thread; with a null activity it continues on the current thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doInitAd(showSplashAd, appId, posId, boxId, pkg, manifest, splashAdController, intent);
                }
            });
            return;
        }

        try {
            Region region = resolveRegion();
            GameRuntimeLogger.info("InstantMobAdManager", "doInitAd;  appId=" + appId + ", pkg= " + pkg
                    + ", posId=" + posId + ", box id = " + boxId + ", region=" + region);
            // Ad setup is abandoned for an unknown region and the wrapper is marked not
            // initialized, while initialized stays true, so initAd does not retry.
            if (region == null) {
                GameRuntimeLogger.error("InstantMobAdManager", "don't init ad ,unsupported region.");
                if (adWrapper != null) {
                    adWrapper.setHasInit(false);
                }
                return;
            }
            boolean debug = DevUtil.isDebuggable(activity);
            GameRuntimeLogger.info("InstantMobAdManager", "doInitAd;  adManager debug=" + debug);
            // Version name and code come from the manifest, so manifest must be non-null here;
            // InitAdTask only continues once it has found one.
            InitParams initParams = new InitParams.Builder()
                    .setAppInfo(pkg, manifest.getVersionName(), manifest.getVersionCode())
                    .setUserLoginTimestamp(getLoginTimestamp(activity))
                    .setDebug(debug)
                    .setRegion(region).setIInstantInteractor(getInteractor()).build();
            MobAdManager.getInstance().init(activity, appId, initParams, new IInitListener() {
                @Override
                public void onFailed(String msg) {
                    if (adWrapper != null) {
                        adWrapper.setHasInit(false);
                    }
                    GameRuntimeLogger.error("InstantMobAdManager", "doInitAd; init adManager onFailed " + msg);
                }

                @Override
                public void onSuccess() {
                    GameRuntimeLogger.info("InstantMobAdManager", "doInitAd;  adManager onSuccess");
                    // The splash ad needs a non-empty position id, so the debug app id path (null)
                    // and the unpublished lookup (empty) never show it.
                    if (showSplashAd && !TextUtils.isEmpty(posId)) {
                        splashAdController.showSplashAd(activity, appId, posId, pkg, manifest.getVersionName(), manifest.getVersionCode(), isLandscape());
                    }
                    if (adWrapper != null) {
                        adWrapper.setHasInit(true);
                    }

                    // Ad exposure and the ad box are recorded only after a successful init.
                    GameStatisticsManager.getInstance().setAdExposed(1);
                    QuitDialogManager.getInstance().recordAdBox(1, boxId);

                    GameRuntimeLogger.info("InstantMobAdManager", "doInitAd;  showSplashAd = " + showSplashAd + " id = " + posId + ", box id = " + boxId);
                }
            });
        } catch (Exception e) {
            // Exceptions from region lookup, building the params or the init call are logged and
            // leave the wrapper marked not initialized.
            if (adWrapper != null) {
                adWrapper.setHasInit(false);
            }
            GameRuntimeLogger.error("InstantMobAdManager", "doInitAd; failed:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only a task that finds the manifest sets initialized, so calls made while the manifest is
     * still missing each queue a new task.
     */
    public void initAd(final boolean showSplashAd, final String pkg, final SplashAdController splashController, final Intent intent) {
        GameRuntimeLogger.info("InstantMobAdManager", "adManager has init = " + initialized + ", showSplashAd=" + showSplashAd);
        if (initialized) {
            return;
        }
        GameRuntimeLogger.info("InstantMobAdManager", "adManager start init ");

        TransactionHelper.runOnIo(new InitAdTask(this, pkg, showSplashAd, splashController, intent));
    }

    /**
     * Returns 0 when DevUtil.debugEnabled is set; otherwise returns the launch time SplashLimiter
     * has recorded for the context.
     */
    public static long getLoginTimestamp(Context context) {
        if (DevUtil.debugEnabled) {
            return 0;
        }
        return SplashLimiter.getLaunchTime(context);
    }

    /**
     * Landscape if the activity is the landscape subclass, or if the current configuration
     * orientation is landscape.
     */
    private boolean isLandscape() {
        return this.activity instanceof LandscapeGameActivity
                || activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Recreates the wrapper only if it is null; the constructor already builds one, so this
     * normally returns that same object.
     */
    public AdServiceWrapper getAdWrapper() {
        GameRuntimeLogger.info("InstantMobAdManager", "create & get MobAdServiceWrapper");
        if (adWrapper == null) {
            adWrapper = new AdServiceWrapper(activity);
        }
        return adWrapper;
    }

    public IInstantInteractor getInteractor() {
        if (interactor == null) {
            // Links the ad SDK back to this app: prepare preloads a URL, execute dispatches a
            // deep-link intent, and the two getters report version names.
            interactor = new IInstantInteractor() {
                // Reports success as soon as the preload call returns, without waiting for the
                // DeepLinkCallback, which only logs its code. A null context or callback, or an
                // empty URL, returns without calling back at all.
                @Override
                public void prepare(Context context, final String url, Callback callback, String traceId, String scene) {
                    GameRuntimeLogger.info("InstantMobAdManager", "prepare; url=" + url + ", traceId=" + traceId + ", scene=" + scene);
                    if (context == null || callback == null || TextUtils.isEmpty(url)) {
                        return;
                    }
                    try {
                        PreloadManager.getInstance().preload(url, new DeepLinkCallback() {
                            @Override
                            public void onResult(int code, String msg) {
                                GameRuntimeLogger.info("InstantMobAdManager", "prepare; url=" + url + ", onResult code=" + code + ", msg=" + msg);
                            }
                        });
                        callback.onSucc();
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail(-1, e.getMessage());
                    }
                }

                @Override
                public void execute(Context context, String url, Callback callback, String traceId, String scene) {
                    GameRuntimeLogger.info("InstantMobAdManager", "execute:;" + context + "-" + url + "-" + callback + "-" + traceId + "-" + scene);
                    if (context == null || callback == null) {
                        return;
                    }
                    try {
                        // Parses the URL as an intent URI, limits it to this app's package and
                        // adds FLAG_ACTIVITY_NEW_TASK because the context may not be an activity.
                        // A parse error reports -4, a missing activity -5 and any other exception
                        // -6.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.setPackage(context.getPackageName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        DeepLinkRouter.dispatchIntent(context, intent);
                        callback.onSucc();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        callback.onFail(-4, "URISyntaxException occurred");
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        callback.onFail(-5, "Activity Not Found");
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail(-6, e.getMessage());
                    }
                }

                @Override
                public String getXgamePlatformVersionName(Context context) {
                    return "";
                }

                @Override
                public String getPlatformVersionName(Context context) {
                    // The platform version code is read from the application context, not the
                    // context passed in, and returned as a decimal string.
                    return AppUtil.getPlatformVersionCode(AppUtil.getContext()) + "";
                }
            };
        }
        return interactor;
    }

}
