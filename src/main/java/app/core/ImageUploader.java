/*
 * Loads a bitmap from a file and uploads it, reporting through UploadCallback. On success,
 * onUploaded receives the bitmap and the parsed URL; when the device is offline or the upload
 * fails, onFallback receives the bitmap. A missing file, a null bitmap or a thrown exception is
 * only logged under the acme_im tag, and no callback fires then. The callback may be null in every
 * path.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.graphics.Bitmap;

import com.nearme.play.app.App;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.ImageUploadUtil;
import com.nearme.play.common.util.UriUtil;
import com.nearme.play.log.QGLog;

import java.io.File;

public class ImageUploader {
    public interface UploadCallback {
        void onFallback(Bitmap uploadBitmap);

        void onUploaded(Bitmap uploadBitmap, String url);
    }

    public static void upload(File imageFile, final UploadCallback callback) {
        try {
            if (imageFile != null && imageFile.exists()) {
                QGLog.debug("acme_im", "上传图片：" + imageFile.getPath());
                final Bitmap bitmap = UriUtil.loadBitmap(imageFile);
                if (bitmap != null) {
                    // The connection is checked before any request is made, so when offline the
                    // bitmap is handed back at once and nothing is sent.
                    if (!NetworkUtils.isNetworkConnected(App.getApp())) {
                        if (callback != null) {
                            callback.onFallback(bitmap);
                        }
                        return;
                    }
                    uploadBitmap(bitmap, callback);
                } else {
                    QGLog.debug("acme_im", "图片不存在 , bitmap为null");
                }
            } else {
                QGLog.debug("acme_im", "图片不存在 ，imageFile=null 或者 imageFile not exist");
            }
        } catch (Exception e) {
            e.printStackTrace();
            QGLog.debug("acme_im", e.toString());
        }
    }

    private static void uploadBitmap(final Bitmap bitmap, final UploadCallback callback) {
        // The raw response string goes through parseImageUrl before it reaches onUploaded. On
        // failure the same bitmap is passed to onFallback, so the caller still receives it.
        ImageUploadUtil.uploadImage(bitmap, new ResponseCallback<String>() {
            @Override
            public void onFailure(ResponseError e) {
                QGLog.error("acme_im", "上传图片失败 : " + e.message);
                if (callback != null) {
                    callback.onFallback(bitmap);
                }
            }

            @Override
            public void onSuccess(String data) {
                QGLog.debug("acme_im", "上传图片成功得到url ：" + data);
                if (callback != null) {
                    callback.onUploaded(bitmap, ImageUploadUtil.parseImageUrl(data));
                }
            }
        });
    }
}
