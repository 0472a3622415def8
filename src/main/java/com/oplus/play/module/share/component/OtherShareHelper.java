package com.oplus.play.module.share.component;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.nearme.play.log.QGLog;

/**
 * Shares a picture with its text through the system share sheet; the chosen app's result comes
 * back to the activity under the request code.
 */
public class OtherShareHelper {
    private static final String TAG = "OtherShareHelper";
    private static final OtherShareHelper INSTANCE = new OtherShareHelper();

    public static OtherShareHelper getInstance() {
        return INSTANCE;
    }

    /** False when nothing could take the share. */
    public boolean share(Activity activity, Bitmap bitmap, String text, int requestCode) {
        Intent send = imageIntent(activity, bitmap, text);
        try {
            activity.startActivityForResult(Intent.createChooser(send, null), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            QGLog.warn(TAG, "no app takes the share");
            return false;
        }
    }

    /**
     * An ACTION_SEND of the text and, when the bitmap can be stored in the media store, of the
     * picture too.
     */
    static Intent imageIntent(Activity activity, Bitmap bitmap, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        String path = bitmap == null ? null
                : MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "SHARE_IMG_" + System.currentTimeMillis(), null);
        if (!TextUtils.isEmpty(path)) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        return intent;
    }

    /**
     * Sends the intent to the app of pkg; when that app is missing, the share sheet opens instead.
     * False when nothing could take the share.
     */
    static boolean startForPackage(Activity activity, Intent intent, String pkg, int requestCode) {
        intent.setPackage(pkg);
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            QGLog.warn(TAG, pkg + " is not installed, share through the share sheet");
        }
        intent.setPackage(null);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
            return true;
        } catch (ActivityNotFoundException e) {
            QGLog.warn(TAG, "no app takes the share");
            return false;
        }
    }
}
