/*
 * Sends a link as plain text to the Messenger app through OtherShareHelper.startForPackage, which
 * opens the share sheet instead when Messenger is missing; shareLink drops the boolean result.
 */
package com.oplus.play.module.share.component;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a link to Facebook Messenger.
 */
public class MessengerShareHelper {
    static final String MESSENGER = "com.facebook.orca";
    private static final MessengerShareHelper INSTANCE = new MessengerShareHelper();

    public static MessengerShareHelper getInstance() {
        return INSTANCE;
    }

    /** False when nothing could take the share. */
    public boolean share(Activity activity, String link, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        // True once an activity started, whether Messenger or the sheet; its result returns under
        // requestCode.
        return OtherShareHelper.startForPackage(activity, intent, MESSENGER, requestCode);
    }

    public void shareLink(Activity activity, String link, int requestCode) {
        share(activity, link, requestCode);
    }
}
