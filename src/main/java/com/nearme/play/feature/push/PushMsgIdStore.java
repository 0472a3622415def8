/*
 * Keeps one push message id in the "push_info" shared preferences under "push_msg_id", read and
 * written through static methods on the application context.
 */
package com.nearme.play.feature.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.nearme.play.app.App;

public class PushMsgIdStore {
    public static String getPushMsgId() {
        SharedPreferences share = App.getApp().getSharedPreferences("push_info", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
        // Returns an empty string when no id has been stored yet.
        return share.getString("push_msg_id", "");
    }

    public static void setPushMsgId(String msgId) {
        SharedPreferences share = App.getApp().getSharedPreferences("push_info", Context.MODE_MULTI_PROCESS | Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putString("push_msg_id", msgId);
        editor.commit();
    }
}
