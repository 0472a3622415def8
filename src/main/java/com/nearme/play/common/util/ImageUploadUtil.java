/*
 * Turns a bitmap into JPEG bytes and, when those exceed 201400 bytes, recompresses them toward
 * that size before handing them to the service registry. This runs either on the caller's thread
 * or on StatTaskExecutor. parseImageUrl pulls the awsImgUrl field out of a JSON reply.
 */
package com.nearme.play.common.util;

import app.core.RequestCallback;
import app.core.StatTaskExecutor;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadUtil {

    /**
     * Always encodes at quality 100.
     */
    private static byte[] compressToJpeg(Bitmap bitmap) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        return os.toByteArray();
    }

    /**
     * Returns null for empty input, malformed JSON or a missing awsImgUrl key, since getString
     * throws JSONException for the last case.
     */
    public static String parseImageUrl(String jsonStr) {
        QGLog.info("upload", "jsonStr--------------->" + jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                return json.getString("awsImgUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void uploadImage(Bitmap bitmap, RequestCallback<String> callback) {
        byte[] bytes = compressToJpeg(bitmap);
        if (bytes != null) {
            QGLog.debug("oppo_im", "真实上传的图片大小：" + bytes.length);
        }
        // Only output over 201400 bytes is recompressed, and compressToSize may still return more
        // than that after its lowest quality.
        if (bytes.length > 201400) {
            QGLog.debug("oppo_im", "上传图片占用内存超过：201400Byte，需要压缩");
            HashMap<String, Integer> info = new HashMap<>();
            // The whole bitmap is recompressed here, whereas the async path crops it first.
            bytes = BitmapUtil.compressToSize(bitmap, 201400, info);
            QGLog.debug("oppo_im", "上传图片压缩后大小：" + bytes.length + " 质量值为：" + info.get("quality"));
        }
        App.getApp().getServiceRegistry().decodeImage(bytes, callback);
    }

    public static void uploadImageAsync(Bitmap bitmap, RequestCallback<String> callback) {
        StatTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = compressToJpeg(bitmap);
                if (bytes != null) {
                    QGLog.debug("oppo_im", "真实上传的图片大小：" + bytes.length);
                }
                if (bytes.length > 201400) {
                    QGLog.debug("oppo_im", "上传图片占用内存超过：201400Byte，需要压缩");
                    //先裁剪为正方形，再压缩
                    Bitmap squareBitmap = BitmapUtil.cropCenterSquare(bitmap);
                    HashMap<String, Integer> info = new HashMap<>();
                    bytes = BitmapUtil.compressToSize(squareBitmap, 201400, info);
                    QGLog.debug("oppo_im", "上传图片压缩后大小：" + bytes.length + " 质量值为：" + info.get("quality"));
                }
                // This path hands the bytes to decodeBitmap, while uploadImage uses decodeImage.
                App.getApp().getServiceRegistry().decodeBitmap(bytes, callback);
            }
        });
    }

}
