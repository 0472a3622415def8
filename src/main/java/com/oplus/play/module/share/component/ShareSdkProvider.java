package com.oplus.play.module.share.component;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Shares a picture with its text to Telegram.
 */
public class ShareSdkProvider {
    private static final ShareSdkProvider INSTANCE = new ShareSdkProvider();

    public static ShareSdkProvider getInstance() {
        return INSTANCE;
    }

    /** False when nothing could take the share. */
    public boolean share(Activity activity, Bitmap bitmap, String text, int requestCode) {
        return OtherShareHelper.startForPackage(activity, OtherShareHelper.imageIntent(activity, bitmap, text),
                SharePackageNames.TELEGRAM, requestCode);
    }
}
