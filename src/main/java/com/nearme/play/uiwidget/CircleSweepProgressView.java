/*
 * A view that draws a circular sweep progress overlay with offscreen layer compositing. A shared
 * mask bitmap is drawn into a layer and tinted translucent black. A ring between the outer and
 * inner radii is punched out, and the inner disc is shaded again. Then a wedge of the disc
 * proportional to progress is cleared, starting at 12 o'clock. setProgress clamps the value and
 * triggers a redraw; onSizeChanged supplies the size and radii that onDraw depends on.
 */
package com.nearme.play.uiwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleSweepProgressView extends View {
    private Paint paint;
    /**
     * Static, so it is decoded once and shared by every instance.
     */
    private static Bitmap maskBitmap;
    private PorterDuffXfermode srcInXfermode, clearXfermode;
    private float progress = 0;
    private Rect maskRect = new Rect();
    private int outerRadius, innerRadius;
    private RectF bounds = new RectF();
    private int viewWidth, viewHeight;

    public CircleSweepProgressView(Context context) {
        super(context);
        initPaints();
    }

    public CircleSweepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CircleSweepProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        setWillNotDraw(false);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        if (maskBitmap == null) {
            maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_mask);
        }
    }

    /**
     * Clamped to 0..100, and postInvalidate allows calls from a non-UI thread. Both 0 and 100
     * leave the view blank, because onDraw draws only for values strictly between them.
     */
    public void setProgress(float progress) {
        this.progress = Math.min(100, Math.max(0, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0 && progress < 100) {
            bounds.set(0, 0, viewWidth, viewHeight);
            // The steps below use CLEAR and SRC_IN, so they are drawn into an offscreen layer;
            // drawn straight to the canvas they would erase what lies beneath the view.
            int sc = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);

            //设置底色
            paint.setXfermode(null);
            paint.setColor(0xffffffff);
            maskRect.set(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
            canvas.drawBitmap(maskBitmap, maskRect, bounds, paint);

            //设置黑色蒙板
            paint.setXfermode(srcInXfermode);
            paint.setColor(0x80000000);
            canvas.drawRect(bounds, paint);

            //镂空内环和内区域
            paint.setXfermode(clearXfermode);
            // Everything inside outerRadius is cleared; the next step shades the inner disc again,
            // which leaves only the ring between the radii transparent.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, outerRadius, paint);

            //设置中心透明区域, 恢复圆环内区域
            paint.setXfermode(null);
            paint.setColor(0x80000000);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, innerRadius, paint);

            //绘制扇形进度条
            paint.setXfermode(clearXfermode);
            // The arc bounds extend one pixel beyond innerRadius, so the cleared wedge also covers
            // the anti-aliased edge of the inner disc.
            bounds.set(viewWidth / 2 - innerRadius - 1, viewHeight / 2 - innerRadius - 1,
                    viewWidth / 2 + innerRadius + 1, viewHeight / 2 + innerRadius + 1);
            // The sweep starts at -90 degrees (12 o'clock) and runs clockwise by progress * 3.6
            // degrees; progress 25 clears a 90 degree wedge up to 3 o'clock.
            canvas.drawArc(bounds, -90, this.progress * 3.6f, true, paint);

            canvas.restoreToCount(sc);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Both radii come from the width only. For w = 200, outerRadius is (int) 67.7 = 67 and
        // innerRadius is (int) 59.9 = 59.
        outerRadius = (int) (0.677083f * w / 2f);
        innerRadius = (int) (w * 0.59895f / 2f);
    }
}
