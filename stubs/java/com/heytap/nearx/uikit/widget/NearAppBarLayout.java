// Stands in for the UI kit's app bar: a material AppBarLayout that tells listeners how far the
// content under it has scrolled (its scale range, 0 to 1) and can draw a blurred copy of the
// view behind it as its backdrop.
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlur;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ImageHelper;
import com.heytap.nearx.uikit.internal.utils.blur.NearBlurConfig;

import java.util.ArrayList;
import java.util.List;

public class NearAppBarLayout extends AppBarLayout {

    public interface OnScaleRangeChangedListener {
        void onScaleRangeChanged(NearAppBarLayout layout, float range);
    }

    private final List<OnScaleRangeChangedListener> scaleListeners = new ArrayList<>();

    private ColorBlurConfig blurConfig;
    private ColorBlur blur;
    private View blurView;
    private Bitmap blurSource;
    private Canvas blurCanvas;
    private boolean drawingBlur;
    private final int[] barLocation = new int[2];
    private final int[] viewLocation = new int[2];
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::invalidate;

    public NearAppBarLayout(Context context) {
        super(context);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        if (listener != null && !scaleListeners.contains(listener)) {
            scaleListeners.add(listener);
        }
    }

    public void removeOnScaleRangeChangedListener(OnScaleRangeChangedListener listener) {
        scaleListeners.remove(listener);
    }

    /** Tells every listener how far (0 to 1) the content has moved under the bar. */
    public void dispatchScaleRange(float range) {
        for (OnScaleRangeChangedListener listener : new ArrayList<>(scaleListeners)) {
            listener.onScaleRangeChanged(this, range);
        }
    }

    /** Whether the bar shows any child that can follow the scale range. */
    public boolean hasScaleableChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                return true;
            }
        }
        return false;
    }

    /** Distance in px over which the scale range goes from 0 to 1: the bar's content height. */
    public int getTotalScaleRange() {
        return Math.max(0, getMeasuredHeight() - getPaddingTop());
    }

    public void setBlurViewConfig(NearBlurConfig config) {
        setBlurViewConfig(new ColorBlurConfig.Builder()
                .radius(config.radius())
                .downScaleFactor(config.downScaleFactor())
                .overlayColor(config.overlayColor())
                .colorSaturation(config.nearSaturation())
                .build());
    }

    public void setBlurViewConfig(ColorBlurConfig config) {
        blurConfig = config;
        blur = config == null ? null : new ColorBlur(getContext(), config);
        releaseBitmap();
        invalidate();
    }

    /** The view whose part behind this bar is blurred and drawn as the bar's backdrop. */
    public void setBlurView(View view) {
        if (blurView != null) {
            blurView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        blurView = view;
        if (view != null) {
            view.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
        setWillNotDraw(false);
        invalidate();
    }

    public void destroyBlurResource() {
        if (blurView != null) {
            blurView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            blurView = null;
        }
        releaseBitmap();
    }

    @Override
    public void draw(Canvas canvas) {
        drawBlur(canvas);
        super.draw(canvas);
    }

    private void drawBlur(Canvas canvas) {
        if (drawingBlur || blurView == null || blur == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int scale = blurConfig.downScaleFactor();
        int w = Math.max(1, getWidth() / scale);
        int h = Math.max(1, getHeight() / scale);
        if (blurSource == null || blurSource.getWidth() != w || blurSource.getHeight() != h) {
            releaseBitmap();
            blurSource = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            blurCanvas = new Canvas(blurSource);
        }
        getLocationInWindow(barLocation);
        blurView.getLocationInWindow(viewLocation);
        drawingBlur = true;
        try {
            blurSource.eraseColor(0xFFFFFFFF);
            blurCanvas.save();
            blurCanvas.scale(1f / scale, 1f / scale);
            blurCanvas.translate(viewLocation[0] - barLocation[0] - blurView.getScrollX(),
                    viewLocation[1] - barLocation[1] - blurView.getScrollY());
            blurView.draw(blurCanvas);
            blurCanvas.restore();
        } finally {
            drawingBlur = false;
        }
        Bitmap blurred = blur.execute(blurSource, true, 0);
        if (blurred == null) {
            return;
        }
        Bitmap shown = ImageHelper.getInstance().handleImageEffect(blurred, blurConfig.colorSatuation());
        canvas.save();
        canvas.scale((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
        canvas.drawBitmap(shown, 0, 0, null);
        canvas.restore();
        canvas.drawColor(blurConfig.overlayColor());
    }

    private void releaseBitmap() {
        if (blurSource != null) {
            blurSource.recycle();
            blurSource = null;
            blurCanvas = null;
        }
    }
}
