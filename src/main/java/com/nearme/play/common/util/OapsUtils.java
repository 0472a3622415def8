package com.nearme.play.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nearme.play.log.QGLog;

/**
 * Opens oaps links (deep links into the app store and game center apps). The links go to the
 * system, which hands them to the app that declares the oaps scheme.
 */
public final class OapsUtils {
    private static final String TAG = "OapsUtils";

    private OapsUtils() {
    }

    /** Start-up step of the oaps links; with no oaps SDK in this build there is nothing to set up. */
    public static void initOaps() {
        QGLog.debug(TAG, "initOaps");
    }

    /** The app's id toward the app store's download service: its package name. */
    public static String getAppId() {
        return AppConfigUtils.getPackageName();
    }

    /** The app's key toward the app store's download service. */
    public static String getAppKey() {
        return AppConfigUtils.getAppKey();
    }

    /**
     * Where the store cannot download for the app, the store's page of the package is opened
     * instead (market link), for the user to install it there.
     */
    public static void registerOaps(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        bindOaps(context, "market://details?id=" + packageName);
    }

    /** Opens the link in the app that handles it; when no app does, the link is only logged. */
    public static void bindOaps(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            QGLog.warn(TAG, "no app for " + url);
            return;
        }
        context.startActivity(intent);
    }
}
