/*
 * Bridges the settlement HTTP callback to the Rx emitter created by fetchSettlementFromServer.
 */
package com.nearme.play.common.model.business.impl;

import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import com.heytap.instant.game.web.proto.gamelist.rsp.SettlementRsp;

import io.reactivex.ObservableEmitter;

class SettlementResponseObserver extends ResponseCallback<SettlementRsp> {
    final AppConfigurationBusiness configBusiness;
    final ObservableEmitter emitter;

    SettlementResponseObserver(AppConfigurationBusiness configBusiness, ObservableEmitter emitter) {
        this.configBusiness = configBusiness;
        this.emitter = emitter;
    }

    @Override
    public void onFailure(ResponseError reason) {
        emitter.onError(new Throwable(reason.toString()));
    }

    @Override
    public void onSuccess(SettlementRsp response) {
        // Caching happens before 0 is emitted and the emitter completes, so subscribers see
        // settlementMap already refilled; a failure emits only an error with the reason's text.
        configBusiness.cacheSettlements(response);

        emitter.onNext(0);
        emitter.onComplete();
    }
}
