/*
 * Tracks game preloads by package name, fanning progress from one download out to every registered
 * GamePreloadCallBack and remembering finished packages. requestPreload reports 100 at once for a
 * finished package. Otherwise it creates or joins a PreloadTask and, when isShow is set, starts
 * the preload through a GamePreloadResponder looked up by activity id, with the task as its result
 * callback. PreloadTask.onResult maps statuses to progress values. On completion it adds the
 * package to the finished set and persists that set to MMKV, which loadPreloadCache reads back.
 * The manager is a lazily created singleton.
 */
package app.core;

import android.os.RemoteException;

import com.nearme.play.app.App;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.log.QGLog;
import com.tencent.mmkv.MMKV;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PreloadManager {
    private static final String TAG;
    /**
     * Active tasks by package; entries leave the map only when requestPreload finds the package
     * already finished.
     */
    ConcurrentHashMap<String, PreloadTask> preloadProcesses = new ConcurrentHashMap<>();
    /**
     * Finished packages; each task keeps the set it was given, so replacing this field in
     * loadPreloadCache does not change sets held by earlier tasks.
     */
    Set<String> preloadedPackages = new HashSet();
    private static volatile PreloadManager instance;
    static {
        TAG = "j30";
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is created across threads.
     */
    public static PreloadManager getInstance() {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -2 only when isShow is set and there is no network; every other path, a caught
     * RemoteException included, returns 0.
     */
    public int requestPreload(String gameBackageName, String gameBeepCardCode, String h5ActivityId, boolean isShow, GamePreloadCallBack gamePreloadCallBack) {
        QGLog.debug(TAG, "getGamePreloadStatus package = " + gameBackageName + " isBegin = " + isShow);

        PreloadTask preloadTask;
        try {
            if (preloadedPackages.contains(gameBackageName)) {
                QGLog.debug(TAG, "package = " + gameBackageName + " 已下载");
                gamePreloadCallBack.dataCallBack(100);
                preloadProcesses.remove(gameBackageName);
            } else {
                if (preloadProcesses.containsKey(gameBackageName)) {
                    QGLog.debug(TAG, "package = " + gameBackageName + " 有缓存 直接判断");
                    preloadTask = preloadProcesses.get(gameBackageName);

                    // A callback already in the task is not added twice, but with isShow it still
                    // starts another preload below.
                    if (preloadTask != null && !preloadTask.getCallbacks().contains(gamePreloadCallBack)) {
                        QGLog.debug(TAG, "package = " + gameBackageName + " 没有callback 存到process的set中");
                        preloadTask.getCallbacks().add(gamePreloadCallBack);
                    } else {
                        QGLog.debug(TAG, "package = " + gameBackageName + " 有callback 不存");
                    }
                } else {
                    QGLog.debug(TAG, "package = " + gameBackageName + " 没有缓存 创建下载缓存");
                    Set<GamePreloadCallBack> callbacks = new HashSet<>();
                    callbacks.add(gamePreloadCallBack);
                    preloadTask = new PreloadTask(callbacks, gameBackageName,
                            preloadedPackages, preloadProcesses);
                    preloadProcesses.put(gameBackageName, preloadTask);
                }

                if (isShow) {
                    if (!NetworkUtil2.isNetworkAvailable(App.getApp())) {
                        QGLog.error(TAG, " 没有网络");
                        ContextSettingsUtils.setIntValue(R.string.common_tips_no_internet);
                        // The task was created or joined above, so the callback stays registered
                        // after this early return.
                        return -2;
                    }

                    QGLog.debug(TAG, "package = " + gameBackageName + " 点击准备下载");
                    // The handler found for h5ActivityId is cast to GamePreloadResponder, and the
                    // task is passed so its onResult fans out to all callbacks.
                    GamePreloadResponder responder = (GamePreloadResponder) RouteRegistry.getInstance().findFallbackHandler(h5ActivityId);
                    responder.preload(App.getApp(), gameBeepCardCode,
                            null, null, null,
                            null, gameBackageName, System.currentTimeMillis(), "2", preloadTask);
                } else {
                    QGLog.debug(TAG, "package = " + gameBackageName + " 未下载 又不准备下载");
                    // Without isShow the caller only gets 0 as its status, though its callback
                    // stays in the task.
                    gamePreloadCallBack.dataCallBack(0);
                }
            }
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
        return 0;
    }

    /**
     * Replaces the finished set with the one markPreloaded persisted, defaulting to an empty set.
     */
    public void loadPreloadCache() {
        MMKV mmkv = MMKV.mmkvWithID("BATTLE_GAME_PRELOAD_CACHE");
        if (mmkv != null) {
            Set gameSet = mmkv.decodeStringSet("BATTLE_GAME_PRELOAD_CACHE_KEY", new HashSet());
            this.preloadedPackages = gameSet;
            if (gameSet.size() == 0) {
                QGLog.debug(TAG, "没有缓存的游戏数据");
            } else {
                QGLog.debug(TAG, "有缓存的游戏数据");
            }
        }
    }

    /**
     * Returns true only if a task exists for the package and held this callback; the task itself
     * stays in the map.
     */
    public boolean removePreloadCallback(String gameBackageName, GamePreloadCallBack callback) {
        boolean isRemoved = false;
        if (preloadProcesses.containsKey(gameBackageName)) {
            PreloadTask process = preloadProcesses.get(gameBackageName);
            if (process != null) {
                isRemoved = process.getCallbacks().remove(callback);
                QGLog.debug(TAG, "removeGamePreloadCallBack package = " + gameBackageName + " isRemoved = " + isRemoved);
            }
        }
        return isRemoved;
    }

    /**
     * Result callback for one package's preload, sharing the manager's finished set and task map.
     */
    static class PreloadTask implements DeepLinkCallback {
        Set<GamePreloadCallBack> callbacks;
        String packageName;
        Set<String> preloadedPackages;
        ConcurrentHashMap<String, PreloadTask> processMap;

        public PreloadTask(Set<GamePreloadCallBack> gamePreloadCallBacks, String gameBackageName, Set<String> preloadedPackages, ConcurrentHashMap<String, PreloadTask> processMap) {
            this.callbacks = gamePreloadCallBacks;
            this.packageName = gameBackageName;
            this.preloadedPackages = preloadedPackages;
            this.processMap = processMap;
        }

        public Set<GamePreloadCallBack> getCallbacks() {
            return this.callbacks;
        }

        @Override
        public void onResult(int status, String data) {
            QGLog.debug(PreloadManager.TAG, "PreloadProcess onResult i = " + status + " s = " + data);
            // Statuses 0 and 6 send 100 and mark the package finished. Status 1 forwards data
            // parsed as an int progress. Status 2 sends every value from 0 to 100, then marks it
            // finished. Status 3 sends -1, and other statuses are ignored.
            if (status == 6 || status == 0) {
                sendToEachCallback(100);
                markPreloaded();
            } else if (status == 1) {
                // A RemoteException here ends the loop for the remaining callbacks, and a
                // non-numeric data string throws NumberFormatException out of onResult.
                try {
                    QGLog.debug(PreloadManager.TAG, "iGamePreloadCallBackList size = " + callbacks.size() + " packageName = " + packageName);
                    for (GamePreloadCallBack gamePreloadCallBack : callbacks) {
                        gamePreloadCallBack.dataCallBack(Integer.parseInt(data));
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else if (status == 2) {
                for (int progress = 0; progress <= 100; progress++) {
                    sendToEachCallback(progress);
                }
                markPreloaded();
            } else if (status == 3) {
                try {
                    for (GamePreloadCallBack gamePreloadCallBack : callbacks) {
                        gamePreloadCallBack.dataCallBack(-1);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /** A RemoteException from one callback is logged and the loop goes on to the next callback. */
        private void sendToEachCallback(int progress) {
            for (GamePreloadCallBack gamePreloadCallBack : callbacks) {
                try {
                    gamePreloadCallBack.dataCallBack(progress);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Clears the callbacks after the final progress so none receives later results, then
         * writes the whole finished set to MMKV under the key loadPreloadCache reads.
         */
        private void markPreloaded() {
            preloadedPackages.add(packageName);
            callbacks.clear();
            MMKV mmkv = MMKV.mmkvWithID("BATTLE_GAME_PRELOAD_CACHE");
            if (mmkv != null) {
                mmkv.encode("BATTLE_GAME_PRELOAD_CACHE_KEY", preloadedPackages);
            }
        }
    }
}
