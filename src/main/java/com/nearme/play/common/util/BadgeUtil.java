/*
 * Sets the launcher badge count through a content provider call. It also hosts small platform
 * helpers: pending-intent mutability flags, a device id lookup that depends on the API level, a
 * cached debuggable check and the file-provider authority. The last count written is cached in a
 * static field, so a repeated write of the same count is skipped. updateBadge writes the count and
 * then passes the count and payload to the service registry's showPushMessage.
 */
package com.nearme.play.common.util;

import app.core.PushMessage;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.nearme.common.util.DeviceUtil;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

public class BadgeUtil {
    /**
     * -1 means no count has been written yet, so the first call with any count, even 0, gets
     * through.
     */
    private static int badgeCount = -1;
    /**
     * Three states: -1 not yet computed, 1 debuggable, 0 not debuggable.
     */
    private static int appDebuggable = -1;

    public static void resetBadge(Context context) {
        updateBadge(context, 0, null);
    }

    public static String getFileAuthority() {
        return AppConfigUtils.getAppKey() + ".file";
    }

    /**
     * From Android 12 (S) on, a mutability flag is required, so one is always added; e.g. flags 0
     * with isMutable false gives FLAG_IMMUTABLE. Earlier versions get the flags unchanged.
     */
    public static int getPendingIntentFlags(int flags, boolean isMutable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (isMutable) {
                return flags | PendingIntent.FLAG_MUTABLE;
            }
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return DeviceUtil.getDeviceIdForQ(context);
        } else {
            return DeviceUtil.getInstance().getDeviceId(context);
        }
    }

    public static boolean isDebuggable(Context context) {
        // Computed once from the first context passed in; a missing ApplicationInfo counts as not
        // debuggable.
        if (appDebuggable == -1) {
            appDebuggable = context.getApplicationInfo() != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1
                    : 0;
        }
        return appDebuggable == 1;
    }

    public static void updateBadge(Context context, int count, PushMessage payload) {
        setBadgeCountAsync(count, context);
        App.getApp().getServiceRegistry().showPushMessage(context, count, payload);
    }

    public static void setBadgeCountAsync(final int badgeCount, final Context context) {
        QGLog.debug("APP_PLAY", "setAppBadgeCount: badgeCount" + badgeCount + " sCurrentTotalCount:" + BadgeUtil.badgeCount);
        // The red-badge preference is written before the duplicate check, so it is refreshed even
        // when the count is unchanged.
        PrefHelper.setHasRedBadge(context, badgeCount > 0);
        if (BadgeUtil.badgeCount == badgeCount) {
            return;
        }

        // The cache is set before the background write, so a failed write is not retried for the
        // same count.
        BadgeUtil.badgeCount = badgeCount;

        new Thread(() -> {
            try {
                final Bundle extra = new Bundle();
                extra.putInt("app_badge_count", badgeCount);
                context.getContentResolver()
                        .call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount",
                                null,
                                extra);
            } catch (Exception e) {
                QGLog.error("APP_PLAY", "Write unread number FAILED!!! e = " + e);
            }
        }).start();

    }

    /**
     * Same steps as setBadgeCountAsync, but the provider call runs on the calling thread.
     */
    public static void setBadgeCount(int badgeCount, final Context context) {
        QGLog.debug("APP_PLAY", "setAppBadgeCount: badgeCount" + badgeCount + " sCurrentTotalCount:" + BadgeUtil.badgeCount);
        PrefHelper.setHasRedBadge(context, badgeCount > 0);
        if (BadgeUtil.badgeCount == badgeCount) {
            return;
        }

        BadgeUtil.badgeCount = badgeCount;

        try {
            final Bundle extra = new Bundle();
            extra.putInt("app_badge_count", badgeCount);
            context.getContentResolver()
                    .call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null,
                            extra);
        } catch (Exception e) {
            QGLog.error("APP_PLAY", "Write unread number FAILED!!! e = " + e);
        }
    }
}
