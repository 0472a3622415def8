/*
 * Routes upgrade commands to the service that matches the running API level. On Android 8.0 (API
 * 26) and later the target is UpgradeMonitorServiceForO; before that it is
 * UpgradeMonitorServiceNormal, as enqueued JobIntentService work. Each send method builds its
 * intent with createUpgradeIntent, adds an "extra.cmd" code and hands the intent to
 * startUpgradeService. Both methods test isOreo, so the intent's target class and the start method
 * always match.
 */
package com.nearme.play.feature.selfupgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class UpgradeServiceDispatcher {

    public static Intent createUpgradeIntent(Context context) {
        Intent intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceNormal.class);
        if (isOreo()) {
            intent = new Intent(context.getApplicationContext(), UpgradeMonitorServiceForO.class);
        }

        return intent;
    }

    public static boolean isOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void setUpgradeListener(com.heytap.upgrade.UpgradeDownloadListener listener) {
        if (isOreo()) {
            UpgradeMonitorServiceForO.setExternalListener(listener);
        } else {
            UpgradeMonitorServiceNormal.setUpgradeListener(listener);
        }
    }

    public com.heytap.upgrade.UpgradeDownloadListener getDownloadListener() {
        if (isOreo()) {
            UpgradeMonitorServiceForO service = new UpgradeMonitorServiceForO();
            return service.getDownloadCallback();
        } else {
            UpgradeMonitorServiceNormal service = new UpgradeMonitorServiceNormal();
            return service.getDownloadListener();
        }
    }

    public static void sendFileUpgradeCommand(Context context, String file) {
        Intent intent = createUpgradeIntent(context);
        // In UpgradeMonitorServiceNormal, command 12 starts an SDK upgrade check, and an empty
        // path makes that service ignore the command.
        intent.putExtra("extra.cmd", 12);
        intent.putExtra("extra.file", file);
        startUpgradeService(context, intent);
    }

    public static void startUpgradeService(Context context, Intent intent) {

        if (isOreo()) {
            UpgradeMonitorServiceForO.startServiceCompat(context, intent);
        } else {
            UpgradeMonitorServiceNormal.enqueueUpgradeWork(context, intent);
        }
    }

    public static void sendUpgradeCheck(Context context) {
        Intent intent = createUpgradeIntent(context);
        // In UpgradeMonitorServiceNormal, command 10 opens UpgradeActivity directly and starts no
        // SDK check.
        intent.putExtra("extra.cmd", 10);
        startUpgradeService(context, intent);
    }


}
