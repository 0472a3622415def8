/*
 * Relays an account login result: success forwards the account, with the refresh flag and connect
 * type captured at construction, to UserBusiness.onUCenterLoginSuccess.
 */
package com.nearme.play.common.model.business.impl;

import app.core.PlatformAccountManager;

import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.nearme.play.common.event.CountEvent;
import com.nearme.play.common.util.EventBusUtil;

class LoginSuccessCallback extends PlatformAccountManager.AccountLoginCallback {
    final UserBusiness business;
    final boolean refreshSession;
    final UserBusiness.LoginSuccessConnectType connectType;

    LoginSuccessCallback(UserBusiness business, boolean refreshSession, UserBusiness.LoginSuccessConnectType connectType) {
        this.business = business;
        this.refreshSession = refreshSession;
        this.connectType = connectType;
    }

    @Override
    public void onFailed(String errorMsg) {
        // Failure does not call the business; it only posts a CountEvent with value 1 on the event
        // bus.
        EventBusUtil.post(new CountEvent(1));
    }

    @Override
    public void onSuccess(SignInAccount account) {
        business.onUCenterLoginSuccess(account, refreshSession, connectType);
    }
}
