/*
 * Reports whether any activity on the device can handle an intent, by asking the package manager
 * for matching activities and checking that the list is non-empty.
 */
package com.nearme.play.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class IntentHelper {
    public static boolean isIntentResolvable(Context context, Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        final int flag = PackageManager.GET_ACTIVITIES;
        final List<ResolveInfo> resolveInfos =
                packageManager.queryIntentActivities(intent, flag);
        return resolveInfos.size() > 0;
    }
}
