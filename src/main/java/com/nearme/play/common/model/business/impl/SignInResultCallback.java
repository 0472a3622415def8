/*
 * Ends a token request for UserBusiness: a token goes to handleAccountSwitch, while a failure or a
 * login-required reply passes an empty string.
 */
package com.nearme.play.common.model.business.impl;

import app.core.PlatformAccountManager;

class SignInResultCallback implements PlatformAccountManager.TokenCallback {
    final UserBusiness business;

    SignInResultCallback(UserBusiness business) {
        this.business = business;
    }

    @Override
    public void onTokenReceived(String token) {
        business.handleAccountSwitch(token);
        // Cleared after the switch handling, so loginInProgress still reads true while
        // handleAccountSwitch runs.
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
