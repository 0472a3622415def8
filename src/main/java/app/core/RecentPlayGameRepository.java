/*
 * Stores and reads recently played games through a LocalGameCache. Writes (clear and update) are
 * fire-and-forget: they run on the IO scheduler, log and swallow failures, and return the
 * Disposable. Reads return cold Observables that query the cache when subscribed and emit one
 * value without completing.
 */
package app.core;

import com.nearme.play.common.model.data.entity.KeyValuePair;
import com.nearme.play.common.model.data.entity.RecentPlayInfo;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 最近玩过
 */
public class RecentPlayGameRepository {
    private final LocalGameCache dao;

    public RecentPlayGameRepository(LocalGameCache dao) {
        this.dao = dao;
    }

    //清空最近游玩信息
    public Disposable clearRecentPlayGames() {
        // The emitter is never called, so subscribers get no item, error or completion; only the
        // side effect matters.
        return Observable.create(e -> {
            try {
                dao.clear();
            } catch (Exception e1) {
                QGLog.e("DATABASE", "deleteRecentPlayGames: "+e1);
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }

    //查询最近游玩列表
    public Observable<List<RecentPlayInfo>> getRecentPlayGames(String pkg) {
        return Observable.create(e -> {
            List<RecentPlayInfo> games = dao.listByGame(pkg);
            // A null result from the cache becomes an empty list, so subscribers never see null.
            if (games == null) {
                games = new ArrayList<>();
            }
            e.onNext(games);
        });
    }

    //查询单条最近游玩信息
    public Observable<KeyValuePair> getRecentPlayGame(String scene) {
        return Observable.create(e -> {
            KeyValuePair values = dao.findById(scene);
            // Emits one value, an empty pair when no row exists, and does not complete; any
            // scheduling is left to the caller.
            e.onNext(values != null ? values : new KeyValuePair());
        });
    }

    //更新最近游玩信息
    public Disposable updateRecentPlayGame(KeyValuePair pair) {
        return Observable.create(e -> {
            try {
                // A failed save is only logged, and callers get no signal of it.
                dao.save(pair);
            } catch (Exception ex) {
                QGLog.e("DATABASE", "[RecentPlayGameRepository.updateRecentPlayGameV2]" + ex.toString());
            }
        }).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe();
    }


}
