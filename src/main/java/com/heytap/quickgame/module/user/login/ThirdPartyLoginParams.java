/*
 * Mutable holder for third-party login values: an id, an auth code or token, an id token and an
 * integer login type. The string fields start as empty strings, so the getters return non-null
 * values unless a setter is handed null. toString prints all four fields.
 */
package com.heytap.quickgame.module.user.login;

public class ThirdPartyLoginParams {

  private String authCodeOrToken = "";
  private String idToken = "";
  private int loginType;
  private String loginId = "";

  public String getAuthCodeOrToken() {
    return authCodeOrToken;
  }

  public String getIdToken() {
    return idToken;
  }

  public String getLoginId() {
    return loginId;
  }

  public int getLoginType() {
    return loginType;
  }

  public void setAuthCodeOrToken(final String authCodeOrToken) {
    this.authCodeOrToken = authCodeOrToken;
  }

  public void setLoginId(final String loginId) {
    this.loginId = loginId;
  }

  public void setLoginType(final int loginType) {
    this.loginType = loginType;
  }

  @Override
  public String toString() {
    return "ThirdPartyLoginParams{" +
        "authCodeOrToken='" + this.authCodeOrToken + '\'' +
        ", idToken='" + this.idToken + '\'' +
        ", loginId='" + this.loginId + '\'' +
        ", loginType=" + this.loginType +
        '}';
  }
}
