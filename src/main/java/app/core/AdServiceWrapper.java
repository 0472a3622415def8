/*
 * Wraps the ad service bridge so that asynchronous ad calls from the game are throttled, held back
 * until the init outcome is known, and so that the "init" call on the UI thread first asks for
 * storage and phone-state permissions. Each __callVoidFunc* call is counted, then dropped with
 * result -1 if the same name and params repeat within 300 ms. While hasInit is still null the call
 * is queued; otherwise it goes straight to MobAdService. setHasInit must be called once init has
 * finished, and it replays the queued calls in arrival order through the superclass, which skips
 * throttling.
 */
package app.core;

import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.nearme.instant.game.sdk.InstantService;
import com.nearme.instant.game.sdk.NativeFuncCallback;
import com.nearme.instant.quickgame.GameActivity;
import com.nearme.play.log.QGLog;
import com.ixtavio.mobad.qa.MobAdService;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告service包装类
 */
public class AdServiceWrapper extends MobAdService {

    /**
     * Permissions that must all be granted before the "init" call is passed on; if any is missing,
     * they are requested first.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_PHONE_STATE};

    private final GameActivity gameActivity;
    /**
     * Maps "name_params" to the elapsedRealtime of the last call that was let through for that
     * exact pair.
     */
    private HashMap<String, Long> lastCallTimes = new HashMap<>();

    /**
     * Null means no init outcome has been reported yet. Either true or false releases the queue.
     */
    private Boolean hasInit = null;
    /**
     * Calls received while hasInit is null, in arrival order, waiting for setHasInit.
     */
    private CopyOnWriteArrayList<PendingTask> pendingTasks = new CopyOnWriteArrayList<>();

    public AdServiceWrapper(GameActivity activity) {
        super(activity, 0.5f);
        this.gameActivity = activity;
        InstantService.registerLifecycleCallback(this);
    }

