/*
 * Clips its children to rounded corners. dispatchDraw draws the children into an offscreen layer,
 * then erases each corner whose radius is non-zero by filling the area outside a quarter circle
 * with a DST_OUT paint. It then restores the layer onto the canvas and strokes an optional border.
 * Radii and border come from XML attributes in initView or from setRadius. The container rect, the
 * four corner rects and the border path are built lazily on first draw and reused until
 * clearShapeCache nulls them, which both onSizeChanged and setRadius call.
 */
package com.nearme.play.card.impl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.nearme.play.card.impl.R;

public class RoundLayout extends RelativeLayout {

    private Paint roundPaint;//绘制圆角矩形的画笔（目标）

    private Paint paint;//默认的图层画笔

    private Paint borderPaint;//绘制边框的画笔

    private RectF topLeftRect;//左上圆角的矩形

    private RectF topRightRect;//右上圆角的矩形

    private RectF bottomLeftRect;//左下圆角的矩形

    /**
     * Bounding square, 2r on a side, of the bottom-right arc, anchored at the canvas's
     * bottom-right corner; null until the first draw after a cache clear.
     */
    private RectF bottomRightRect;

    /**
     * Layer bounds covering the whole view, rebuilt lazily after clearShapeCache.
     */
    private RectF containerRect;

    /**
     * Corner radii in pixels; a value of zero makes that corner's draw method return without
     * erasing anything.
     */
    private float topLeftRadius;

    private float topRightRadius;

    private float bottomLeftRadius;

    private float bottomRightRadius;

    /**
     * Stroke width in whole pixels; zero or less means no border is drawn and borderPaint is never
     * created.
     */
    private int border;

    private int borderColor;

    private Path borderPath;

    public RoundLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void drawBorder(Canvas canvas) {
        if (border <= 0 || borderPaint == null) {
            return;
        }

        // Insets the path by half the stroke so a stroke centred on it stays close to the view
        // edges; integer division makes a 3 px border inset by 1 px.
        int halfBorder = border / 2;
        // The path is built from the current canvas size and radii, then reused until either changes.
        if (borderPath == null) {
            borderPath = new Path();
            // addRoundRect reads x/y radius pairs clockwise from top-left, so the order is
            // top-left, top-right, bottom-right, bottom-left.
            float[] radii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            borderPath.addRoundRect(
                    new RectF(halfBorder, halfBorder, canvas.getWidth() - halfBorder,
                            canvas.getHeight() - halfBorder), radii, Path.Direction.CW);
        }
        canvas.drawPath(borderPath, borderPaint);
    }

    private int dpToPx(float dp) {
        // Only truncates toward zero, so 12.7 becomes 12; getDimension already returns pixels, so
        // no density scaling happens here.
        return (int) dp;
    }

