/*
 * Draws an image with a thin translucent rounded-rectangle stroke over it and, when enabled, a
 * bitmap badge near the bottom-right corner. The corner radius in pixels comes from the
 * iconRadius_in_dimension attribute or from setCornerRadius. When the attribute is absent the
 * field holds INVALID, and calCornerRadius later derives the radius from the layout height, scaled
 * against UIUtil's standard icon size and corner. getCornerRadius, getConrnerRadiusDp and
 * getDefaultResourceId resolve the radius first. The dp form of the radius picks a placeholder
 * drawable through RADIUS_DP_RES_MAP, and the stroke path is cached until the size or radius
 * changes.
 */
package com.nearme.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.heytap.nearx.uikit.internal.utils.NearRoundRectUtil;
import com.nearme.common.util.AppContextHolder;
import com.nearme.uikit.R;
import com.nearme.widget.util.UIUtil;

import java.util.HashMap;
import java.util.Map;

public class BaseIconImageView extends ImageView implements Parcelable {

    private static final String TAG = "BaseIconImageView";
    /**
     * Keys are corner radii in dp and are matched by exact Float equality against cornerRadiusDp,
     * so a converted dp value that differs in any decimal finds no entry.
     */
    private static final Map<Float, Integer> RADIUS_DP_RES_MAP;
    private static final float RADIUS_DP_IN_252 = 19.0F;
    private static final float RADIUS_DP_IN_240 = 18.33F;
    private static final float RADIUS_DP_IN_192 = 14.66F;
    private static final float RADIUS_DP_IN_186 = 14.2F;
    private static final float RADIUS_DP_IN_168 = 12.66F;
    private static final float RADIUS_DP_IN_150 = 11.33F;
    private static final float RADIUS_DP_IN_120 = 9.0F;
    private static final float RADIUS_DP_IN_90 = 6.66F;
    private static final float RADIUS_DP_IN_60 = 4.33F;

