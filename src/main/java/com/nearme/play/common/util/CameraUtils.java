/*
 * Launches the system camera with an output file so the caller can read the photo later at the
 * returned path. On API 23 and later, takePhoto first checks the CAMERA permission. Without it,
 * takePhoto requests the permission with request code 100 and returns null. Otherwise startCapture
 * creates a new JPEG in the storage root and shares it as a FileProvider content URI on N and
 * later, or as a file URI before that. It then starts the capture with the caller's request code.
 */
package com.nearme.play.common.util;

import app.core.BuildUtils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {
    public CameraUtils() {
        super();
    }

    public static String takePhoto(Activity context, int code) {
        String path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // Nothing is launched here; the caller has to try again after the permission
                // result arrives for request code 100.
                ActivityCompat.requestPermissions(context, new String[]{"android.permission.CAMERA"}, 100);
                path = null;
            } else {
                path = CameraUtils.startCapture(context, code);
            }
        } else {
            path = CameraUtils.startCapture(context, code);
        }

        return path;
    }

    private static File createImageFile() throws IOException {
        // The timestamp has one-second resolution, and createTempFile adds its own unique part, so
        // two captures in the same second still get different files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", new File(StorageDirs.getRootDir()));
    }

    public static String startCapture(Activity activity, int requestCode) {
        Uri imageUri;
        try {
            File image = CameraUtils.createImageFile();
            Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (BuildUtils.isAndroidNOrLater()) {
                // Without these grants the camera app could not write through the content URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                imageUri = FileProvider.getUriForFile(activity, BadgeUtil.getFileAuthority(), image);
            } else {
                imageUri = Uri.fromFile(image);
            }

            // "output" is the MediaStore.EXTRA_OUTPUT key, so the camera writes the photo into the
            // file created above.
            takePictureIntent.putExtra("output", imageUri);
            takePictureIntent.putExtra("android.intent.extra.videoQuality", 1);
            try {
                activity.startActivityForResult(takePictureIntent, requestCode);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }

            // The path is returned even when no camera activity was found, in which case the file
            // stays empty.
            return image.getAbsolutePath();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Reached when the file or its URI could not be created.
        return null;
    }

}
