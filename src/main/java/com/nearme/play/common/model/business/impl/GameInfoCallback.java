/*
 * Bridges the network request for a single game into an RxJava emitter. A failure is logged and
 * passed on through tryOnError. A success is converted to a GameInfo, saved into the owner's
 * gameCache, then emitted once and completed, so a subscriber only receives a game after it has
 * been cached.
 */
package com.nearme.play.common.model.business.impl;

import app.core.GameInfo;
import app.core.RequestCallback;
import app.core.ResponseError;

import com.heytap.instant.game.web.proto.gamelist.rsp.Game;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

class GameInfoCallback extends RequestCallback<Game> {
    final ObservableEmitter observer;
    final GameInfoProviderImpl owner;

    GameInfoCallback(GameInfoProviderImpl owner,
                     ObservableEmitter observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onFailure(ResponseError error) {
        QGLog.debug("APP_PLAY", "loadGameInfo: " + error.toString());
        // tryOnError does not deliver the error when the subscriber has already disposed, and it
        // does not route it to RxJava's global error handler.
        observer.tryOnError(new RuntimeException("loadGameInfo: " + error.toString()));
    }

    @Override
    public void onSuccess(Game data) {
        GameInfo game = GameDataConverter.toGameInfo(data);
        QGLog.debug("APP_PLAY", "loadGameInfo: 从网络获取到了数据,并保存到缓存：" + game);
        // A null conversion is reported as an error before anything is cached or emitted.
        if (game == null) {
            observer.tryOnError(new NullPointerException("game info is null!"));
            return;
        }

        owner.gameCache.saveGameInfo(game);
        observer.onNext(game);
        observer.onComplete();
    }
}
