/*
 * Request that queries a user's basic account information. Its b() override wraps the stored user
 * id in an AccountBasicParam and returns the LiveData produced by the account API's
 * queryUserBasicInfo for that parameter.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.heytap.usercenter.accountsdk.http.AccountBasicParam;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.b;
import com.platform.usercenter.basic.core.mvvm.d;
import com.platform.usercenter.basic.core.mvvm.g;

public class UserBasicInfoRequest extends d<BasicUserInfo> {

    public final UserCenterApi api;
    public final String userId;

    public UserBasicInfoRequest(UserCenterApi api, String userId) {
        this.api = api;
        this.userId = userId;
    }

    @Override
    public LiveData<b<g<BasicUserInfo>>> b() {
        AccountBasicParam param = new AccountBasicParam(userId);
        return api.accountApi.queryUserBasicInfo(param);
    }
}
