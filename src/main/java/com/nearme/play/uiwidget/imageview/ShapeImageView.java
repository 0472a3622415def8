/*
 * Draws the view's BitmapDrawable clipped to a shape that each subclass paints in drawShape, with
 * an optional outline, and sizes the view from a subclass-supplied width-to-height ratio. onDraw
 * scales the bitmap so it covers the view. drawWholeBitmap then draws the outline straight onto
 * the canvas. Next, in an offscreen layer, it draws the shape as a mask and composites the bitmap
 * over it with SRC_IN, so only pixels inside the shape remain. Stroke colour and width come from
 * XML attributes or the setters, and are copied into the outline paint on every draw.
 */
package com.nearme.play.uiwidget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.nearme.play.uiwidget.R;

/**
 * the father of all shape image view.
 * we have two step to do it.
 * 1) draw the shape given by the subclass
 * 2) draw the image into the shape, that is to get (src-in)
 */
public abstract class ShapeImageView extends AppCompatImageView {

    private static final int DEFAULT_STROKE_WIDTH = 0;
    public static final int MALE_COLOR = Color.parseColor("#FF5FEDFC");
    public static final int FEMALE_COLOR = Color.parseColor("#FFFF6569");
    public static final int UNKOWN_COLOR = Color.parseColor("#00000000");

    /**
     * Called up to twice per draw: first with the stroke-style outline paint and half the stroke
     * width, only when the width is above 0, then with the fill paint and the full stroke width
     * inside the layer. Whatever the second call covers becomes the mask for the bitmap.
     */
    protected abstract void drawShape(Canvas canvas, Paint mainPaint, int width, int height, float strokeSize);

    /**
     * A width of 0 or less skips the outline entirely.
     */
    private float mStrokeWidth = DEFAULT_STROKE_WIDTH;
    private int mStrokeColor;
    private Paint mMainPaint;
    private Paint mOutsidePaint;
    /**
     * Set on mMainPaint only while the bitmap is drawn, so the shape drawn just before acts as the
     * destination.
     */
    private PorterDuffXfermode mPorterDuffXfermode;

    /**
     * Reused on every draw rather than allocated in onDraw.
     */
    private Rect mBitmapRect = new Rect();
    private Rect mViewRect = new Rect();


    /**
     * Only stores the value and invalidates; drawWholeBitmap copies it into mOutsidePaint on the
     * next draw.
     */
    public void setOutsideStrokeColor(int color) {
        mStrokeColor = color;
        invalidate();
    }

    public void setOutsideStrokeWidth(float width) {
        mStrokeWidth = width;
        invalidate();
    }

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView, defStyleAttr, 0);
        if (a != null) {
            try {
                // Read as an integer attribute, then kept as a float.
                mStrokeWidth = a.getInt(R.styleable.ShapeImageView_qg_outside_stroke_width, DEFAULT_STROKE_WIDTH);
                mStrokeColor = a.getColor(R.styleable.ShapeImageView_qg_outside_stroke_color, UNKOWN_COLOR);
            } finally {
                a.recycle();
            }
        }
        // Runs after the attributes are read, so the outline paint starts with the XML values.
        initSettings();
    }


    //the abstract method
    protected abstract float getXDivideYRatio();

    @Override
    protected void onDraw(Canvas canvas) {
        // A drawable that is not a BitmapDrawable is drawn by the base class, without the shape.
        // With no drawable, nothing at all is drawn, not even the stroke.
        Drawable current = getDrawable();
        if (current == null) {
            return;
        }
        if (!(current instanceof BitmapDrawable)) {
            super.onDraw(canvas);
            return;
        }
        BitmapDrawable drawable = (BitmapDrawable) current;

        //scale the image to cover the view before drawing it into the shape.
        Bitmap bitmap = drawable.getBitmap();
        // Measured sizes are used, so the bitmap is scaled to the size chosen in onMeasure.
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        // A new scaled bitmap is created on every draw.
        bitmap = resizeBitmap(bitmap, viewWidth, viewHeight);
        drawWholeBitmap(canvas, bitmap);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the size part of the height spec, not the measured height, and derives the width
        // from it. Example: a spec size of 120 with ratio 0.5 gives 60 x 120. A negative ratio
        // keeps the base class's measurement.
        int modeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        if (getXDivideYRatio() >= 0) {
            setMeasuredDimension((int) (modeHeight * getXDivideYRatio()), modeHeight);
        }
    }


    /**
     * Draw order matters: the outline goes first onto the real canvas, then the shape and the
     * bitmap go into a layer that is merged back at the end.
     */
    private void drawWholeBitmap(Canvas canvas, Bitmap bitmap) {

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        mOutsidePaint.setColor(mStrokeColor);
        mOutsidePaint.setStrokeWidth(mStrokeWidth);

        // Drawn outside the layer, so SRC_IN does not clip the outline. The half width is passed
        // as the stroke size for the outline call.
        if (mStrokeWidth > 0) {
            drawShape(canvas, mOutsidePaint, width, height, mStrokeWidth / 2);
        }

        // The offscreen layer makes SRC_IN composite only against the shape drawn in it, not
        // against the outline or whatever lies beneath the view.
        int saveCount = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);
        drawShape(canvas, mMainPaint, width, height, mStrokeWidth);
        // Must come after drawShape, or the shape itself would be drawn with SRC_IN onto an empty
        // layer.
        mMainPaint.setXfermode(mPorterDuffXfermode);

        // Centre-crops the scaled bitmap. Example: a 400x200 bitmap in a 200x200 view gives left
        // 100 and top 0, so the source rect is 100..300 by 0..200.
        int left = Math.max(0, (bitmap.getWidth() - width) / 2);
        int top = Math.max(0, (bitmap.getHeight() - height) / 2);
        mBitmapRect.set(left, top, Math.min(bitmap.getWidth(), left + width),
                Math.min(bitmap.getHeight(), top + height));
        mViewRect.set(0, 0, width, height);
        canvas.drawBitmap(bitmap, mBitmapRect, mViewRect, mMainPaint);
        // Cleared so the next drawShape call with this paint draws normally.
        mMainPaint.setXfermode(null);

        // Merges the masked bitmap back onto the canvas.
        canvas.restoreToCount(saveCount);
    }


    private void initSettings() {
        mOutsidePaint = new Paint();
        mOutsidePaint.setAntiAlias(true);
        mOutsidePaint.setDither(true);
        mOutsidePaint.setColor(mStrokeColor);
        mOutsidePaint.setStrokeWidth(mStrokeWidth);
        mOutsidePaint.setStyle(Paint.Style.STROKE);

        mMainPaint = new Paint();
        mMainPaint.setAntiAlias(true);
        mMainPaint.setDither(true);
        // Only the alpha of the shape drawn with this paint decides which bitmap pixels SRC_IN
        // keeps; the colour itself never shows.
        mMainPaint.setColor(Color.parseColor("#fffeb323"));

        mPorterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }


    /**
     * Scales by the larger of the two ratios, so both sides reach at least the target size.
     * Example: a 100x50 bitmap for a 200x200 view gives ratios 2 and 4; 4 is chosen, and the
     * result is 400x200.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int dstWidth, int dstHeight) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        float parameterA = (float) dstWidth / bitmapWidth;
        float parameterB = (float) dstHeight / bitmapHeight;
        float zipParameter = parameterA >= parameterB ? parameterA : parameterB;

        Matrix matrix = new Matrix();
        matrix.postScale(zipParameter, zipParameter);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }


}
