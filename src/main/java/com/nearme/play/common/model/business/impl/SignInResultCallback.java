package com.nearme.play.common.model.business.impl;

import app.core.LoginManager2;

/**
 * Every outcome calls handleAccountSwitch and then clears loginInProgress. Failure and
 * login-required both pass an empty token.
 */
class SignInResultCallback implements LoginManager2.TokenCallback {
    final UserBusiness business;

    SignInResultCallback(UserBusiness business) {
        this.business = business;
    }

    @Override
    public void onTokenReceived(String token) {
        business.handleAccountSwitch(token);
        business.loginInProgress = false;
    }

    @Override
    public void onTokenFailed() {
        business.handleAccountSwitch("");
        business.loginInProgress = false;
    }

    @Override
    public void onLoginRequired() {
        business.handleAccountSwitch("");
        business.loginInProgress = false;
    }
}
