/*
 * Collects user profile fields from a Bundle and reports the result of a user info request back to
 * the game through JNI on the GL thread. setUserInfo must run before success(), because success()
 * sends the profile only when a user id has been stored and otherwise reports failure. All three
 * outcomes go through sendResultToGame with codes 0, 1 and 2.
 */
package com.nearme.instant.game;

import android.os.Bundle;

import org.elrarix.lib.ElrarixHelper;
import org.json.JSONException;
import org.json.JSONObject;

class GameUserInfoHandle implements InstantGameHandle.GameUserInfoHandle {
    /**
     * Result codes passed to JNI.onGetUserInfo: success 0, failure 1, cancel 2.
     */
    private static int successCode = 0;
    public static int failureCode = 1;
    private static int cancelCode = 2;

    private String userId;
    private String avatarUrl;
    private String city;
    private String country;
    private int gender;
    private String nickName;
    private String province;

    @Override
    public final void success() {
        // Null fields other than userId are left out of the JSON, since JSONObject.put with a null
        // value removes the key.
        if (userId != null) {
            JSONObject jsonInfo = new JSONObject();
            try {
                jsonInfo.put("userID", userId);
                jsonInfo.put("avatarUrl", avatarUrl);
                jsonInfo.put("city", city);
                jsonInfo.put("country", country);
                jsonInfo.put("gender", gender);
                jsonInfo.put("nickName", nickName);
                jsonInfo.put("province", province);
            } catch (JSONException e) {
                e.printStackTrace();
                failure();
            }
            final String userInfo = jsonInfo.toString();
            sendResultToGame(successCode, userInfo);
        } else {
            failure();
        }
    }

    @Override
    public final void failure() {
        sendResultToGame(failureCode, "app response throw error");
    }

    /**
     * Posts the call to the GL thread, so JNI.onGetUserInfo runs there whichever thread delivered
     * the result.
     */
    private void sendResultToGame(final int code, final String result) {
        ElrarixHelper.getElrarixActivity().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JNI.onGetUserInfo(code, result);
            }
        });
    }

    @Override
    public final void cancel() {
        sendResultToGame(cancelCode, "");
    }

    @Override
    public void setUserInfo(Bundle extras) {
        // Merges into the stored values: a missing string key keeps the previous value, so
        // repeated calls can fill fields in stages.
        String userId = extras.getString("rt_game_userinfo_user_id");
        String avatarUrl = extras.getString("rt_game_userinfo_avatar_url");
        String nickName = extras.getString("rt_game_userinfo_nick_name");
        String city = extras.getString("rt_game_userinfo_city");
        String country = extras.getString("rt_game_userinfo_country");
        String province = extras.getString("rt_game_userinfo_province");
        int gender = extras.getInt("rt_game_userinfo_gender", 0);

        if (userId != null) {
            this.userId = userId;
        }
        if (avatarUrl != null) {
            this.avatarUrl = avatarUrl;
        }
        if (nickName != null) {
            this.nickName = nickName;
        }
        if (city != null) {
            this.city = city;
        }
        if (country != null) {
            this.country = country;
        }
        if (province != null) {
            this.province = province;
        }
        // Gender is always replaced; a missing key resets it to 0.
        this.gender = gender;
    }
}
