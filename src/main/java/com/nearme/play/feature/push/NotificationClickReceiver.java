/*
 * Handles a tapped push notification. When the intent carries a non-empty "data" extra, it is
 * parsed from JSON into a PushMessage and reported as a "push_click" event. The app's launch
 * activity is then started and the same intent is passed to the service registry's
 * notification-click handler.
 */
package com.nearme.play.feature.push;

import app.core.PushClient;
import app.core.PushMessage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nearme.play.app.App;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.log.QGLog;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        QGLog.debug("app_push", "通知点击");
        if (intent.hasExtra("data")) {
            String dataStr = intent.getStringExtra("data");
            if (!TextUtils.isEmpty(dataStr)) {
                Gson gson = new Gson();
                PushMessage msg = gson.fromJson(dataStr, PushMessage.class);
                QGLog.debug("app_push", "通知点击事件上报 msg=" + msg.toString());
                PushClient.report(context, "push_click", msg);
            }
        }
        // The launch and the registry hand-off run whether or not a message was parsed and
        // reported.
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(AppConfigUtils.getAppKey());
        context.startActivity(mainIntent);
        App.getApp().getServiceRegistry().handleNotificationClick(context, intent);
    }
}
