/*
 * Copies an image file into the public DCIM folder, asks the media scanner to index the copy, and
 * reports the outcome to native code through JNI.onSaveImageComplete. saveImageToGallery first
 * checks with isImageFile that the file decodes as an image. It then copies with copyFile and
 * broadcasts the scan request through the activity returned by ElrarixHelper.
 */
package com.nearme.instant.game.utils;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.nearme.instant.game.JNI;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.elrarix.lib.ElrarixHelper;

public class ImageSaver {

    /**
     * 拷贝文件
     */
    public static boolean copyFile(
            File sourceFile,
            File targetFile
    ) throws IOException {
        // The input is opened before the try, so a missing source throws straight to the caller.
        // Once inside the try, the nested finally closes the inputs first and still closes the
        // outputs if closing the inputs throws.
        FileInputStream inBuffer = new FileInputStream(sourceFile);
        BufferedInputStream input = new BufferedInputStream(inBuffer);

        FileOutputStream outBuffer = null;
        BufferedOutputStream output = null;
        try {
            outBuffer = new FileOutputStream(targetFile);
            output = new BufferedOutputStream(outBuffer);

            byte[] temp = new byte[5 * 1024];
            int len = -1;
            while ((len = input.read(temp)) != -1) {
                output.write(
                        temp,
                        0,
                        len
                );

            }

            output.flush();
        } finally {
            try {
                input.close();
                inBuffer.close();
            } finally {
                if (output != null) {
                    output.close();
                }
                if (outBuffer != null) {
                    outBuffer.close();
                }
            }
        }

        // Returns true on every normal path; failure is signalled only by a thrown exception.
        return true;
    }

    private static boolean isImageFile(
            String path
    ) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(
                path,
                options
        );
        // With inJustDecodeBounds set, only the header is read and no pixels are allocated.
        // BitmapFactory leaves outWidth at -1 when the file can't be decoded.
        return options.outWidth != -1;
    }

    /**
     * 保存图片到相册
     * @param path 图片文件路径
     */
    public static void saveImageToGallery(
            String path
    ) {
        boolean success = false;
        // 判断当前文件路径是否为图像文件
        if (isImageFile(path)) {
            // 以源文件为基础文件
            File source = new File(path);
            // 获取公共相册目录
            File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // The copy keeps the source's file name at the DCIM root, so an existing file with
            // that name is overwritten.
            String target = parent.getAbsolutePath() + "/" + source.getName();
            File tfTarget = new File(target);

            if (parent.exists() || parent.mkdirs()) {
                try {

                    // 保存图片到本地相册
                    copyFile(
                            source,
                            tfTarget
                    );

                    // 保存成功后，通知媒体库扫描新文件
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(tfTarget);
                    intent.setData(uri);
                    ElrarixHelper.getActivity()
                            .sendBroadcast(intent);
                    success = true;
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
            }
        }
        // Reached whether or not the save worked, so native code hears false when the path isn't
        // an image, the folder can't be created, or an IOException occurs.
        JNI.onSaveImageComplete(success);
    }
}
