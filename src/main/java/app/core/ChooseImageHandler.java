/*
 * Lets an instant game pick a gallery image or take a camera photo and reports the result to the
 * game's handle as a one-element list of {path, size}. onChooseImage stores the handle and starts
 * either the camera (request 0x270b) or a picker (request 0x270a). The hosting activity must
 * forward its results to onActivityResult2, which matches them by these codes. Gallery images are
 * downsampled and re-encoded to a cache JPEG on a worker thread, while camera photos are returned
 * as taken. pendingHandle and cameraFile hold a single request, so a second call before its result
 * arrives replaces the stored handle.
 */
package app.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.nearme.instant.game.InstantGameHandle;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseImageHandler implements InstantGameHandle.GameChooseImageListenerV2 {
    private InstantGameHandle.GameChooseImageHandle pendingHandle;
    private File cameraFile;
    private Activity activity;

    public ChooseImageHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChooseImage(InstantGameHandle.GameChooseImageHandle handle, int sizeType) {
        // sizeType is ignored, and the empty bundle always routes to the gallery picker.
        onChooseImage(handle, new Bundle());
    }

    @Override
    public void onChooseImage(InstantGameHandle.GameChooseImageHandle handle, Bundle bundle) {
        // With no handle there is nowhere to report, so the call returns silently.
        if (handle == null) {
            return;
        }

        if (activity == null || activity.isFinishing()) {
            handle.failure();
            return;
        }

        Bundle extData = bundle;
        if (extData == null) {
            extData = new Bundle();
        }

        // Only the first entry decides. "camera" opens the camera, while an absent list, an empty
        // list or any other value opens the picker.
        List<String> sourceType = extData.getStringArrayList("sourceType");
        // 从相机拍摄
        if (sourceType != null && sourceType.size() > 0 && sourceType.get(0).equals("camera")) {
            pendingHandle = handle;
            launchCamera();
        } else {
            pendingHandle = handle;
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            pickIntent.setType("image/*");
            // The request code must match the gallery branch in onActivityResult2, or the result
            // is ignored.
            activity.startActivityForResult(Intent.createChooser(pickIntent, null), 0x270a);
        }
    }


    /**
     * Results with other request codes, or that arrive when no handle is pending, are dropped. In
     * each handled branch the handle is cleared in finally, so it is answered at most once here.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x270a && pendingHandle != null) {
            //选取图片
            try {
                if (resultCode == Activity.RESULT_OK && data != null && !TextUtils.isEmpty(data.getDataString())) {
                    // If the URI cannot be resolved to a path, the request fails even on API 28
                    // and later, where the path itself is not read.
                    final String imagePath = UriPathUtils.getPathFromUri(activity, data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        // From API 28 (P) the image is read through a content-resolver descriptor
                        // on the URI instead of the file path.
                        boolean useFileDescriptor = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P;
                        decodeAndCompressImage(imagePath, data.getData(), useFileDescriptor);
                    } else {
                        pendingHandle.failure();
                    }

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    pendingHandle.cancel();
                } else {
                    pendingHandle.failure();
                }
            } catch (Exception e) {
                pendingHandle.failure();
            } finally {
                // Clearing the field here does not affect the background decode, because
                // decodeAndCompressImage copied the handle into a local before returning.
                pendingHandle = null;
            }
        } else if (requestCode == 0x270b && pendingHandle != null) {
            //相机拍摄
            try {
                // A cancelled capture reports failure, not cancel, unlike the gallery branch.
                if (resultCode == Activity.RESULT_OK && cameraFile != null) {
                    if (cameraFile.exists()) {
                        long length = cameraFile.length();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("path", cameraFile.getAbsolutePath());
                        map.put("size", String.valueOf(length));
                        ArrayList<HashMap<String, String>> temp = new ArrayList<HashMap<String, String>>();
                        temp.add(map);
                        pendingHandle.success(temp);
                    } else {
                        pendingHandle.failure();
                    }
                } else {
                    pendingHandle.failure();
                }
            } catch (Exception e) {
                pendingHandle.failure();
            } finally {
                pendingHandle = null;
                // Reset so the next capture creates a fresh temp file.
                cameraFile = null;
            }
        }
    }

    private void launchCamera() {
        try {
            // 创建临时的图片文件
            cameraFile = File.createTempFile("photo", ".jpg", activity.getApplicationContext().getCacheDir());
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".xgameFile", cameraFile);
            Intent openCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            openCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The ClipData together with FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write
            // into the content URI.
            openCamera.setClipData(ClipData.newUri(activity.getContentResolver(), "takePhoto", uri));
            openCamera.setFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(openCamera, 0x270b);
        } catch (Exception e) {
            e.printStackTrace();
            pendingHandle.failure();
        }
    }

    private void decodeAndCompressImage(final String path, final Uri path1, final boolean useFileDescriptor) {
        // Captured now, because onActivityResult2 nulls pendingHandle in its finally before this
        // task runs.
        final InstantGameHandle.GameChooseImageHandle handle = this.pendingHandle;
        GameInfoFactory.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                ParcelFileDescriptor parcelFileDescriptor = null;
                FileOutputStream output = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only pass reads the width and height without allocating pixels.
                    options.inJustDecodeBounds = true;
                    if (!useFileDescriptor) {
                        BitmapFactory.decodeFile(path, options);
                    } else {
                        parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(path1, "r");
                        FileDescriptor fd = parcelFileDescriptor.getFileDescriptor();
                        BitmapFactory.decodeFileDescriptor(fd, null, options);
                    }
                    int actualWidth = options.outWidth;
                    int actualHeight = options.outHeight;
                    int sampleRate = 1;
                    String sizeInfo = "handleChoseImage w=" + actualWidth + ", h=" + actualHeight;

                    // The larger side is divided by 2048 and truncated. For 5000x3000, 5000/2048 =
                    // 2.44, giving 2 and roughly 2500x1500. For 3000x1000 the result is 1, so
                    // nothing is sampled. Square images match neither branch and are never
                    // sampled.
                    if (actualWidth > actualHeight && actualWidth > 2048) {
                        sampleRate = (int) ((float) actualWidth / 2048);
                    } else if (actualWidth < actualHeight && actualHeight > 2048) {
                        sampleRate = (int) ((float) actualHeight / 2048);
                    }
                    // 不能小于1
                    sampleRate = Math.max(sampleRate, 1);

                    File file = File.createTempFile("img", ".jpg", activity.getApplicationContext().getCacheDir());
                    options.inJustDecodeBounds = false;
                    options.inSampleSize = sampleRate;
                    Bitmap bit = null;
                    if (useFileDescriptor) {
                        bit = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
                    } else {
                        bit = BitmapFactory.decodeFile(path, options);
                    }

                    output = new FileOutputStream(file);
                    String sampleInfo = "handleChoseImage after sample rate=" + sampleRate + ", w=" + options.outWidth + ", h=" + options.outHeight;
                    // If decoding returned null, this call throws, and the catch reports failure.
                    bit.compress(Bitmap.CompressFormat.JPEG, 100, output);

                    long length = file.length();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("path", file.getAbsolutePath());
                    map.put("size", String.valueOf(length));
                    String mapInfo = "handleChoseImage map=" + map;

                    ArrayList<HashMap<String, String>> list = new ArrayList<>();
                    list.add(map);
                    // success is called on the worker thread, not the UI thread.
                    handle.success(list);

                } catch (Exception e) {
                    handle.failure();
                } finally {
                    // The descriptor and stream are closed on every path, and close errors do not
                    // change the result already reported.
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }
}
