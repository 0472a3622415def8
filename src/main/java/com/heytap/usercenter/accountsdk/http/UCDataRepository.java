/*
 * Builds a SignInAccount result for an account query and delivers it to an onReqAccountCallback.
 * reqAccountInfo chooses between an offline cache lookup and a Retrofit request. The request's
 * outcome returns through AccountInfoResponseCallback into postReqAccountInfoResult. That method
 * either fills the result from server data and stores it with AccountPrefUtils, or falls back to
 * postReqAccountInfoCache to read stored user info. Entries are keyed by an ssoid, or by
 * accountName when the ssoid is empty.
 */
package com.heytap.usercenter.accountsdk.http;

import app.core.DiagnosticLog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.BasicUserInfo;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.utils.StatusCodeUtil;
import com.heytap.usercenter.helper.NoNetworkUtil;
import com.platform.usercenter.basic.core.mvvm.ServerResponse;

/**
 * 用户中心内部账号网络请求类
 *
 */
@Deprecated
public class UCDataRepository {
    public static final String TAG = "UCDataRepository";
    /**
     * Created once, when the class is first used, from the Retrofit instance UCNetworkManager
     * provides at that moment.
     */
    public static final UCServiceApi sServiceApi = UCProviderRepository.provideAccountService(UCServiceApi.class);

    /**
     * 判断本地是否有账号信息
     * 如果有直接返回本地账号信息，否则返回未登陆
     */
    public static void postReqAccountInfoCache(Context context, AccountEntity accountEntity, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount signInAccount = new SignInAccount();
        // With no entity, or with neither accountName nor ssoid, there is no lookup key, so code
        // 2001 is returned without reading preferences.
        if (accountEntity == null || (TextUtils.isEmpty(accountEntity.accountName) && TextUtils.isEmpty(accountEntity.ssoid))) {
            signInAccount.isLogin = false;
            signInAccount.resultCode = "2001";
            signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2001");
            callback.onReqFinish(signInAccount);
            return;
        }

        // The key prefers ssoid, so an entity with an empty ssoid and accountName "abc" reads the
        // entry stored under "abc".
        BasicUserInfo userInfo = AccountPrefUtils.getUserInfo(context, TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid);
        if (userInfo != null) {
            String cacheInfo = "postReqAccountInfoCache account userInfo = " + userInfo.toJson();
            signInAccount.isLogin = true;//返回成功
            signInAccount.resultCode = "2000";
            signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2000");
            signInAccount.userInfo = userInfo;
            signInAccount.token = accountEntity.authToken;
            signInAccount.deviceId = accountEntity.deviceId;
            callback.onReqFinish(signInAccount);
        } else {
            signInAccount.isLogin = false;//返回未登陆
            signInAccount.resultCode = "2001";
            signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("2001");
            callback.onReqFinish(signInAccount);
        }
    }

