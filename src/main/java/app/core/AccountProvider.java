/*
 * Declares the account contract that callers use to read and store the login token, check login
 * and session state, and log out.
 */
package app.core;

import com.heytap.usercenter.accountsdk.AccountResult;

public interface AccountProvider {

    boolean isSessionValid();

    /**
     * 获取登录态
     */
    AccountResult getAccountResult();

    /**
     * 设置登录态
     */
    void setToken(String token);

    /**
     * 获取登录态
     */
    String getToken();

    /**
     * 登出
     */
    void logout();

    /**
     * 是否登录
     */
    boolean isLoggedIn();

}