    private void initView(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RoundLayout);
            // Shared fallback for any corner attribute that is absent; 0 when radius itself is
            // absent too.
            float radius = typedArray.getDimension(R.styleable.RoundLayout_radius, 0);
            topLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_topLeftRadius, radius);
            topRightRadius = typedArray.getDimension(R.styleable.RoundLayout_topRightRadius, radius);
            bottomLeftRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomLeftRadius, radius);
            bottomRightRadius = typedArray.getDimension(R.styleable.RoundLayout_bottomRightRadius, radius);
            border = dpToPx(typedArray.getDimension(R.styleable.RoundLayout_roundBorderWidth, 0));
            borderColor = typedArray.getColor(R.styleable.RoundLayout_roundBorderColor, Color.WHITE);
            typedArray.recycle();
        }
        // Runs for both constructors; without attributes every radius is still 0, so this changes
        // nothing.
        topLeftRadius = dpToPx(topLeftRadius);
        topRightRadius = dpToPx(topRightRadius);
        bottomLeftRadius = dpToPx(bottomLeftRadius);
        bottomRightRadius = dpToPx(bottomRightRadius);

        //设置圆角的画笔
        roundPaint = new Paint();
        // Under DST_OUT only the source alpha matters: destination becomes dst × (1 − srcAlpha),
        // so this opaque fill clears the layer fully where it lands.
        roundPaint.setColor(Color.WHITE);
        // 抗锯齿
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        // 设置图像的混合模式
        //PorterDuff.Mode.DST_OUT结果是在不重叠的地方显示目标图（dst），重叠部分是完全透明的
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        paint = new Paint();
        // The layer paint has no xfermode, so restore composites the layer back with normal
        // source-over.
        paint.setXfermode(null);

        // borderPaint exists only if a border attribute was set here; setRadius never creates it.
        if (border > 0) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(border);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (containerRect == null) {
            containerRect = new RectF(0, 0, getWidth(), getHeight());
        }

        // 新建一个图层，图层和Canvas是相同的宽和高，图层信息保存在新建的位图中
        canvas.saveLayer(containerRect, paint, Canvas.ALL_SAVE_FLAG);
        //调用父类的分布绘制方法，将这个自定义布局内的子布局绘制在下层，要在左上等四个圆角绘制之前
        super.dispatchDraw(canvas);
        //在左上、右上、左下、右下四个圆角上都绘制一个圆角矩形，这样出现效果相当于目标矩形
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        //将位图中的内容绘制到Canvas中
        canvas.restore();
        // Drawn after restore so the border lands on the composited result and is not erased by
        // the corner paths.
        drawBorder(canvas);
    }

    public void drawBottomLeftCorner(Canvas canvas) {
        if (bottomLeftRadius == 0) {
            return;
        }
        // Sized from the current canvas and reused until the size or radius changes. The same
        // applies to the other corner rects.
        if (bottomLeftRect == null) {
            // With height 100 and r 8 the square spans x 0–16, y 84–100.
            bottomLeftRect = new RectF(0, canvas.getHeight() - bottomLeftRadius * 2, bottomLeftRadius * 2, canvas.getHeight());
        }

        Path path = new Path();
        path.moveTo(bottomLeftRadius, canvas.getHeight());
        path.lineTo(0, canvas.getHeight());
        path.lineTo(0 - bottomLeftRadius, canvas.getHeight() - bottomLeftRadius);
        // Sweeps counterclockwise from the left point (0, h−r) to the bottom point (r, h) of the
        // quarter circle.
        path.arcTo(bottomLeftRect, 180, -90);
        path.close();
        canvas.drawPath(path, roundPaint);
    }

    public void drawBottomRightCorner(Canvas canvas) {
        if (bottomRightRadius == 0) {
            return;
        }
        if (bottomRightRect == null) {
            bottomRightRect = new RectF(canvas.getWidth() - bottomRightRadius * 2, canvas.getHeight() - bottomRightRadius * 2, canvas.getWidth(), canvas.getHeight());
        }

        Path path = new Path();
        path.moveTo(canvas.getWidth(), canvas.getHeight() - bottomRightRadius);
        path.lineTo(canvas.getWidth(), canvas.getHeight());
        path.lineTo(canvas.getWidth() - bottomRightRadius, canvas.getHeight());
        // Sweeps from the bottom point (w−r, h) to the right point (w, h−r), so the closed shape
        // is the corner outside the arc.
        path.arcTo(bottomRightRect, 90, -90);
        path.close();
        canvas.drawPath(path, roundPaint);
    }

    public void drawTopLeftCorner(Canvas canvas) {
        if (topLeftRadius == 0) {
            return;
        }
        if (topLeftRect == null) {
            topLeftRect = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
        }

        Path path = new Path();
        path.moveTo(0, topLeftRadius);
        path.lineTo(0, 0);
        path.lineTo(topLeftRadius, 0);
        // With r 10, the arc runs from (10,0) back to (0,10), so the fill is the 10×10 corner
        // square minus the quarter disc centred at (10,10).
        path.arcTo(topLeftRect, -90, -90);
        path.close();
        canvas.drawPath(path, roundPaint);
    }

    public void drawTopRightCorner(Canvas canvas) {
        if (topRightRadius == 0) {
            return;
        }
        if (topRightRect == null) {
            topRightRect = new RectF(canvas.getWidth() - topRightRadius * 2, 0, canvas.getWidth(), topRightRadius * 2);
        }

        Path path = new Path();
        path.moveTo(canvas.getWidth() - topRightRadius, 0);
        path.lineTo(canvas.getWidth(), 0);
        path.lineTo(canvas.getWidth(), topRightRadius);
        // Sweeps from the right point (w, r) to the top point (w−r, 0), closing the top-right
        // corner outside the arc.
        path.arcTo(topRightRect, 0, -90);
        path.close();
        canvas.drawPath(path, roundPaint);
    }

    /**
     * The value is used as pixels without dpToPx. Clearing the cache makes the next draw rebuild
     * every corner rect and the border path with the new radius.
     */
    public void setRadius(int pixel) {
        topLeftRadius = pixel;
        topRightRadius = pixel;
        bottomLeftRadius = pixel;
        bottomRightRadius = pixel;
        clearShapeCache();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached rects and border path hold the old width and height, so they must be dropped
        // before the next draw.
        clearShapeCache();
    }

    private void clearShapeCache() {
        containerRect = null;
        topLeftRect = null;
        topRightRect = null;
        bottomLeftRect = null;
        bottomRightRect = null;
        borderPath = null;
    }

}
