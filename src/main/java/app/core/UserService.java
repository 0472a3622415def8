package app.core;

import android.content.Context;

import com.nearme.play.common.model.data.entity.User;

/**
 * The signed-in user and the login, logout and follow requests made for it. The registered
 * implementation is UserBusinessImpl, built on UserBusiness: UserBusiness keeps the cached user
 * and the platform login, UserBusinessImpl adds third-party login, profile edits and follows.
 * The operations only UserBusinessImpl carries do nothing in a bare UserBusiness. Several callers
 * name the same operation differently; those names are defaults that forward to it.
 */
public interface UserService extends BaseView {

    void init(Context context);

    /**
     * The cached signed-in user, or null when nobody is signed in.
     */
    User getUser();

    default User getCurrentUser() {
        return getUser();
    }

    default User getUserInfo() {
        return getUser();
    }

    default User getLoginInfo() {
        return getUser();
    }

    /**
     * Full login that may prompt a user-center sign-in.
     */
    void login();

    /**
     * Login where the flag says whether a user-center sign-in may be prompted.
     */
    void login(boolean needLoginToUCenter);

    /**
     * Logs in again without a sign-in prompt and reconnects the lobby connection.
     */
    void websocketRelogin();

    /**
     * Called when the lobby rejects the platform token: the session is renewed by a relogin.
     */
    default void handleTokenInvalid() {
        websocketRelogin();
    }

    /**
     * Saves the current user again and refreshes its tags from the server.
     */
    void querySelfUserInfo();

    default void refreshUser() {
        querySelfUserInfo();
    }

    /**
     * Opens the login screen.
     */
    default void startLogin() {
    }

    default void requestLogin() {
        startLogin();
    }

    default void loginByThird(String openId, String token, int loginType, String authCode, String autoLogin) {
    }

    default void autoLoginByThird(String openId, String token, int loginType, String authCode, String autoLogin) {
    }

    default void loginWithParams(String openId, String token, int loginType, String authCode, String autoLogin) {
        loginByThird(openId, token, loginType, authCode, autoLogin);
    }

    default void loginByAuthCode(String openId, String token, int loginType, String authCode, String autoLogin) {
        autoLoginByThird(openId, token, loginType, authCode, autoLogin);
    }

    default void reportThirdPartyLogin(String openId, String token, int loginType, String authCode, String autoLogin) {
        autoLoginByThird(openId, token, loginType, authCode, autoLogin);
    }

    /**
     * Confirms an automatic login with the new platform token the server issued.
     */
    default void confirmAutoLoginToPlat(String platformToken, int loginType) {
    }

    /**
     * Clears the platform token on the server and the local session.
     */
    default void logout(String platformToken) {
    }

    default void signOutThirdParty(String platformToken) {
        logout(platformToken);
    }

    /**
     * Sends a profile edit; the result is posted as an UpdateUserFieldInfo event.
     */
    default void updateUserField(int key, String value) {
    }

    default void onUserUpdated(User user, long newVersion, long oldVersion) {
    }

    /**
     * Follows ("1") or unfollows ("2") toUid; the result is posted as a FollowUserEvent.
     */
    default void followUser(String fromUid, String toUid, String operation) {
    }

    default void updateFollow(String fromUid, String toUid, String operation) {
        followUser(fromUid, toUid, operation);
    }

    default void addFriend(String fromUid, String toUid, String operation) {
        followUser(fromUid, toUid, operation);
    }

    /*
     * Lobby connection callbacks.
     */
    void onConnectionFailed(int code, String msg);

    void onDisconnected();

    void onKicked(String reason);

    void onPayloadReceived(String type, String payload, String extra);

    void onRemoteError(String type, String msgId, int code, String msg, String extra);

    void onRemoteNotify(String type, String msgId, int code, String msg, String extra);

    void onStatusChanged(String status, int code);
}
