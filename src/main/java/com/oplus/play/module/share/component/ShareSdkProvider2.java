package com.oplus.play.module.share.component;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Shares a picture with its text to WhatsApp. lastLocalUri keeps the media store copy of the last
 * battle-result picture shared to friends.
 */
public class ShareSdkProvider2 {
    private static final ShareSdkProvider2 INSTANCE = new ShareSdkProvider2();

    public static Uri lastLocalUri;

    public static ShareSdkProvider2 getInstance() {
        return INSTANCE;
    }

    /** False when nothing could take the share. */
    public boolean share(Activity activity, Bitmap bitmap, String text, int requestCode) {
        return OtherShareHelper.startForPackage(activity, OtherShareHelper.imageIntent(activity, bitmap, text),
                SharePackageNames.WHATSAPP, requestCode);
    }
}
