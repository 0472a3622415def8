/*
 * Adapts an HTTP response callback to an Rx emitter for the config fetch. A failure becomes
 * onError carrying the error's text. A success unwraps the response data as a ClientApolloCfg,
 * passes it to AppConfigurationBusiness.onApolloConfigReceived, then emits 0 and completes.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import com.heytap.game.instant.platform.proto.common.ClientApolloCfg;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.log.QGLog;

import io.reactivex.ObservableEmitter;

class ApolloConfigObserver extends ResponseCallback<Response> {
    final AppConfigurationBusiness configBusiness;
    final ObservableEmitter emitter;

    ApolloConfigObserver(AppConfigurationBusiness configBusiness, ObservableEmitter emitter) {
        this.configBusiness = configBusiness;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(ResponseError reason) {
        QGLog.debug("APP_CONFIG", "recv ClientApolloCfg from http , error:" + reason);
        emitter.onError(new Throwable(reason.toString()));
    }

    @Override
    public void onSuccess(Response response) {
        // If the response carries no data, cfg is null and the business ignores it, but 0 is still
        // emitted.
        ClientApolloCfg cfg = (ClientApolloCfg)response.getData();
        QGLog.debug("APP_CONFIG", "recv ClientApolloCfg from http , config:" + cfg);
        configBusiness.onApolloConfigReceived(cfg);

        emitter.onNext(0);
        emitter.onComplete();
    }
}
