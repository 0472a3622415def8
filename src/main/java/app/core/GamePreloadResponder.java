/*
 * Handles preload requests for game links. If the game's task, manifest and distributor state
 * already show it as installed, it reports success at once; otherwise it starts an install and
 * reports the outcome through the callback. An install listener and a 60-second timeout message
 * are registered together. Whichever finishes first removes the listener and unregisters the link,
 * and a final install result also cancels the timeout.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;
import com.nearme.instant.quickgame.distribution.DistributionManager;
import com.nearme.instant.quickgame.distribution.PreviewInfo;

import java.util.Map;

import org.brivirel.runtime.ProviderManager;

public class GamePreloadResponder extends BasePreloadResponder {
    /**
     * Returns 0 on both paths; outcomes reach the caller only through the callback.
     */
    private int preloadGame(GameLinkRegistry.GameLinkInfo gameLinkInfo, String source, DeepLinkCallback deepLinkCallback,
            String extra) {
        Identifier identifier = new Identifier();
        identifier.setSource(source);
        identifier.setExtra(extra);
        String url = gameLinkInfo.getUrl();
        DistributionManager installManager = DistributionManager.getInstance();
        AppDownloadInfo task = UpdateManager.getInstance().getTask(url);
        GameDistributor gameDistributor = (GameDistributor) ProviderManager.getDefault().getProvider("game_package");
        PackageUpdateInfo packageUpdateInfo = new PackageUpdateInfo(2, url);
        // All three checks must pass for the immediate result 0; the distributor is asked about
        // the same update info that is later used to install.
        if (task.isValid() && GameCacheManager.getInstance().hasManifest(url)
                && gameDistributor.getState(packageUpdateInfo) == 2) {
            UpdateLogger.debug("BasePreloadResponder", "app already installed");
            deepLinkCallback.onResult(0, null);
            return 0;
        }
        GameLinkRegistry.register(url);
        installManager.install(packageUpdateInfo, identifier, null);
        // Runs when the delayed message fires: it reports 3 with a timeout message and detaches
        // the listener assigned to it below.
        final BasePreloadResponder.TimeoutTask<DistributionManager.DistributionListener> timeoutTask = new BasePreloadResponder.TimeoutTask<DistributionManager.DistributionListener>() {
            @Override
            public void run() {
                deepLinkCallback.onResult(3, "preload timeout");
                installManager.unregisterListener(packageUpdateInfo, this.listener);
                GameLinkRegistry.unregister(url);
            }
        };
        // A single-element array, so the anonymous listener can keep the last reported percentage
        // between calls.
        final String[] lastProgress = {null};
        DistributionManager.DistributionListener installListener = new DistributionManager.DistributionListener() {
            @Override
            public void onPreviewInfo(PackageUpdateInfo updateInfo, PreviewInfo previewInfo) {
            }

            @Override
            public void onInstallResult(PackageUpdateInfo updateInfo, int statusCode, int errorCode) {
                UpdateLogger.debug("BasePreloadResponder",
                        "onInstallResult:" + updateInfo + ", statusCode:" + statusCode + ", errorCode:"
                                + errorCode);
                // Status 0 or 6 maps to result 0, status 1 keeps everything registered and waits,
                // and any other status maps to 2.
                int result = 2;
                if (statusCode != 0 && statusCode != 6) {
                    if (statusCode == 1) {
                        UpdateLogger.debug("BasePreloadResponder", "game installing");
                        return;
                    }
                } else {
                    result = 0;
                }
                // The pending timeout is identified by both the message code and this task object.
                GamePreloadResponder.this.handler.removeMessages(1000, timeoutTask);
                installManager.unregisterListener(updateInfo, this);
                GameLinkRegistry.unregister(url);
                deepLinkCallback.onResult(result, null);
            }

            @Override
            public void onProgress(PackageUpdateInfo updateInfo, long downloaded, long total) {
                // A zero total would divide by zero below, so it reports 2 instead.
                if (total == 0) {
                    deepLinkCallback.onResult(2, null);
                    return;
                }
                // Integer percent: 250 of 1000 gives 25, and a repeated 25 is reported only once.
                String progress = "" + ((100 * downloaded) / total);
                if (!progress.equals(lastProgress[0])) {
                    lastProgress[0] = progress;
                    deepLinkCallback.onResult(1, progress);
                }
            }
        };
        installManager.registerListener(packageUpdateInfo, installListener);
        // Must be set before the timeout is scheduled so that the timeout can unregister this
        // listener.
        timeoutTask.listener = installListener;
        this.handler.sendMessageDelayed(this.handler.obtainMessage(1000, timeoutTask), 60000L);
        return 0;
    }

    @Override
    public boolean isInstalled(String url) {
        return GameLinkRegistry.create(url).getType() == 2;
    }

    @Override
    public int preload(Context context, String url, Map<String, String> map,
            Map<String, String> map2, Map<String, String> map3, Map<String, String> map4, String source,
            long time, String extra, DeepLinkCallback deepLinkCallback) {
        // Checked in this order: an unsupported link returns 6 and an empty one returns 3, both
        // after reporting 2 to the callback.
        if (!DeepLinkBase.isSupported(url)) {
            deepLinkCallback.onResult(2, null);
            return 6;
        } else if (TextUtils.isEmpty(url)) {
            deepLinkCallback.onResult(2, null);
            return 3;
        } else {
            return preloadGame(GameLinkRegistry.create(url), source, deepLinkCallback, extra);
        }
    }
}
