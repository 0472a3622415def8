/*
 * Bridges a page request callback into an RxJava emitter. A success emits one StatTuple of the
 * response and the request text, then completes; a failure ends the stream with an error carrying
 * the error text.
 */
package com.nearme.play.common.model.business.impl;

import app.core.RequestCallback;
import app.core.ResponseError;

import com.heytap.instant.game.web.proto.gamelist.rsp.PageRsp;
import com.nearme.play.common.stat.StatTuple;

import io.reactivex.ObservableEmitter;

class GamePageCallback extends RequestCallback<PageRsp> {
    final ObservableEmitter emitter;

    GamePageCallback(
            GameInfoProviderImpl owner,
            ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(ResponseError error) {
        // Uses onError rather than tryOnError, so an error arriving after the subscriber has
        // disposed goes to RxJava's global error handler.
        emitter.onError(new Throwable(error.toString()));
    }

    @Override
    public void onSuccess(PageRsp data) {
        emitter.onNext(StatTuple.of(data, getRequestInfo().getText()));
        emitter.onComplete();
    }
}
