/*
 * Reports a dismissed push notification: a non-empty "data" extra is parsed from JSON into a
 * PushMessage and reported as a "push_delete" event.
 */
package com.nearme.play.feature.push;

import app.core.PushClient;
import app.core.PushMessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nearme.play.log.QGLog;

public class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        QGLog.debug("app_push", "用户删除通知");
        // With the extra missing or empty the receiver only logs; unlike the click receiver, it
        // starts no activity.
        if (intent.hasExtra("data")) {
            String dataStr = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(dataStr)) {
                Gson gson = new Gson();
                PushMessage msg = gson.fromJson(dataStr, PushMessage.class);
                QGLog.debug("app_push", "通知删除事件上报 msg=" + msg.toString());
                PushClient.report(context, "push_delete", msg);
            }
        }
    }
}
