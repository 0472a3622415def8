package com.oplus.play.module.share.component;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Shares a picture with its text to WhatsApp. lastLocalUri keeps the media store copy of the last
 * battle-result picture shared to friends.
 */
public class WhatsAppShareSdkProvider {
    private static final WhatsAppShareSdkProvider INSTANCE = new WhatsAppShareSdkProvider();

    public static Uri lastLocalUri;

    public static WhatsAppShareSdkProvider getInstance() {
        return INSTANCE;
    }

    /** False when nothing could take the share. */
    public boolean share(Activity activity, Bitmap bitmap, String text, int requestCode) {
        return OtherShareHelper.startForPackage(activity, OtherShareHelper.imageIntent(activity, bitmap, text),
                SharePackageNames.WHATSAPP, requestCode);
    }
}
