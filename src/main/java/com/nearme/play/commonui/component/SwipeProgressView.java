/*
 * Draws a translucent shadow shaped like the outline drawable and clears a pie sector from it that
 * grows clockwise from the top as progress rises, so the shadow shrinks as progress nears 100.
 * setProgress clamps the value and schedules a redraw. onSizeChanged prepares the layer bounds and
 * the arc square that onDraw needs. onDraw then combines outline, shadow and cleared sector in an
 * offscreen layer, and draws nothing until both the bounds and an outline exist.
 */
package com.nearme.play.commonui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.nearme.play.battle.R;

public class SwipeProgressView extends View {
    private Paint paint;
    /**
     * Starts at 100, so onDraw shows nothing until a value strictly between 0 and 100 is set.
     */
    private float progress = 100.0f;
    private Drawable outline;
    private PorterDuffXfermode srcInMode;
    private PorterDuffXfermode clearMode;
    private RectF viewBounds;
    private RectF arcBounds;

    public SwipeProgressView(Context context) {
        this(context, null);
    }

    public SwipeProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initPaints() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.parseColor("#7f333333"));
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * Clamps to 0..100, so -5 becomes 0 and 130 becomes 100; postInvalidate lets callers off the
     * UI thread request the redraw.
     */
    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress > 100 ? 100 : progress;

        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // At exactly 0 or 100 the view draws nothing at all, neither a full shadow nor an empty
        // one.
        if (!(progress > 0 && progress < 100)) return;
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Maps percent to degrees: 25 gives 90, a quarter turn.
        float angle = progress * 3.6f;
        if (viewBounds != null && outline != null) {
            int saveFlags = Canvas.ALL_SAVE_FLAG;
            // The separate layer keeps the SRC_IN and CLEAR modes from acting on pixels already
            // drawn beneath this view.
            int saveCount = canvas.saveLayer(viewBounds, null, saveFlags);
            outline.setBounds(0, 0, width, height);
            outline.draw(canvas);
            // SRC_IN keeps the shadow color only where the outline left pixels, which gives the
            // shadow the outline's shape.
            paint.setXfermode(srcInMode);
            canvas.drawRect(0, 0, width, height, paint);
            // CLEAR erases a sector that starts at -90 degrees (the top) and sweeps clockwise.
            paint.setXfermode(clearMode);
            canvas.drawArc(arcBounds, -90, angle, true, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewBounds = new RectF(0, 0, w, h);
        // A square whose side is the diagonal, centred on the view, lets the sector reach every
        // corner; for 100 by 60 the side is 116 and the square starts at (-8, -28).
        double distance = Math.sqrt(w * w + h * h);
        int arcWidth = (int) distance;
        int containerLeft = (w - arcWidth) / 2;
        int containerTop = (h - arcWidth) / 2;
        arcBounds = new RectF(containerLeft,
                containerTop,
                containerLeft + arcWidth,
                containerTop + arcWidth);
    }

    public SwipeProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setWillNotDraw(false);

        // The outline attribute is optional; recycling in finally returns the array even if
        // reading the drawable throws.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SwipeProgressView, defStyleAttr, 0);
        int outlineIndex = R.styleable.SwipeProgressView_outline;

        if (arr != null) {
            try {
                if (arr.hasValue(outlineIndex)) {
                    outline = arr.getDrawable(outlineIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                arr.recycle();
            }
        }
        initPaints();
    }

    public void setOutLine(int drawableId) {
        this.setOutLine(getContext().getResources().getDrawable(drawableId));
    }

    public void setOutLine(Drawable outline) {
        this.outline = outline;
    }

    /**
     * Replaces the shadow color; its alpha decides how see-through the shadow is.
     */
    public void setShadowColor(int color) {
        paint.setColor(color);
    }

}
