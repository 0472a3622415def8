package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.nearme.instant.cache.CacheException;
import com.nearme.instant.distribution.PackageUpdateInfo;
import com.nearme.instant.quickgame.distribution.GameDistributor;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.util.EventBusUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.brivirel.runtime.ProviderManager;

/**
 * Gets the resources of instant games (type 2) ready before they are launched. The package is
 * fetched and installed through the game distributor registered as "game_package"; while that
 * runs, the state of the game is posted as GameResEvent keyed by the package name: status 1 with
 * the progress in percent, then 0 when ready or 2 with the error code.
 */
public final class InstantAppLauncher implements GameDistributor.DownloadProgressListener {

    private static final String TAG = "InstantAppLauncher";

    /**
     * States of a game package as the distributor reports them.
     */
    public static final int STATE_ABSENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;

    /**
     * Results of prepare and launch: ready at once, fetching in the background, or no package to
     * fetch (no package name or no distributor).
     */
    public static final int RESULT_READY = 0;
    public static final int RESULT_LOADING = 2;
    public static final int RESULT_UNAVAILABLE = -1;

    private static volatile InstantAppLauncher instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new ConcurrentHashMap<>();
    private final Map<String, Integer> lastProgress = new ConcurrentHashMap<>();
    private final ThreadLocal<Future<?>> running = new ThreadLocal<>();

    private InstantAppLauncher() {
    }

    public static InstantAppLauncher getInstance() {
        if (instance == null) {
            synchronized (InstantAppLauncher.class) {
                if (instance == null) {
                    instance = new InstantAppLauncher();
                }
            }
        }
        return instance;
    }

    private static GameDistributor distributor() {
        return (GameDistributor) ProviderManager.getDefault().getProvider("game_package");
    }

    private static String keyOf(GameInfo gameInfo) {
        if (gameInfo == null) {
            return null;
        }
        return !TextUtils.isEmpty(gameInfo.getPkgName()) ? gameInfo.getPkgName() : gameInfo.getGameId();
    }

    /**
     * STATE_ABSENT, STATE_LOADING or STATE_READY for the package; absent when it is unknown.
     */
    public int getPkgState(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return STATE_ABSENT;
        }
        if (tasks.containsKey(pkgName)) {
            return STATE_LOADING;
        }
        GameDistributor distributor = distributor();
        return distributor == null ? STATE_ABSENT : distributor.getState(new PackageUpdateInfo(2, pkgName));
    }

    /** The last download percentage reported for the package; 0 when none is known. */
    public int getPkgProgress(String pkgName) {
        Integer progress = pkgName == null ? null : lastProgress.get(pkgName);
        return progress == null ? 0 : progress;
    }

    /** Same as prepare: RESULT_READY, RESULT_LOADING while the package is fetched, or RESULT_UNAVAILABLE. */
    public int getGameState(GameInfo gameInfo) {
        return prepare(gameInfo);
    }

    /**
     * RESULT_READY when the game's package is installed; otherwise starts fetching it (once per
     * package) and returns RESULT_LOADING, the outcome following as GameResEvent.
     */
    public int prepare(GameInfo gameInfo) {
        final String pkg = keyOf(gameInfo);
        final GameDistributor distributor = distributor();
        if (TextUtils.isEmpty(pkg) || distributor == null) {
            GameRuntimeLogger.error(TAG, "prepare: no package or distributor for " + gameInfo);
            return RESULT_UNAVAILABLE;
        }
        if (!tasks.containsKey(pkg) && distributor.getState(new PackageUpdateInfo(2, pkg)) == STATE_READY) {
            return RESULT_READY;
        }
        synchronized (tasks) {
            if (!tasks.containsKey(pkg)) {
                lastProgress.remove(pkg);
                final Future<?>[] self = new Future<?>[1];
                FutureTask<Void> task = new FutureTask<>(new Runnable() {
                    @Override
                    public void run() {
                        running.set(self[0]);
                        install(distributor, pkg);
                    }
                }, null);
                // Registered before it can run, so the task always finds itself in the map.
                self[0] = task;
                tasks.put(pkg, task);
                executor.execute(task);
            }
        }
        return RESULT_LOADING;
    }

    /**
     * Same as prepare: RESULT_READY means the game can be started now.
     */
    public int launch(GameInfo gameInfo) {
        return prepare(gameInfo);
    }

    /**
     * Stops fetching the given games; their state is again what the distributor reports.
     */
    public void removeGames(List<String> gameIds) {
        if (gameIds == null) {
            return;
        }
        for (String id : gameIds) {
            Future<?> task = tasks.remove(id);
            if (task != null) {
                task.cancel(true);
            }
            lastProgress.remove(id);
        }
    }

    private void install(GameDistributor distributor, String pkg) {
        PackageUpdateInfo info = new PackageUpdateInfo(2, pkg);
        int status;
        int code;
        try {
            distributor.getPreviewInfo(info);
            code = distributor.download(info, new Bundle(), this);
            if (code == 0) {
                status = distributor.isPackageReady(info) ? 0 : 2;
            } else {
                status = 2;
            }
        } catch (CacheException e) {
            GameRuntimeLogger.error(TAG, "install failed: " + pkg, e);
            status = 2;
            code = e.getErrorCode();
        } catch (RuntimeException e) {
            GameRuntimeLogger.error(TAG, "install failed: " + pkg, e);
            status = 2;
            code = -1;
        }
        if (!tasks.remove(pkg, running.get())) {
            // removed by removeGames while running: nobody waits for it any more
            return;
        }
        lastProgress.remove(pkg);
        EventBusUtil.post(new GameResEvent(pkg, status, status == 0 ? 0 : code));
    }

    @Override
    public void onProgress(String pkg, long downloadSize, long totalSize) {
        if (totalSize <= 0 || !tasks.containsKey(pkg)) {
            return;
        }
        int percent = (int) (100 * downloadSize / totalSize);
        Integer last = lastProgress.put(pkg, percent);
        if (last == null || last != percent) {
            EventBusUtil.post(new GameResEvent(pkg, 1, percent));
        }
    }
}
