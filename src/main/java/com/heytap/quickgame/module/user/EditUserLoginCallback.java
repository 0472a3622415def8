package com.heytap.quickgame.module.user;

import app.core.ResponseError;
import app.core.UserService;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ServiceLocatorHolder;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.login.LoginSeaRsp;
import com.heytap.quickgame.module.user.login.UserLoginService;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;

/**
 * Success passes the login response to the registered UserService, keyed as zone, then "-", then
 * mobile, for example zone 1 and mobile 5550100 give "1-5550100". It then closes the activity.
 * Failure does nothing, so the activity stays open.
 */
class EditUserLoginCallback extends ResponseCallback<Response<LoginSeaRsp>> {

    final EditUserActivity activity;
    final UserLoginService loginInfo;

    EditUserLoginCallback(EditUserActivity activity, UserLoginService loginInfo) {
        this.activity = activity;
        this.loginInfo = loginInfo;
    }

    @Override
    public void onSuccess(Response<LoginSeaRsp> loginResponseApiResponse) throws NoNeedChangeThrowable {
        // This cast requires the registered UserService to be a UserBusinessImpl.
        UserBusinessImpl userBusiness = (UserBusinessImpl) ServiceLocatorHolder.get(UserService.class);
        userBusiness.onLoginResponse(loginInfo.getZone() + "-" + loginInfo.getMobile(),
                4, "", "",
                loginResponseApiResponse);
        activity.finish();
    }

    @Override
    public void onFailure(ResponseError error) {

    }
}
