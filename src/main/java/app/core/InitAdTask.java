/*
 * Background transaction that starts ad setup for one package. It reads the cached manifest, then
 * either passes a debug app id straight to doInitAd or asks the manager to resolve the game's ids,
 * with the rest handled by InitAdCallback.
 */
package app.core;

import android.content.Intent;
import android.text.TextUtils;

import com.nearme.play.sdk.splash.SplashAdController;
import com.nearme.transaction.BaseTransaction;

class InitAdTask extends BaseTransaction<Void> {

    final InstantMobAdManager manager;
    final String pkg;
    final boolean showSplashAd;
    final SplashAdController splashController;
    final Intent intent;

    InitAdTask(final InstantMobAdManager manager, final String pkg, final boolean showSplashAd, final SplashAdController splashController, final Intent intent) {
        this.manager = manager;
        this.pkg = pkg;
        this.showSplashAd = showSplashAd;
        this.splashController = splashController;
        this.intent = intent;
    }

    @Override
    protected Void onTask() {
        AppManifest manifest = GameCacheManager.getInstance().getGameInfo(pkg);
        // Returns without setting manager.initialized, so a later initAd call starts a new task.
        if (manifest == null) {
            GameRuntimeLogger.error("InstantMobAdManager", "initAd; cannot read manifest.json, init later");
            return null;
        }

        // Set before the ad SDK is initialized, so later initAd calls return early even if the
        // lookup or the SDK init then fails.
        manager.initialized = true;
        GameRuntimeLogger.info("InstantMobAdManager", "initAd; find gameInfo=" + manifest);
        String appId = DevUtil.getAppId(pkg);
        // A non-empty debug app id skips the game info lookup; the position and box ids are then
        // null, so onSuccess in doInitAd shows no splash ad.
        if (!TextUtils.isEmpty(appId)) {
            GameRuntimeLogger.info("InstantMobAdManager", "shot debug ad rpk, pkg=" + pkg + ", app-id=" + appId);
            manager.doInitAd(showSplashAd, appId, null, null, pkg, manifest, splashController, intent);
            return null;
        }
        manager.getGameInfo(manager.activity, pkg, new InitAdCallback(this, manifest));
        return null;
    }

}
