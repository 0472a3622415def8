/*
 * Receives the Retrofit reply to the basic-info request started by UCDataRepository.reqAccountInfo
 * and sends it on to UCDataRepository.postReqAccountInfoResult, with the account, token and
 * callback captured when the request was made. If no account was given but the HTTP call
 * succeeded, it first hands off to CacheFallbackTask, which supplies an account before the same
 * routing.
 */
package com.heytap.usercenter.accountsdk.http;

import app.core.DiagnosticLog;

import android.content.Context;

import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.platform.usercenter.basic.core.mvvm.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccountInfoResponseCallback implements Callback<ServerResponse<BasicUserInfo>> {
    public final AccountEntity entity;
    public final Context context;
    public final String token;
    public final AccountNameTask.onReqAccountCallback callback;
    public final String clientId;

    public AccountInfoResponseCallback(AccountEntity entity, Context context, String token, AccountNameTask.onReqAccountCallback callback, String clientId) {
        this.entity = entity;
        this.context = context;
        this.token = token;
        this.callback = callback;
        this.clientId = clientId;
    }

    @Override
    public void onFailure(Call<ServerResponse<BasicUserInfo>> call, Throwable t) {
        // Transport errors pass a null result, which postReqAccountInfoResult handles as a failed
        // request.
        UCDataRepository.postReqAccountInfoResult(context, null, entity, token, callback);
    }

    @Override
    public void onResponse(Call<ServerResponse<BasicUserInfo>> call, Response<ServerResponse<BasicUserInfo>> response) {
        if (entity == null && response.isSuccessful()) {
            DiagnosticLog.log("UCDataRepository onResponse failure");
            new CacheFallbackTask(this, context, clientId, response);
        } else {
            DiagnosticLog.log("UCDataRepository onResponse success");
            // An unsuccessful HTTP response has a null Retrofit body, so it also reaches the
            // failure branch of postReqAccountInfoResult.
            UCDataRepository.postReqAccountInfoResult(context, response.body(), entity, token, callback);
        }
    }
}
