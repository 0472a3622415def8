/*
 * Tracks the install of one game package, and the loading of its subpackages, for a GameActivity
 * through the DistributionManager singleton. startInstall registers installListener and arms a
 * 60-second timeout message. Install results then run the game, keep waiting, schedule a retry one
 * second later through InstallHandler (which calls retryInstall), or end in notifyInstallFailure,
 * which maps the error code to a fail view. installRequest and retryCount are shared across these
 * steps, and the request object is reused while the game id stays the same. Subpackage loads use a
 * separate listener that routes progress and results to the handle stored for each subpackage
 * path.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.game.InstantGameHandle;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.instant.quickgame.distribution.DistributionManager;
import com.nearme.instant.quickgame.distribution.PreviewInfo;
import com.nearme.play.log.QGLog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GameDistributionManager {
    private GameActivity activity;
    private InstallHandler handler;
    /**
     * Cached main install request; obtainRequest reuses it while its package equals the activity's
     * game id, so registering, unregistering and the timeout message all refer to the same object.
     */
    private PackageUpdateInfo installRequest;
    private Map<String, InstantGameHandle.GameLoadSubpackageHandle> subpackageHandles = new HashMap<>();
    /**
     * Retries left after a failed install result; startInstall sets it to 2, so at most two
     * retries follow failed results before the failure view is shown.
     */
    private int retryCount = 0;

    public GameDistributionManager(GameActivity activity) {
        this.activity = activity;
        this.handler = new InstallHandler(activity, this);
    }

    /**
     * Builds a new type 2 request only when none is cached or the cached one is for another
     * package; the force-update flag is copied from the activity on every call, even for a reused
     * request.
     */
    private PackageUpdateInfo obtainRequest(String gameId) {
        if (this.installRequest == null || !this.installRequest.getPkg().equals(gameId)) {
            this.installRequest = new PackageUpdateInfo(2, gameId);
        }
        this.installRequest.setForceUpdate(this.activity.forceUpdate);
        return this.installRequest;
    }

    /**
     * Cancels the pending timeout and detaches the install listener before showing a fail view, so
     * no later callback or timeout reports again. Error 111 shows view 107, 1000 shows 103, 114
     * shows 106 and any other code shows 102; the timeout path passes 3, which lands on 102.
     */
    private void notifyInstallFailure(PackageUpdateInfo request, int errorCode) {
        this.handler.removeMessages(1000);
        DistributionManager.getInstance().unregisterListener(request, this.installListener);
        if (errorCode == 111) {
            this.activity.showFailView(107);
            return;
        }
        if (1000 == errorCode) {
            this.activity.showFailView(103);
        } else if (114 == errorCode) {
            this.activity.showFailView(106);
        } else {
            this.activity.showFailView(102);
        }
    }

    /**
     * Reached for status 0 or 6. Like the failure path, it first clears the timeout and the
     * listener, then starts the game only if GameCacheManager has its manifest, and otherwise just
     * logs.
     */
    private void onPackageInstalled(PackageUpdateInfo request) {
        QGLog.debug("GameDistributionManager", "packageInstallSuccess");
        this.handler.removeMessages(1000);
        DistributionManager.getInstance().unregisterListener(request, this.installListener);
        String gameId = request.getPkg();
        AppManifest info = GameCacheManager.getInstance().getGameInfo(gameId);
        if (info != null) {
            this.activity.runGame(info);
            QGLog.debug("GameDistributionManager", "start to run game");
        } else {
            QGLog.error("GameDistributionManager", " game info is null ,no game run ");
        }
    }

    /**
     * Resets the retry budget to 2, listens for results on the shared request and restarts the
     * timeout; removing message 1000 first keeps only one timeout pending when this is called
     * again.
     */
    public void startInstall() {
        this.retryCount = 2;
        PackageUpdateInfo request = obtainRequest(this.activity.gameId);
        DistributionManager.getInstance().registerListener(request, this.installListener);
        this.handler.removeMessages(1000);
        Message msg = this.handler.obtainMessage(1000, request);
        this.handler.sendMessageDelayed(msg, 60000L);
    }

    private DistributionManager.DistributionListener installListener = new DistributionManager.DistributionListener() {
        @Override
        public void onPreviewInfo(PackageUpdateInfo packageUpdateInfo, PreviewInfo previewInfo) {
            // Reports a background run only for preview info about the current game that carries
            // both a name and an icon URL.
            if (previewInfo != null && GameDistributionManager.this.activity.gameId.equals(packageUpdateInfo.getPkg()) && !TextUtils.isEmpty(previewInfo.getName()) && !TextUtils.isEmpty(previewInfo.getIconUrl())) {
                String gameName = previewInfo.getName();
                String gameIcon = previewInfo.getIconUrl();
                GameDistributionManager.this.activity.reportBackgroundRun("from preview info", gameName, gameIcon);
            }
        }

        @Override
        public void onProgress(PackageUpdateInfo packageUpdateInfo, long progress, long total) {
            // Long division happens before the int cast: 512 of 2048 bytes gives 51200 / 2048 = 25
            // percent.
            int percent = (int) ((100 * progress) / total);
            GameDistributionManager.this.activity.updateLoadingProgress(percent);
        }

        @Override
        public void onInstallResult(PackageUpdateInfo packageUpdateInfo, int code, int errorCode) {
            String pkg = packageUpdateInfo.getPkg();
            UpdateLogger.debug("GameDistributionManager", "onInstallResult: pkg=" + pkg + ", statusCode=" + code + ",errorCode=" + errorCode);
            // Results that arrive after the activity is finishing or destroyed, or that concern
            // another package, are dropped without touching the timeout or the listener.
            if (GameDistributionManager.this.activity.isFinishing() || GameDistributionManager.this.activity.isDestroyed()) {
                return;
            }
            if (!TextUtils.equals(pkg, GameDistributionManager.this.activity.gameId)) {
                UpdateLogger.debug("GameDistributionManager", "Package is different: EXTRA_APP=" + pkg + ", pkg=" + GameDistributionManager.this.activity.gameId);
                return;
            }
            // Status 0 or 6 counts as installed; status 1 means still installing, so the timeout
            // keeps running.
            if (code == 0 || code == 6) {
                UpdateLogger.debug("GameDistributionManager", "game install success");
                GameDistributionManager.this.onPackageInstalled(packageUpdateInfo);
                return;
            }
            if (code == 1) {
                UpdateLogger.debug("GameDistributionManager", "game installing");
                return;
            }
            // Any other status is a failure. With retries left, one is consumed and a 1001 message
            // carrying the package name is posted a second later, replacing any pending one. For
            // example, with retryCount 2 the first two failures retry and the third goes to
            // notifyInstallFailure.
            if (GameDistributionManager.this.retryCount > 0 && GameDistributionManager.this.activity.gameId.equals(pkg)) {
                UpdateLogger.debug("GameDistributionManager", "game install fail : " + errorCode + ", may retry");
                GameDistributionManager.this.retryCount = GameDistributionManager.this.retryCount - 1;
                UpdateLogger.debug("GameDistributionManager", "onInstallResult retry soon, leftCount=" + GameDistributionManager.this.retryCount);
                GameDistributionManager.this.handler.removeMessages(1001);
                Message msg = GameDistributionManager.this.handler.obtainMessage(1001, pkg);
                GameDistributionManager.this.handler.sendMessageDelayed(msg, 1000L);
                return;
            }
            UpdateLogger.debug("GameDistributionManager", "game install fail : " + errorCode + ", notify ui");
            GameDistributionManager.this.notifyInstallFailure(packageUpdateInfo, errorCode);
        }
    };


    /**
     * Holds the activity and the manager weakly so delayed timeout and retry messages do not keep
     * them alive; messages are ignored once the activity is gone, finishing or destroyed.
     */
    private static class InstallHandler extends Handler {
        private final WeakReference<GameActivity> activityRef;
        private WeakReference<GameDistributionManager> managerRef;

        InstallHandler(GameActivity activity, GameDistributionManager manager) {
            this.activityRef = new WeakReference<>(activity);
            this.managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            GameActivity activity = activityRef.get();
            GameDistributionManager manager = managerRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A timeout reports error code 3 for the request carried in the message. A retry
            // message carries the package name and clears other queued retries before calling
            // retryInstall.
            if (msg.what == 1000) {
                UpdateLogger.warn("GameDistributionManager", "install timeout");
                manager.notifyInstallFailure((PackageUpdateInfo) msg.obj, 3);
            } else if (msg.what == 1001 && msg.obj != null) {
                removeMessages(1001);
                manager.retryInstall(msg.obj.toString());
            }
        }
    }

    /**
     * Each call keeps its handle under the subpackage path, so each load's callbacks reach its own
     * handle. The request is type 4 and carries the subpackage path.
     */
    public void loadSubpackage(String pkg, InstantGameHandle.GameLoadSubpackageHandle handle, String path) {
        // A second load for the same path replaces the earlier handle, so only the latest one
        // receives callbacks.
        this.subpackageHandles.put(path, handle);
        Intent intent = this.activity.getIntent();
        String source = intent.getStringExtra("EXTRA_SOURCE");
        Bundle appExtra = intent.getBundleExtra("EXTRA_APP_EXTRA");
        DistributionManager mDistributionManager = DistributionManager.getInstance();
        PackageUpdateInfo info = new PackageUpdateInfo(4, pkg, path);
        String msg = "onLoadSubpackage: " + pkg + "--" + path;
        // The launch source extra is parsed into an Identifier; when that yields null, a fallback
        // names the package with type "2".
        Identifier identifier = Identifier.parse(source);
        if (identifier == null) {
            identifier = new Identifier();
            identifier.setPackageName(pkg);
            identifier.setType("2");
        }
        // The install is requested before the subpackage listener is registered, and nothing here
        // arms a timeout or a retry for subpackages.
        mDistributionManager.install(info, identifier, appExtra);
        mDistributionManager.registerListener(info, this.subpackageListener);
    }

    private DistributionManager.DistributionListener subpackageListener = new DistributionManager.DistributionListener() {
        @Override
        public void onProgress(PackageUpdateInfo packageUpdateInfo, long progress, long total) {
            long percent = 100L * progress / total;
            // Progress goes to the handle stored under the request's subpackage path, as raw byte
            // counts rather than a percentage.
            GameDistributionManager.this.subpackageHandles.get(packageUpdateInfo.getSubPackage()).progress(progress, total);
        }

        @Override
        public void onInstallResult(PackageUpdateInfo packageUpdateInfo, int code, int errorCode) {
            // Only type 4 requests, the kind loadSubpackage builds, are handled. The checks then
            // mirror the main install listener: ignore a finishing or destroyed activity or
            // another package, treat 0 or 6 as success and 1 as in progress.
            if (packageUpdateInfo.getType() == 4) {
                String pkg = packageUpdateInfo.getPkg();
                UpdateLogger.debug("GameDistributionManager", "onLoadSubpackage onInstallResult:" + pkg + "," + code + "," + errorCode);
                if (GameDistributionManager.this.activity.isFinishing() || GameDistributionManager.this.activity.isDestroyed()) {
                    return;
                }
                if (!TextUtils.equals(pkg, GameDistributionManager.this.activity.gameId)) {
                    UpdateLogger.debug("GameDistributionManager", "Package is different: EXTRA_APP=" + pkg + ", pkg=" + GameDistributionManager.this.activity.gameId);
                    return;
                }
                if (code == 0 || code == 6) {
                    UpdateLogger.debug("GameDistributionManager", "onLoadSubpackage install success");
                    GameDistributionManager.this.subpackageHandles.get(packageUpdateInfo.getSubPackage()).success();
                    return;
                }
                if (code == 1) {
                    UpdateLogger.debug("GameDistributionManager", "onLoadSubpackage installing");
                    return;
                }
                UpdateLogger.debug("GameDistributionManager", "onLoadSubpackage install fail");
                // Any other status fails the matching handle with the error code as decimal text,
                // so 114 becomes "114", and there is no retry.
                String errorMsg = String.valueOf(errorCode);
                GameDistributionManager.this.subpackageHandles.get(packageUpdateInfo.getSubPackage()).failure(errorMsg);
            }
        }

        @Override
        public void onPreviewInfo(PackageUpdateInfo packageUpdateInfo, PreviewInfo previewInfo) {
        }
    };


    /**
     * Reissues the install for the activity's game using the cached request, then drops any queued
     * retry and timeout, arms a fresh 60-second timeout and re-registers the install listener. The
     * gameId argument is used only for the fallback Identifier when the source extra does not
     * parse.
     */
    public void retryInstall(String gameId) {
        Intent intent = this.activity.getIntent();
        String source = intent.getStringExtra("EXTRA_SOURCE");
        Bundle appExtra = intent.getBundleExtra("EXTRA_APP_EXTRA");
        DistributionManager mDistributionManager = DistributionManager.getInstance();
        PackageUpdateInfo info = obtainRequest(this.activity.gameId);
        Identifier identifier = Identifier.parse(source);
        if (identifier == null) {
            identifier = new Identifier();
            identifier.setPackageName(gameId);
            identifier.setType("2");
        }
        mDistributionManager.install(info, identifier, appExtra);
        this.handler.removeMessages(1001);
        this.handler.removeMessages(1000);
        Message msg = this.handler.obtainMessage(1000, info);
        this.handler.sendMessageDelayed(msg, 60000L);
        mDistributionManager.registerListener(info, this.installListener);
    }


}
