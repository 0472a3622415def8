/*
 * Keeps the current User both in memory and as JSON in the "sp_user_cache" preferences. The
 * nickname is encrypted with AesUtil on save and decrypted on the first read. getInstance creates
 * one shared cache lazily. The open-user string is stored separately and is never cached in
 * memory.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

public class UserCache {

    private static UserCache instance;

    private final IPreference preference;
    private User user;
    private Gson gson;

    private UserCache(Context context) {
        preference = PreferenceHelper.getNamed(context, "sp_user_cache");
        gson = new Gson();
    }

    /**
     * The first context passed in builds the instance; later calls ignore their argument.
     */
    public static UserCache getInstance(Context context) {
        if (instance == null) {
            instance = new UserCache(context);
        }
        return instance;
    }

    /**
     * Clears the whole preference file, so the open-user entry is removed too.
     */
    public void clear() {
        user = null;
        preference.clear();
    }

    public User getUser() {
        // Only a non-null user is kept. A missing entry or an empty parse result returns null, and
        // the read is retried on the next call.
        if (user == null) {
            String json = preference.getString("key_user");
            try {
                QGLog.d("app_user", "getUserCache: json:" + json);
                user = gson.fromJson(json, User.class);
                if (user != null && !TextUtils.isEmpty(user.getNickName())) {
                    user.setNickName(AesUtil.decrypt(user.getNickName()));
                }
                QGLog.d("app_user", "getUserCache: object:" + user);
            } catch (Exception e) {
                // Any failure, including decryption, leaves user null instead of propagating.
                user = null;
                e.printStackTrace();
            }
        }
        return user;
    }

    public void saveUser(User user) {
        this.user = user;
        QGLog.d("app_user", "saveUser: object:" + this.user);
        // Encryption is done on a clone, so the in-memory user keeps its plain nickname. A null
        // user throws NullPointerException here, after this.user has already been replaced.
        User cloneUser = user.cloneUser();
        cloneUser.setNickName(AesUtil.encrypt(cloneUser.getNickName()));
        String json = gson.toJson(cloneUser);
        QGLog.d("app_user", "saveUser: json:" + json);
        preference.put("key_user", json);
    }

    public void saveOpenUser(String openUser) {
        QGLog.d("app_user", "saveOpenUser: json:" + openUser);
        preference.put("key_open_user", openUser);
    }

    public String getOpenUser() {
        return preference.getString("key_open_user");
    }
}
