/*
 * Rounds a view's corners by drawing the view into an offscreen layer and masking each corner with
 * a cached quarter-disc bitmap under DST_IN. The host implements CornerDrawTarget and routes its
 * draw() here. init must run first, because it creates the paint and reads the per-corner radii.
 * draw then builds any missing masks, applies them and composites the layer. A corner with radius
 * 0 gets no mask and stays square.
 */
package com.nearme.play.sdk.quitguide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nearme.play.sdk.R;

public class RoundCornerHelper {
    private final CornerDrawTarget host;

    /**
     * Radii are whole pixels; cornerRadius only serves as the default for the four per-corner
     * values.
     */
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    private PorterDuffXfermode xfermode;
    private Paint paint;
    /**
     * Each mask is a radius-by-radius alpha bitmap, built on the first draw and then reused.
     */
    private Bitmap topLeftCorner;
    private Bitmap topRightCorner;
    private Bitmap bottomLeftCorner;
    private Bitmap bottomRightCorner;

    public RoundCornerHelper(CornerDrawTarget host) {
        this.host = host;
    }

    private View getHost() {
        return (View) host;
    }

    private void drawHostContent(Canvas canvas) {
        host.drawContent(canvas);
    }

    private void createCornerMasks() {
        if (topLeftCorner == null && topLeftRadius != 0) {
            topLeftCorner = Bitmap.createBitmap(topLeftRadius, topLeftRadius, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(topLeftCorner);
            Path path = new Path();
            RectF oval = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
            // The path starts at the arc's centre, runs along the arc and closes back when filled,
            // giving an opaque quarter-disc. For radius 10 the region inside the circle centred at
            // (10,10) is opaque and the outer corner near (0,0) stays transparent.
            path.moveTo(topLeftRadius, topLeftRadius);
            path.arcTo(oval, 180, 90);
            canvas.drawPath(path, paint);
        }

        if (topRightCorner == null && topRightRadius != 0) {
            topRightCorner = Bitmap.createBitmap(topRightRadius, topRightRadius, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(topRightCorner);
            Path path = new Path();
            RectF oval = new RectF(0, 0, topRightRadius * 2, topRightRadius * 2);
            path.moveTo(topRightRadius, topRightRadius);
            path.arcTo(oval, 270, 90);
            // The arc from 270 to 360 degrees spans x from r to 2r, so shifting left by r moves it
            // into the bitmap.
            canvas.translate(-topRightRadius, 0);
            canvas.drawPath(path, paint);
        }

        if (bottomLeftCorner == null && bottomLeftRadius != 0) {
            bottomLeftCorner = Bitmap.createBitmap(bottomLeftRadius, bottomLeftRadius, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(bottomLeftCorner);
            Path path = new Path();
            RectF oval = new RectF(0, 0, bottomLeftRadius * 2, bottomLeftRadius * 2);
            path.moveTo(bottomLeftRadius, bottomLeftRadius);
            path.arcTo(oval, 90, 90);
            canvas.translate(0, -bottomLeftRadius);
            canvas.drawPath(path, paint);
        }

        if (bottomRightCorner == null && bottomRightRadius != 0) {
            bottomRightCorner = Bitmap.createBitmap(bottomRightRadius, bottomRightRadius, Bitmap.Config.ALPHA_8);
            Canvas canvas = new Canvas(bottomRightCorner);
            Path path = new Path();
            RectF oval = new RectF(0, 0, bottomRightRadius * 2, bottomRightRadius * 2);
            path.moveTo(bottomRightRadius, bottomRightRadius);
            path.arcTo(oval, 0, 90);
            // Both shifts bring the 0-to-90-degree arc, which lies in the oval's lower-right
            // quarter, into the bitmap.
            canvas.translate(-bottomRightRadius, -bottomRightRadius);
            canvas.drawPath(path, paint);
        }
    }

    private int getHostHeight() {
        return getHost().getHeight();
    }

    private int getHostWidth() {
        return getHost().getWidth();
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SdkRoundCornerView);
            // getDimension returns pixels as a float, truncated here. Each corner falls back to
            // sdk_corner_radius, e.g. radius 8 with only the top-left set to 12 gives 12, 8, 8, 8.
            cornerRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_radius, 0);
            topLeftRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_left_top_radius, cornerRadius);
            topRightRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_right_top_radius, cornerRadius);
            bottomLeftRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_left_bottom_radius, cornerRadius);
            bottomRightRadius = (int) typedArray.getDimension(R.styleable.SdkRoundCornerView_sdk_corner_right_bottom_radius, cornerRadius);
            typedArray.recycle();
        }
    }

    public void draw(Canvas canvas) {
        // Content and masks go into an offscreen layer so DST_IN trims only this view's pixels,
        // not what is already on the canvas beneath.
        int layer = canvas.saveLayer(0, 0, getHostWidth(), getHostHeight(), null, Canvas.ALL_SAVE_FLAG);
        drawHostContent(canvas);
        // Masks are drawn before the xfermode is set, and it is cleared afterwards, so they are
        // always painted with normal blending.
        createCornerMasks();
        // DST_IN keeps destination pixels only where the mask is opaque, so each corner outside
        // its arc becomes transparent.
        paint.setXfermode(xfermode);
        if (topLeftCorner != null) {
            canvas.drawBitmap(topLeftCorner, 0, 0, paint);
        }

        if (topRightCorner != null) {
            // Right and bottom masks are placed at width or height minus the radius, e.g. x=90 for
            // a 100px-wide view with radius 10.
            canvas.drawBitmap(topRightCorner, getHostWidth() - topRightRadius, 0, paint);
        }

        if (bottomLeftCorner != null) {
            canvas.drawBitmap(bottomLeftCorner, 0, getHostHeight() - bottomLeftRadius, paint);
        }

        if (bottomRightCorner != null) {
            canvas.drawBitmap(bottomRightCorner, getHostWidth() - bottomRightRadius, getHostHeight() - bottomRightRadius, paint);
        }
        paint.setXfermode(null);
        canvas.restoreToCount(layer);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Clears the will-not-draw flag so the host's drawing pass is not skipped.
        getHost().setWillNotDraw(false);
        if (attrs != null) {
            readAttributes(context, attrs, defStyleAttr);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffffffff);
        paint.setFilterBitmap(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    }
}
