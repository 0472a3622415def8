package app.core;

import com.nearme.play.log.PlayLog;

import java.util.List;

import io.reactivex.disposables.b;
import io.reactivex.l;

/**
 * Wraps TaskDao calls. Write errors are caught and logged, never passed to the caller.
 */
public final class GameInventoryRepository {
    private final TaskDao gameInfoDao;

    public GameInventoryRepository(TaskDao taskDao) {
        this.gameInfoDao = taskDao;
    }

    /**
     * Each id is deleted on its own. A failure is logged and the loop goes on, so the batch is not
     * all-or-nothing.
     */
    public void deleteGameInfoBatch(final List<String> list) {
        l.e(emitter -> {
            for (String str : list) {
                try {
                    gameInfoDao.delete(str);
                } catch (Exception e) {
                    e.printStackTrace();
                    PlayLog.log("DATABASE", "deleteGameInfoBatch " + e.getMessage());
                }
            }
        }).v(RxSchedulers.io()).x();
    }

    public void deleteGameInfo(final String str) {
        l.e(emitter -> {
            try {
                gameInfoDao.delete(str);
            } catch (Exception e) {
                e.printStackTrace();
                PlayLog.log("DATABASE", "deleteOneGameInfo " + e.getMessage());
            }
        }).v(RxSchedulers.io()).x();
    }

    /**
     * A missing row emits nothing and completes, so subscribers see an empty result rather than a
     * null item.
     */
    public l<GameInfo> getGameInfo(final String str) {
        return l.<GameInfo>e(emitter -> {
            GameInfo gameInfo = gameInfoDao.query(str);
            if (gameInfo != null) {
                emitter.onNext(gameInfo);
            } else {
                emitter.onComplete();
            }
        }).C(RxSchedulers.io());
    }

    public l<List<GameInfo>> getAllGameInfo() {
        return l.<List<GameInfo>>e(emitter -> emitter.onNext(gameInfoDao.queryAll())).C(RxSchedulers.io());
    }

    /**
     * OutOfMemoryError needs its own catch because it is an Error, not an Exception.
     */
    public b saveGameInfo(final GameInfo gameInfo) {
        return l.e(emitter -> {
            try {
                gameInfoDao.insert(gameInfo);
            } catch (Exception e) {
                PlayLog.log("DATABASE", "[GameInventoryRepository.saveGameInfo]" + e.getMessage());
            } catch (OutOfMemoryError e) {
                PlayLog.log("DATABASE", "[GameInventoryRepository.saveGameInfo] OOM!" + e.getMessage());
            }
        }).C(RxSchedulers.io()).v(UiSchedulers.main()).x();
    }

    public b saveGameInfoList(final List<GameInfo> list) {
        return l.e(emitter -> {
            // Throwable is caught per item, so one failing entry, even an OOM, skips only that
            // entry.
            for (GameInfo gameInfo : list) {
                try {
                    gameInfoDao.insert(gameInfo);
                } catch (Throwable e) {
                    PlayLog.log("DATABASE", "[GameInventoryRepository.saveGameInfoList]" + e.getMessage());
                }
            }
        }).C(RxSchedulers.io()).v(UiSchedulers.main()).x();
    }
}
