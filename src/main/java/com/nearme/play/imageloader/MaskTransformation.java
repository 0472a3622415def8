/*
 * Cuts a bitmap to the shape of a mask image loaded from a resource id. Each transform stretches
 * the mask over a new ARGB_8888 bitmap the size of the source. It then draws the source over it in
 * SRC_IN mode, so the result keeps the source's pixels only where the mask has alpha.
 * loadRankImage keeps one instance per mask id and uses getMaskResId to decide whether to rebuild
 * it.
 */
package com.nearme.play.imageloader;

import app.core.ImageTransformer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.nearme.play.log.QGLog;

public class MaskTransformation extends ImageTransformer {

    /**
     * The paint and both rects are reused on every call, so each instance carries per-call drawing
     * state between transforms.
     */
    private Paint paint;
    private PorterDuffXfermode xfermode;
    private Rect srcRect = new Rect();
    private RectF dstRect = new RectF();
    private Bitmap maskBitmap;

    private int maskResId;

    public MaskTransformation(Context context, int maskResId) {
        this.maskResId = maskResId;
        // The mask is decoded once per instance and reused by every transform.
        maskBitmap = BitmapFactory.decodeResource(context.getResources(), this.maskResId);
        QGLog.debug("MaskTransformation", "maskBitmap, w=" + maskBitmap.getWidth() + ", h=" + maskBitmap.getHeight());

        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();

        Bitmap target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);

        // The whole mask is scaled to the output size; for example, a 128x128 mask on a 200x100
        // source is stretched to 200x100.
        srcRect.set(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        dstRect.set(0, 0, w, h);
        canvas.drawBitmap(maskBitmap, srcRect, dstRect, paint);

        // SRC_IN keeps source pixels only where the mask was drawn, using the mask's alpha.
        paint.setXfermode(xfermode);
        srcRect.set(0, 0, w, h);
        canvas.drawBitmap(source, srcRect, dstRect, paint);
        // Cleared so the next call draws its mask with normal blending rather than SRC_IN.
        paint.setXfermode(null);
        return target;
    }

    public int getMaskResId() {
        return maskResId;
    }
}
