/*
 * Relays one network response into an RxJava ObservableEmitter. Success logs the message, emits
 * the response as the single item and completes. Failure logs the error and signals onError with a
 * Throwable built from the error's string form.
 */
package com.heytap.quickgame.module.user;

import app.core.ResponseError;
import app.core.RequestCallback;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

class ObservableResponseCallback extends RequestCallback<Response> {

    final ObservableEmitter emitter;

    ObservableResponseCallback(UserBusinessImpl userBusiness, ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(ResponseError error) {
        QGLog.debug("app_user","ResponseError rsp ==" + error.message);
        emitter.onError(new Throwable(error.toString()));
    }

    @Override
    public void onSuccess(Response rsp) throws NoNeedChangeThrowable {
        QGLog.debug("app_user","Response rsp ==" + rsp.getMsg());
        emitter.onNext(rsp);
        emitter.onComplete();
    }
}