    static {
        RADIUS_DP_RES_MAP = new HashMap<Float, Integer>(16);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_252, R.drawable.card_default_rect_19_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_240, R.drawable.card_default_rect_18_33_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_192, R.drawable.card_default_rect_14_66_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_186, R.drawable.card_default_rect_14_20_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_168, R.drawable.card_default_rect_12_66_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_150, R.drawable.card_default_rect_11_33_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_120, R.drawable.card_default_rect_9_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_90, R.drawable.card_default_rect_6_66_dp);
        RADIUS_DP_RES_MAP.put(RADIUS_DP_IN_60, R.drawable.card_default_rect_4_33_dp);
    }

    private static final int INVALID = -2;
    /**
     * Both standard values are read once, when the class is loaded; the corner is converted from
     * dp to px through the application context held by AppContextHolder.
     */
    private static final int STANDARD_VIEW_SIZE = UIUtil.getLoadIconWidthHeight();
    private static final int STANDARD_VIEW_CORNER_SIZE = UIUtil.dip2px(AppContextHolder.getAppContext(), UIUtil.getLoadIconCornerRadius());
    private static final int DEFAULT_CORNER_RADIUS_ZERO = 0;
    /**
     * Radius in px: INVALID means derive it later from the layout, zero means no stroke is drawn,
     * and any positive value is used as is.
     */
    private int cornerRadius = DEFAULT_CORNER_RADIUS_ZERO;
    private float cornerRadiusDp = 0f;
    private Paint cornerPaint;
    private boolean showGPLabel = false;
    private boolean showStroke = true;
    private Bitmap defaultGPBitmap = null;
    /**
     * Cache key for lastDrawPath; getPath compares these fields against the current width, height
     * and radius.
     */
    private Path lastDrawPath;
    private int lastDrawCornerRadius = 0;
    private int lastDrawHeight = DEFAULT_CORNER_RADIUS_ZERO;
    private int lastDrawWidth = DEFAULT_CORNER_RADIUS_ZERO;
    private static boolean DEBUGABLE = false;

    public BaseIconImageView(Context context) {
        this(context, null);
    }

    public BaseIconImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseIconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void calCornerRadius() {

        // Runs only while the radius is unresolved, and a stored value stays until setCornerRadius
        // replaces it. Only positive layout sizes count, so MATCH_PARENT, WRAP_CONTENT or absent
        // layout params leave it INVALID, and then no stroke is drawn.
        if (cornerRadius == INVALID) {

            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams != null && layoutParams.height > 0 && layoutParams.width > 0) {
                if (layoutParams.height == STANDARD_VIEW_SIZE) {
                    cornerRadius = STANDARD_VIEW_CORNER_SIZE;
                } else {
                    cornerRadius = UIUtil.getCornerRadiusByIconScale(STANDARD_VIEW_SIZE, STANDARD_VIEW_CORNER_SIZE, layoutParams.height);
                }
            }

            // A zero result from scaling leaves cornerRadiusDp at its previous value.
            if (cornerRadius > 0) {
                cornerRadiusDp = UIUtil.px2dip2(AppContextHolder.getAppContext(), cornerRadius);
            }
            if (DEBUGABLE) {
                Log.d(TAG, String.format("calCornerRadius height = %s, cornerRadius = %s, cornerRadiusDp = %s,  showGPLabel = %s", (layoutParams != null ? layoutParams.height : -99), cornerRadius, cornerRadiusDp, showGPLabel));
            }
        }

    }

    private void drawGPInRightBottom(Canvas canvas) {
        canvas.save();
        // The badge bitmap is decoded on first use and decoded again if it has been recycled.
        if (defaultGPBitmap == null || defaultGPBitmap.isRecycled()) {
            defaultGPBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gp_icon);
        }
        // The right and bottom edges sit 3dp inside the view. For example, a 100px-wide view, a
        // 30px bitmap and 3dp = 9px at density 3 give a left edge of 61.
        canvas.drawBitmap(defaultGPBitmap, getWidth() - defaultGPBitmap.getWidth() - UIUtil.dip2px(getContext(), 3f), getHeight() - defaultGPBitmap.getHeight() - UIUtil.dip2px(getContext(), 3f), null);
        canvas.restore();
    }

    private void drawStroke(Canvas canvas) {
        canvas.drawPath(getPath(), getPaint());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private Paint getPaint() {

        if (cornerPaint == null) {
            cornerPaint = new Paint();
            cornerPaint.setStyle(Paint.Style.STROKE);
            cornerPaint.setAntiAlias(true);
            // Alpha 0x1A is 26 of 255, so the line is black at roughly 10% opacity.
            cornerPaint.setARGB(0x1A, 0, 0, 0);
            cornerPaint.setStrokeWidth(1.0F);
        }

        return cornerPaint;
    }

    public float getConrnerRadiusDp() {
        calCornerRadius();
        return cornerRadiusDp;
    }

    private Path getPath() {
        RectF rectF;
        int viewHeight = getHeight();
        int viewWidth = getWidth();

        Path path = lastDrawPath;
        if (lastDrawHeight != viewHeight || lastDrawWidth != viewWidth || lastDrawCornerRadius != cornerRadius || path == null) {
            // The 1px inset keeps the centred 1px stroke inside the view bounds; a 100x60 view
            // gives the rect (1,1)-(99,59).
            rectF = new RectF(1.0F, 1.0F, viewWidth - 1.0F, viewHeight - 1.0F);
            path = NearRoundRectUtil.getPath(rectF, cornerRadius);
            lastDrawWidth = viewWidth;
            lastDrawHeight = viewHeight;
            lastDrawCornerRadius = cornerRadius;
            lastDrawPath = path;
        }
        return path;
    }

    public int getCornerRadius() {
        calCornerRadius();
        // An unresolved radius is reported as 0 rather than as the INVALID marker.
        return cornerRadius == INVALID ? DEFAULT_CORNER_RADIUS_ZERO : cornerRadius;
    }

    public int getDefaultResourceId() {
        calCornerRadius();
        Integer integer = RADIUS_DP_RES_MAP.get(cornerRadiusDp);

        if (integer == null) {
            // With no map entry, a dp of 0 (radius unresolved or never positive) gives the plain
            // rectangle background, and any other value falls back to the 14.66dp drawable.
            return cornerRadiusDp == 0 ? R.drawable.card_default_rectangle_bg : R.drawable.card_default_rect_14_66_dp;
        }

        return integer;
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = null;
        try {
            Resources.Theme currentTheme = context.getTheme();
            // Uses the theme when there is one so themed styles apply; otherwise it reads through
            // the context directly.
            typedArray = currentTheme != null ? currentTheme.obtainStyledAttributes(attrs, R.styleable.BaseIconImageView, defStyle, 0) : context.obtainStyledAttributes(attrs, R.styleable.BaseIconImageView, defStyle, 0);
            showStroke = typedArray.getBoolean(R.styleable.BaseIconImageView_show_stroke, true);

            // A missing attribute yields INVALID, which defers the radius to calCornerRadius; an
            // explicit 0 turns the stroke off.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.BaseIconImageView_iconRadius_in_dimension, INVALID);
            if (cornerRadius > 0) {
                cornerRadiusDp = UIUtil.px2dip2(AppContextHolder.getAppContext(), cornerRadius);
            }

            showGPLabel = typedArray.getBoolean(R.styleable.BaseIconImageView_show_gp_label, showGPLabel);
            if (DEBUGABLE) {
                Log.d(TAG, String.format("init cornerRadius = %d, showGPLabel = %s", cornerRadius, showGPLabel));
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // The array is recycled in finally, so a failure while reading still releases it.
            // Fields read before the failure keep their values, and the rest keep their defaults.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Only stores the flag, and the badge changes on the next draw. isShowGPLabelAndDraw requests
     * that draw with postInvalidate, so it can be called off the UI thread.
     */
    public void isShowGPLabel(boolean showGPLabel) {
        this.showGPLabel = showGPLabel;
    }

    public void isShowGPLabelAndDraw(boolean showGPLabel) {
        isShowGPLabel(showGPLabel);
        postInvalidate();
    }

    public boolean isShowStroke() {
        return showStroke;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        try {
            // Errors from drawing the image are printed and swallowed so that the stroke and badge
            // are still drawn.
            super.onDraw(canvas);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // INVALID (-2) passes the non-zero test and is resolved just below; if it stays INVALID no
        // stroke is drawn. A size above 2px keeps the 1px-inset rect non-empty.
        if (getWidth() > 2 && getHeight() > 2 && showStroke && cornerRadius != DEFAULT_CORNER_RADIUS_ZERO) {
            calCornerRadius();
            if (cornerRadius != INVALID) {
                drawStroke(canvas);
            }
        }

        // The badge is drawn last, above both the image and the stroke.
        if (showGPLabel) {
            drawGPInRightBottom(canvas);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // When the window becomes visible, an animatable drawable is marked visible again without
        // asking it to restart.
        if (getDrawable() instanceof Animatable && visibility == View.VISIBLE) {
            getDrawable().setVisible(true, false);
        }
    }

    public void setCornerRadius(int cornerRadiusInPx) {
        // Negative values, including INVALID, are ignored, so a caller cannot switch back to a
        // layout-derived radius; 0 disables the stroke. No redraw is requested here.
        if (cornerRadiusInPx < 0) {
            return;
        }
        this.cornerRadius = cornerRadiusInPx;
        cornerRadiusDp = UIUtil.px2dip2(AppContextHolder.getAppContext(), cornerRadiusInPx);
    }

    public void setCornerRadiusAndDraw(int cornerRadiusInPx) {
        setCornerRadius(cornerRadiusInPx);
        postInvalidate();
    }

    /**
     * The field is static, so this switches debug logging for every instance.
     */
    public static void setDebugable(boolean isDebug) {
        BaseIconImageView.DEBUGABLE = isDebug;
    }

    public void setShowStroke(boolean showStroke) {
        this.showStroke = showStroke;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints in this order: the radius, then the cached radius, height and width.
        dest.writeInt(this.cornerRadius);
        dest.writeInt(this.lastDrawCornerRadius);
        dest.writeInt(this.lastDrawHeight);
        dest.writeInt(this.lastDrawWidth);
    }



}
