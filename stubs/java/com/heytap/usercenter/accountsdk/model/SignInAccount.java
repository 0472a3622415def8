/*
 * Stands in for the account SDK's sign-in result: whether a user-center account is signed in,
 * with its token and device id, and the SDK's result code and message.
 */
package com.heytap.usercenter.accountsdk.model;

public class SignInAccount {
    public boolean isLogin;
    public String token;
    public String deviceId;
    public String resultCode;
    public String resultMsg;

    @Override
    public String toString() {
        return "SignInAccount{"
                + "isLogin=" + isLogin
                + ", token=" + (token == null || token.isEmpty() ? "empty" : "***")
                + ", deviceId=" + deviceId
                + ", resultCode='" + resultCode + '\''
                + ", resultMsg='" + resultMsg + '\''
                + '}';
    }
}