    /**
     * 账号网络请求
     *
     * @param atToken       AT的token
     */
    @SuppressLint("StaticFieldLeak")
    public static void postReqAccountInfoResult(Context context, ServerResponse<BasicUserInfo> reqResult, AccountEntity accountEntity, String atToken, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        SignInAccount signInAccount = new SignInAccount();
        // A null result covers both transport errors and unsuccessful HTTP responses.
        if (reqResult == null || !reqResult.isSuccess()) {
            DiagnosticLog.log("UCDataRepository postReqAccountInfoResult failure " + (accountEntity != null));
            // The early return is required because postReqAccountInfoCache already invoked the
            // callback, and falling through would call it a second time.
            if (accountEntity != null) {
                //如果在未登录时进行请求接口无结果，返回空，否则走取缓存逻辑
                postReqAccountInfoCache(context, accountEntity, callback);
                return;
            } else {
                // Without an entity, login state depends only on whether a token was passed, and
                // that token is echoed back.
                signInAccount.isLogin = !TextUtils.isEmpty(atToken);
                signInAccount.token = atToken;
                // A server error keeps its numeric code as text, so code 500 becomes "500".
                // Otherwise code 1003 is used.
                if (reqResult != null && reqResult.error != null) {
                    signInAccount.resultCode = String.valueOf(reqResult.error.code);
                    signInAccount.resultMsg = reqResult.error.message;
                } else {
                    signInAccount.resultCode = "1003";
                    signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("1003");
                }
            }
        } else {
            DiagnosticLog.log("UCDataRepository postReqAccountInfoResult success");
            if (accountEntity == null) {
                DiagnosticLog.log("UCDataRepository postReqAccountInfoResult success account null");
                //账号为空，说明退出呢或者未登陆
                signInAccount.isLogin = false;
                signInAccount.resultCode = "1002";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("1002");
            } else {
                // For a known account, success without data falls back to the cache, with the same
                // early return to avoid a second callback.
                if (reqResult.data == null) {
                    DiagnosticLog.log("UCDataRepository postReqAccountInfoResult success reqResult.data = null");

                    postReqAccountInfoCache(context, accountEntity, callback);
                    return;
                }
                signInAccount.isLogin = true;
                signInAccount.resultCode = "1000";
                signInAccount.resultMsg = StatusCodeUtil.matchResultMsg("1000");
                signInAccount.token = accountEntity.authToken;
                signInAccount.deviceId = accountEntity.deviceId;

                signInAccount.userInfo = reqResult.data;
                // If the server omits the ssoid, the entity's ssoid is copied in so that the
                // stored entry has a key.
                if (TextUtils.isEmpty(signInAccount.userInfo.ssoid)) {
                    signInAccount.userInfo.ssoid = accountEntity.ssoid;
                }
                // validTime is an absolute time in milliseconds: a reply at 1,000,000 ms gets
                // 1,600,000 ms.
                signInAccount.userInfo.validTime = System.currentTimeMillis() + 600000L;//十分钟之内不更新数据
                // The key is the user info's ssoid, or accountName if it is still empty, which is
                // the same rule postReqAccountInfoCache reads with.
                AccountPrefUtils.saveUserInfo(context, TextUtils.isEmpty(signInAccount.userInfo.ssoid) ? accountEntity.accountName : signInAccount.userInfo.ssoid, signInAccount.userInfo);
                DiagnosticLog.log("UCDataRepository postReqAccountInfoResult success " + "signInAccount = " + signInAccount.toString());
            }
        }
        callback.onReqFinish(signInAccount);
    }

    /**
     * 查询账号信息
     * 无网络时返回本地缓存的账号信息，有网络时请求服务器
     *
     * @param atToken  AT的token
     * @param account  账号
     */

    @SuppressLint("StaticFieldLeak")
    public static void reqAccountInfo(Context context, String atToken, AccountEntity account, String source, AccountNameTask.onReqAccountCallback<SignInAccount> callback) {
        // A null callback makes the whole query a no-op.
        if (callback == null) {
            return;
        }
        // Offline queries never reach the server. A given account is looked up directly; otherwise
        // an AccountAsyncTask supplies one to onPostExecute first.
        if (!NoNetworkUtil.isConnectNet(context)) {
            DiagnosticLog.log("netErr post cache");
            if (account != null) {
                postReqAccountInfoCache(context, account, callback);
            } else {
                new AccountAsyncTask(context, source) {
                    @Override
                    public void onPostExecute(AccountEntity localAccount) {
                        UCDataRepository.postReqAccountInfoCache(context, localAccount, callback);
                    }
                };
            }
        } else {
            DiagnosticLog.log("UCDataRepository start");

            AccountBasicParam param = new AccountBasicParam(atToken);

            // The token becomes the request body, and source is passed as clientId so
            // CacheFallbackTask can reuse it.
            sServiceApi.reqSignInAccount(param)
                    .enqueue(new AccountInfoResponseCallback(account, context, atToken, callback, source));
        }
    }
}
