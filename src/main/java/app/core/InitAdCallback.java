/*
 * Continues ad setup after the game info lookup started by InitAdTask. On success it calls
 * doInitAd with the task's saved arguments and the found ids; on failure it logs and marks the ad
 * wrapper as not initialized.
 */
package app.core;

class InitAdCallback implements InstantMobAdManager.GameInfoCallback {

    final InitAdTask task;
    final AppManifest manifest;

    InitAdCallback(final InitAdTask task, final AppManifest manifest) {
        this.task = task;
        this.manifest = manifest;
    }

    @Override
    public void onResult(boolean result, String pkgName, long appId, String adPosId, String adBoxId) {
        if (result) {
            // The long app id is turned into its decimal string for doInitAd.
            task.manager.doInitAd(task.showSplashAd, String.valueOf(appId), adPosId, adBoxId, pkgName, manifest, task.splashController, task.intent);
        } else {
            GameRuntimeLogger.error("InstantMobAdManager", "initAd; getGameInfo failed! " + task.pkg);
            if (task.manager.adWrapper != null) {
                task.manager.adWrapper.setHasInit(false);
            }
        }
    }
}
