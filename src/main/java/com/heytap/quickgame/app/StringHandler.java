/*
 * Builds one-key JSON strings that answer engine queries about the host: login state, friend
 * count, account id and channel. Each method returns the object's string form, and a JSONException
 * during put is ignored.
 */
package com.heytap.quickgame.app;

import app.core.ServiceLocatorHolder;
import app.core.UserAccountManager;
import app.core.UserService;

import android.content.Context;

import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.log.QGLog;

import org.json.JSONException;
import org.json.JSONObject;

public class StringHandler {

    private static final String TAG = "XGameStringHandler";
    private static final String KEY_HAS_FRIEND = "has_friend";
    private static final String KEY_USER_ACCOUNT_SSOID = "user_account_ssoid";
    private static final String KEY_LOGIN_STATE = "has_login";
    private static final String KEY_CHANNEL = "channel_oversea";



    public static String getChannelJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The channel id is stored as a string; a channel id of 5 gives
            // {"channel_oversea":"5"}.
            String channel = "" + App.getApp().getAppBuildConfig().getChannelId();
            jsonObject.put(KEY_CHANNEL, channel);

            QGLog.debug(TAG, "request channel  = "+ channel);
        } catch (JSONException ex) {
            // noting todo
        }
        return jsonObject.toString();
    }




    public static String getAccountSsoidJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            String id = "";
            // The id is filled only when isPlatformLoggedIn is true and a current user exists.
            // Otherwise the key holds "".
            if(UserAccountManager.isPlatformLoggedIn()){
                User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                id = user != null ? user.getUid() : "";
            }
            jsonObject.put(KEY_USER_ACCOUNT_SSOID, id);

            QGLog.debug(TAG, "user account ssoid  = "+ id);
        } catch (JSONException ex) {
            // noting todo
        }
        return jsonObject.toString();
    }

    public static String getFriendNumJson(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The friend count is stored as a number despite the key name; three friends give
            // {"has_friend":3}.
            int friendNum = UserAccountManager.getFriendsNum();
            jsonObject.put(KEY_HAS_FRIEND, friendNum);

            QGLog.debug(TAG, "user has friend num  = "+ friendNum);
        } catch (JSONException ex) {
            // noting todo
        }
        return jsonObject.toString();
    }

    public static String getLoginStateJson(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {
            // Stored as a JSON boolean, for example {"has_login":false}.
            boolean loginState = UserAccountManager.isPlatformLogin();
            jsonObject.put(KEY_LOGIN_STATE, loginState);
            QGLog.debug(TAG, "user has login = "+ loginState);

        } catch (JSONException ex) {
            // noting todo
        }
        return jsonObject.toString();
    }

}
