package com.nearme.play.card.impl.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nearme.play.log.QGLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blurred backgrounds for the video cards: the preview picture is downloaded, shrunk and
 * box-blurred. Runs on a worker thread.
 */
public class FastBlurUtil {

    private static final String TAG = "FastBlurUtil";
    /** Blur radius in pixels of the shrunk picture. */
    private static final int RADIUS = 8;

    /**
     * Downloads the picture at url, shrinks it by scale (10 gives a tenth of the size) and blurs
     * it. Null when the download or decoding fails.
     */
    public static Bitmap GetUrlBitmap(String url, int scale) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        Bitmap source = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                source = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            QGLog.error(TAG, "load " + url + " failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (source == null) {
            return null;
        }
        int factor = Math.max(1, scale);
        int width = Math.max(1, source.getWidth() / factor);
        int height = Math.max(1, source.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        return blur(small, RADIUS);
    }

    /** Two passes of a box blur (horizontal, then vertical) of the given radius. */
    public static Bitmap blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] temp = new int[w * h];
        boxBlur(pixels, temp, w, h, radius, true);
        boxBlur(temp, pixels, w, h, radius, false);
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
