/*
 * Wraps a TaskDao of GameInfo rows so each database call runs on the RxSchedulers.io() scheduler
 * rather than the caller's thread. Delete and save methods subscribe at once and emit no items; a
 * failure on one row is logged under the DATABASE tag and skipped. The two query methods return
 * cold observables, so the DAO is read only when the caller subscribes, and neither calls
 * onComplete after emitting.
 */
package app.core;

import com.nearme.play.log.QGLog;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class GameInventoryRepository {
    private final TaskDao gameInfoDao;

    public GameInventoryRepository(TaskDao taskDao) {
        this.gameInfoDao = taskDao;
    }

    /**
     * Each id is deleted inside its own try, so one failing delete is logged and the loop goes on;
     * an empty list does nothing.
     */
    public void deleteGameInfoBatch(final List<String> list) {
        Observable.create(emitter -> {
            for (String gameId : list) {
                try {
                    gameInfoDao.delete(gameId);
                } catch (Exception e) {
                    e.printStackTrace();
                    QGLog.error("DATABASE", "deleteGameInfoBatch " + e.getMessage());
                }
            }
        }).subscribeOn(RxSchedulers.io()).subscribe();
    }

    public void deleteGameInfo(final String gameId) {
        Observable.create(emitter -> {
            try {
                gameInfoDao.delete(gameId);
            } catch (Exception e) {
                e.printStackTrace();
                QGLog.error("DATABASE", "deleteOneGameInfo " + e.getMessage());
            }
        }).subscribeOn(RxSchedulers.io()).subscribe();
    }

    /**
     * Emits the row when the DAO finds one; a null lookup completes the observable with no item,
     * so a subscriber sees either one item or only completion.
     */
    public Observable<GameInfo> getGameInfo(final String gameId) {
        return Observable.<GameInfo>create(emitter -> {
            GameInfo gameInfo = gameInfoDao.query(gameId);
            if (gameInfo != null) {
                emitter.onNext(gameInfo);
            } else {
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.io());
    }

    public Observable<List<GameInfo>> getAllGameInfo() {
        // Emits the whole queryAll() result as one list; an exception from the DAO reaches the
        // subscriber's onError through Observable.create.
        return Observable.<List<GameInfo>>create(emitter -> emitter.onNext(gameInfoDao.queryAll())).subscribeOn(RxSchedulers.io());
    }

    public Disposable saveGameInfo(final GameInfo gameInfo) {
        return Observable.create(emitter -> {
            try {
                gameInfoDao.insert(gameInfo);
            } catch (Exception e) {
                QGLog.error("DATABASE", "[GameInventoryRepository.saveGameInfo]" + e.getMessage());
            } catch (OutOfMemoryError e) {
                QGLog.error("DATABASE", "[GameInventoryRepository.saveGameInfo] OOM!" + e.getMessage());
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }

    public Disposable saveGameInfoList(final List<GameInfo> list) {
        return Observable.create(emitter -> {
            for (GameInfo gameInfo : list) {
                try {
                    gameInfoDao.insert(gameInfo);
                } catch (Throwable e) {
                    QGLog.error("DATABASE", "[GameInventoryRepository.saveGameInfoList]" + e.getMessage());
                }
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }
}
