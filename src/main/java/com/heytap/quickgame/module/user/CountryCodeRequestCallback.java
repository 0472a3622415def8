/*
 * Adapts a network request to an RxJava ObservableEmitter. On success the response is emitted and
 * completed, then the stat country code is set. On failure the emitter gets onError with the
 * error's text.
 */
package com.heytap.quickgame.module.user;

import app.core.ResponseError;
import app.core.RequestCallback;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.app.App;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.stat.StatHelper;

import io.reactivex.ObservableEmitter;

class CountryCodeRequestCallback extends RequestCallback<Response> {

    final ObservableEmitter emitter;

    /**
     * Selects which message the privacy settings service returns; it is read only on success.
     */
    final int privacyType;

    CountryCodeRequestCallback(UserBusinessImpl userBusiness, ObservableEmitter emitter, int privacyType) {
        this.emitter = emitter;
        this.privacyType = privacyType;
    }

    @Override
    public void onFailure(ResponseError error) {
        QGLog.debug("app_user", "ResponseError rsp ==" + error.message);
        emitter.onError(new Throwable(error.toString()));
    }

    @Override
    public void onSuccess(Response rsp) throws NoNeedChangeThrowable {
        QGLog.debug("app_user", "Response rsp ==" + rsp.getMsg());
        emitter.onNext(rsp);
        emitter.onComplete();
        // Runs after onComplete, so subscribers already have the response when the country code is
        // set, and a failure here can no longer reach the emitter.
        StatHelper.setCountryCode(App.getApp().getSettings().getService(PrivacyDialogFragment.class).getMessage(privacyType));
    }
}
