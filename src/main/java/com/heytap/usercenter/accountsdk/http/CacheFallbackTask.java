/*
 * Holds a successful basic-info response until the AccountAsyncTask it extends delivers an account
 * to onPostExecute. It then passes that account, the stored body and the owner's token and
 * callback to UCDataRepository.postReqAccountInfoResult, replacing the request's missing account.
 */
package com.heytap.usercenter.accountsdk.http;

import android.content.Context;

import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.platform.usercenter.basic.core.mvvm.ServerResponse;

import retrofit2.Response;

public class CacheFallbackTask extends AccountAsyncTask {
    public final Response response;
    public final AccountInfoResponseCallback owner;

    public CacheFallbackTask(AccountInfoResponseCallback owner, Context context, String source, Response response) {
        super(context, source);
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void onPostExecute(AccountEntity localAccount) {
        UCDataRepository.postReqAccountInfoResult(
                owner.context,
                (ServerResponse) response.body(),
                localAccount,
                owner.token,
                owner.callback
        );
    }
}
