package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;

/**
 * Account state of the signed-in user under the name most callers use. The state itself (platform
 * login flag, tokens, saved user, friend count, user-center sign-in) is kept by PlatformAccountManager, whose
 * static members and callback types are reached through this class as well.
 */
public class UserAccountManager extends PlatformAccountManager {

    /**
     * Called after a login path saved a user, and when such a path failed. The platform login state
     * is taken from the user now cached by UserService: a user with a platform token is logged in
     * (flag set and persisted, user info reloaded), otherwise the state is logged out.
     */
    public static void onAccountChanged() {
        UserService service = ServiceLocatorHolder.get(UserService.class);
        User user = service != null ? service.getUser() : null;
        if (user != null && !TextUtils.isEmpty(user.getPlatformToken())) {
            onPlatformLogin();
        } else {
            onPlatformLogout();
        }
    }

    /**
     * Persists the third-party auth code of the last login in the "userInfo" preferences.
     */
    public static void saveAuthCode(String authCode) {
        SharedPreferences sp = App.getInstance().getSharedPreferences("userInfo", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("key_auth_code", authCode);
        editor.commit();
    }

    public static boolean isLogin() {
        return isPlatformLoggedIn();
    }

    /**
     * The platform user id that stat events carry, or null when nobody is signed in.
     */
    public static String getUserStatParam() {
        return getPlatformUserId();
    }

    /**
     * The platform token that stat events carry, "" when nobody is signed in.
     */
    public static String getLoginStatParam() {
        return getPlatformTokenOrEmpty();
    }
}
