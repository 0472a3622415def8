/*
 * A base image view that crops a bitmap image to a shape chosen by a subclass and can draw an
 * outline around it. Subclasses supply drawShape, which draws the shape with a given paint, and
 * getXDivideYRatio, which onMeasure uses to set the width from the height whenever the ratio is
 * not negative. onDraw scales the bitmap to cover the view, then drawWholeBitmap draws the outline
 * and masks the bitmap into the shape inside an offscreen layer. Stroke width and colour come from
 * XML attributes or the setters, and a drawable that is not a BitmapDrawable is drawn by the
 * normal image view.
 */
package com.nearme.play.commonui.component.shape;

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

import com.nearme.play.battle.R;

public abstract class ShapeImageView extends AppCompatImageView {

    /**
     * Default outline colour used when the XML attribute is absent.
     */
    public static final int transparentColor;
    /**
     * When this is 0, drawWholeBitmap skips the outline.
     */
    private float outsideStrokeWidth = 0;
    private int outsideStrokeColor;
    private Paint strokePaint;
    private Paint bitmapPaint;
    /**
     * A SRC_IN mode is created once and switched on and off around each bitmap draw.
     */
    private PorterDuffXfermode xfermode;
    /**
     * The source and destination rects are reused on every draw instead of being allocated each
     * frame.
     */
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();

    static {
        Color.parseColor("#FFFF6569");
        Color.parseColor("#FF5FEDFC");
        transparentColor = Color.parseColor("#00000000");
    }

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected abstract float getXDivideYRatio(); // 宽高比，负值表示不按比例测量

    /**
     * strokeWidth is the inset handed to the subclass: half the outline width when drawing the
     * outline, and the full width when drawing the image mask.
     */
    protected abstract void drawShape(Canvas canvas, Paint paint, int width, int height, float strokeWidth);

    private void drawWholeBitmap(Canvas canvas, Bitmap bitmap) {
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        strokePaint.setColor(outsideStrokeColor);
        strokePaint.setStrokeWidth(outsideStrokeWidth);
        // The outline goes on the main canvas, inset by half its width so a stroke centred on the
        // shape edge stays inside the view; width 8 gives an inset of 4.
        if (outsideStrokeWidth > 0) {
            drawShape(canvas, strokePaint, width, height, outsideStrokeWidth / 2);
        }

        // The offscreen layer limits SRC_IN to the shape drawn inside it, whereas on the main
        // canvas the mask would also take in whatever was already there, such as the outline.
        int sc = canvas.saveLayer(0f, 0f, width, height, null, Canvas.ALL_SAVE_FLAG);

        // Only the coverage of this fill matters, because SRC_IN swaps its colour for bitmap
        // pixels. The full stroke inset keeps the image inside the outline.
        drawShape(canvas, bitmapPaint, width, height, outsideStrokeWidth);
        bitmapPaint.setXfermode(xfermode);
        // Centre crop: a 200×100 bitmap in a 100×100 view gives left 50 and top 0, so the source
        // rect is 50,0,150,100.
        int left = Math.max(0, (bitmap.getWidth() - width) / 2);
        int top = Math.max(0, (bitmap.getHeight() - height) / 2);
        srcRect.set(left, top, Math.min(bitmap.getWidth(), left + width),
                Math.min(bitmap.getHeight(), top + height));
        dstRect.set(0, 0, width, height);
        canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
        // Clearing the mode lets the next drawShape fill normally instead of combining with the
        // layer.
        bitmapPaint.setXfermode(null);

        // Restoring the layer composites the masked image onto the canvas above the outline.
        canvas.restoreToCount(sc);
    }

    private void initSettings() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(outsideStrokeColor);
        strokePaint.setStrokeWidth(outsideStrokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setColor(Color.parseColor("#fffeb323"));

        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * Scales by the larger of the two ratios so the result covers the view in both directions. A
     * 100×100 view and a 200×100 bitmap give scales 0.5 and 1, so 1 is used and the bitmap stays
     * 200×100.
     */
    private Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int bW = bitmap.getWidth();
        int bH = bitmap.getHeight();
        float scaleW = (float) width / bW;
        float scaleH = (float) height / bH;
        float scaleMax = scaleW >= scaleH ? scaleW : scaleH;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleMax, scaleMax);
        return Bitmap.createBitmap(bitmap, 0, 0, bW, bH, matrix, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The bitmap is scaled on every draw to the current measured size before it is
            // cropped.
            bitmap = resizeBitmap(bitmap, getMeasuredWidth(), getMeasuredHeight());
            drawWholeBitmap(canvas, bitmap);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height from the spec is used: a height of 100 with ratio 1 measures 100×100,
        // and with ratio 0.866 it measures 86×100.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (getXDivideYRatio() >= 0) {
            int width = (int) (height * getXDivideYRatio());
            setMeasuredDimension(width, height);
        }
    }

    public void setOutsideStrokeColor(int outsideStrokeColor) {
        this.outsideStrokeColor = outsideStrokeColor;
        // The new value is read when the next draw resets the stroke paint, which invalidate
        // schedules.
        invalidate();
    }

    public void setOutsideStrokeWidth(float outsideStrokeWidth) {
        this.outsideStrokeWidth = outsideStrokeWidth;
        invalidate();
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView, defStyleAttr, 0);
        if (typedArray != null) {
            try {
                // The width is read as a whole number, and a missing attribute gives 0, which
                // means no outline.
                outsideStrokeWidth = typedArray.getInt(R.styleable.ShapeImageView_outside_stroke_width, 0);
                outsideStrokeColor = typedArray.getColor(R.styleable.ShapeImageView_outside_stroke_color, transparentColor);
            } finally {
                typedArray.recycle();
            }
        }
        // The paints are built after the attributes are read, and drawWholeBitmap sets the stroke
        // colour and width again on each draw.
        initSettings();
    }

}
