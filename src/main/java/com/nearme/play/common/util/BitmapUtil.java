/*
 * Decodes images downsampled toward a requested size, recompresses bitmaps as JPEG until they fit
 * a byte budget, and crops a centred square. decodeStream buffers the whole stream into a byte
 * array and hands it to decodeSampledBitmap. That method reads the bounds first, picks a sample
 * size with calculateInSampleSize, then decodes the pixels.
 */
package com.nearme.play.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nearme.play.log.QGLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.HashMap;

public class BitmapUtil {

    /**
     * Returns 1 when either requested dimension is 0 or the image already fits. Otherwise it
     * rounds height/reqHeight and width/reqWidth and keeps the smaller of the two. For example, a
     * 4000 wide by 3000 high image requested at 1000x1000 gives 3 and 4, so the sample size is 3.
     */
    public static final int calculateInSampleSize(BitmapFactory.Options options,
            int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth != 0 && reqHeight != 0) {
            if (height > reqHeight || width > reqWidth) {
                final int widthRatio = Math.round((float) height / (float) reqHeight);
                final int heightRatio = Math.round((float) width / (float) reqWidth);

                inSampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
            }
        }
        return inSampleSize;
    }


    /**
     * Reads the whole stream into memory 1 KB at a time. Any exception returns null, and the
     * input stream is closed in every case.
     */
    public static final Bitmap decodeStream(InputStream in, int reqWidth, int reqHeight) {
        try {
            final ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            final ReadableByteChannel inChannel = Channels.newChannel(in);
            final ByteBuffer buffer = ByteBuffer.allocate(1024);
            // The buffer is flipped to expose what the channel just wrote, drained byte by byte,
            // then cleared for the next read.
            while (inChannel.read(buffer) != -1) {
                ((Buffer) buffer).flip();
                while (buffer.hasRemaining()) {
                    bytesOut.write(buffer.get());
                }
                ((Buffer) buffer).clear();
            }

            byte[] data = bytesOut.toByteArray();
            final Bitmap bitmap = decodeSampledBitmap(data, reqWidth, reqHeight);

            inChannel.close();
            bytesOut.close();

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static final Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight without allocating pixels; the second
        // pass decodes using the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }


    /**
     * @param info 存储压缩后的质量值，如["quality":90]
     */
    public static final byte[] compressToSize(Bitmap bitmap, long maxSize, HashMap<String, Integer> info) {
        // Starts at quality 100. While the output exceeds maxSize it retries at 90, 80, 70 and 60,
        // then in steps of 5 (55, 50, and so on), and stops once options reaches 10, so 15 is the
        // lowest quality tried. The quality last used is stored in info, which must not be null,
        // and the returned bytes may still exceed maxSize.
        try {
            int options = 90;
            int quality = 100;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            while (baos.toByteArray().length > maxSize) {
                if (options <= 10) {
                    break;
                }
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                quality = options;
                if (options > 60) {
                    options -= 10;
                } else {
                    options -= 5;
                }
            }
            info.put("quality", quality);
            byte[] finishedBytes = baos.toByteArray();
            baos.close();
            return finishedBytes;
        } catch (IOException e) {
            QGLog.debug("oppo_im", "compressBitmap:" + e.getMessage());
            return null;
        }
    }

    /**
     * 裁剪为正方形
     */
    public static Bitmap cropCenterSquare(Bitmap bitmap) {
        // The side is half the shorter dimension, and the square is centred; e.g. 800x600 gives a
        // 300x300 square starting at (250, 150).
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        QGLog.debug("oppo_im", "h="+w + " h="+h);
        int cropWidth = Math.min(w, h) / 2; // 裁切后所取的正方形区域边长
        int cropHeight = cropWidth;
        return Bitmap.createBitmap(bitmap, (w - cropWidth) / 2, (h - cropHeight) / 2,
                cropWidth, cropHeight, null, false);
    }
}
