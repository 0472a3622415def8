/*
 * Turns the result of one network request into RxJava emissions. A success response is logged,
 * emitted as the only item and then completed. A failure is logged and becomes onError, carrying a
 * Throwable built from the error's string form.
 */
package com.heytap.quickgame.module.user;

import app.core.ResponseError;
import app.core.RequestCallback;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

class AppUserResponseCallback extends RequestCallback<Response> {

    final ObservableEmitter emitter;

    AppUserResponseCallback(UserBusinessImpl userBusiness, ObservableEmitter emitter) {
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