    /**
     * Returns true only if every permission is granted, and true for an empty array. Once result
     * is false, the short-circuit skips checkSelfPermission for the remaining permissions.
     */
    private boolean hasPermissions(String... permissions) {
        boolean result = true;
        for (String permission : permissions) {
            // all permissions must be granted
            if (!(result && ContextCompat.checkSelfPermission(gameActivity, permission) == PackageManager.PERMISSION_GRANTED)) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Names starting with "init", and null names, are never throttled. Example: "showAd" with the
     * same params at t=1000 is stored; at t=1250 (250 <= 300) it is blocked and the stored time
     * stays 1000; at t=1301 it passes and the stored time becomes 1301.
     */
    private boolean isTooFrequent(String name, String params) {
        if ( name != null && !name.startsWith("init")) {
            final long offset = 300L;
            String key = name + "_" + params;
            Long lastTime = lastCallTimes.get(key);
            if (lastTime == null) {
                lastTime = SystemClock.elapsedRealtime();
                lastCallTimes.put(key, lastTime);
                return false;
            } else {
                long topic = SystemClock.elapsedRealtime();
                if (topic - lastTime <= offset) {
                    return true;
                }
                lastCallTimes.put(key, topic);
            }
        }
        return false;
    }

    /**
     * One deferred call. onUiThread selects which superclass path replays it.
     */
    private class PendingTask {
        public boolean onUiThread;
        public String name;
        public String params;
        public NativeFuncCallback callback;
    }

    @Override
    protected void __callVoidFuncOnThread(String name, String params, NativeFuncCallback callback) {
        // Recorded before the throttle check, so blocked and queued calls are counted too.
        MethodStatsHelper.getInstance().recordCallAsync("AD", name);
        if (isTooFrequent(name, params)) {
            QGLog.debug("MobAdServiceWrapper", "__callVoidFuncOnThread needBlock=true, pkg=" + gameActivity.gameId + ", name=" + name);
            // A throttled call is answered at once with -1 and never reaches the ad service.
            callback.onResult(-1, "call too often");
            return;
        }
        QGLog.debug("MobAdServiceWrapper", "__callVoidFuncOnThread notBlock, pkg=" + gameActivity.gameId + ", name=" + name);
        // The callback is not invoked until setHasInit replays this task.
        if (hasInit == null) {
            GameRuntimeLogger.log("MobAdServiceWrapper", "add pending __callVoidFuncOnThread, name=" + name);
            PendingTask task = new PendingTask();
            task.name = name;
            task.params = params;
            task.onUiThread = false;
            task.callback = callback;
            pendingTasks.add(task);
            return;
        }
        super.__callVoidFuncOnThread(name, params, callback);
    }

    @Override
    protected void __callVoidFuncOnUiThread(String name, String params, NativeFuncCallback callback) {
        // Same flow as the worker-thread variant, but a queued task is marked for replay on the UI
        // thread.
        MethodStatsHelper.getInstance().recordCallAsync("AD", name);
        if (isTooFrequent(name, params)) {
            QGLog.debug("MobAdServiceWrapper", "__callVoidFuncOnUiThread needBlock=true, pkg=" + gameActivity.gameId + ", name=" + name);
            callback.onResult(-1, "call too often");
            return;
        }
        QGLog.debug("MobAdServiceWrapper", "__callVoidFuncOnUiThread notBlock, pkg=" + gameActivity.gameId + ", name=" + name);
        if (hasInit == null) {
            GameRuntimeLogger.log("MobAdServiceWrapper", "add pending __callVoidFuncOnUiThread, name=" + name);
            PendingTask task = new PendingTask();
            task.name = name;
            task.params = params;
            task.onUiThread = true;
            task.callback = callback;
            pendingTasks.add(task);
            return;
        }
        super.__callVoidFuncOnUiThread(name, params, callback);
    }

    /**
     * Acts only on the first report or on a change of value; repeating the same value does
     * nothing. Queued tasks go to the super methods directly, so they are neither throttled nor
     * queued again.
     */
    public void setHasInit(boolean hasInit) {
        if (this.hasInit == null || this.hasInit.booleanValue() != hasInit) {
            this.hasInit = hasInit;
            QGLog.error("MobAdServiceWrapper", "mHasInit=" + this.hasInit + ", pending task size=" + pendingTasks.size());
            for (int i = 0; i < pendingTasks.size(); i++) {
                PendingTask task = pendingTasks.get(i);
                if (task != null) {
                    QGLog.error("MobAdServiceWrapper", "call pending task, name=" + task.name);
                    if (task.onUiThread) {
                        super.__callVoidFuncOnUiThread(task.name, task.params, task.callback);
                    } else {
                        super.__callVoidFuncOnThread(task.name, task.params, task.callback);
                    }
                }
            }
            // Emptied after the replay, so a later change of value cannot run the same tasks
            // twice.
            pendingTasks.clear();
        }
    }

    @Override
    public void onCallFuncOnUiThread(String name, String params, NativeFuncCallback callback) {
        // Only "init" is gated on permissions; every other name is forwarded unchanged.
        if (Objects.equals(name, "init")) {
            if (hasPermissions(REQUIRED_PERMISSIONS)) {
                super.onCallFuncOnUiThread(name, params, callback);
            } else {
                // One-shot callback on the activity; it clears itself after it fires.
                gameActivity.setPermissionCallback(new PermissionCallback() {
                    @Override
                    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                        boolean hasPermission = hasPermissions(REQUIRED_PERMISSIONS);
                        QGLog.debug("MobAdServiceWrapper", "permission granted:" + hasPermission);
                        // Init proceeds whether or not the permissions were granted; the grant
                        // state is only logged.
                        AdServiceWrapper.super.onCallFuncOnUiThread(name, params, callback);
                        gameActivity.setPermissionCallback(null);
                    }
                });
                ActivityCompat.requestPermissions(gameActivity, REQUIRED_PERMISSIONS, 0x100);
            }
        } else {
            super.onCallFuncOnUiThread(name, params, callback);
        }
    }

    public interface PermissionCallback {
        void onPermissionResult(int requestCode, String[] permissionList, int[] result);
    }
}
