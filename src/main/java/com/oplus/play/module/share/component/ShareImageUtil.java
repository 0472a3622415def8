package com.oplus.play.module.share.component;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.nearme.play.common.util.ImageUploadUtil;

import app.core.ImageSizeUtil;

/**
 * Images of a share: the picture of a share card drawn from its view, and the link of an uploaded
 * share image (the upload answer parsed, then the image's size appended for the receiver).
 */
public class ShareImageUtil {

    /**
     * Draws the view into a new bitmap at its laid-out size; a view not laid out yet is measured
     * and laid out at its wanted size first.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        return createBitmapFromView(view);
    }

    /** The image URL out of the image server's upload answer. */
    public static String parseImageUrl(String uploadAnswer) {
        return ImageUploadUtil.parseImageUrl(uploadAnswer);
    }

    public static String parseUri(String uploadAnswer) {
        return parseImageUrl(uploadAnswer);
    }

    /** The image message content: the URL with the bitmap's width and height appended. */
    public static String buildImageShareInfo(Bitmap bitmap, String url) {
        return ImageSizeUtil.appendSizeToUrl(bitmap, url);
    }

    public static String buildImageUrl(Bitmap bitmap, String url) {
        return buildImageShareInfo(bitmap, url);
    }
}
