package com.nearme.play.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;

/**
 * Opens the system screens that the profile editor needs: the gallery, to pick a photo, and the
 * location settings.
 */
public class PhotoPickerUtils {

    /**
     * The picked image comes back to activity's onActivityResult under requestCode, its uri as the
     * result's data.
     */
    public static void startPickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.setType("image/*");
            content.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(content, requestCode);
        }
    }

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
