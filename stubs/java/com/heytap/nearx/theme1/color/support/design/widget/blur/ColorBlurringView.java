// Stands in for the UI kit's blurring view (theme1 blur package): draws a blurred copy of the
// view given with setBlurredView, shrunk by the config's downscale factor, blurred, saturated,
// scaled back up and covered with the overlay color; observers get each blurred bitmap.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorBlurringView extends View {

    private ColorBlurEngine mBlur;
    private View mBlurredView;
    private Bitmap mBitmapToBlur;
    private Canvas mBlurringCanvas;
    private int mAlgorithmType;
    private ColorBlurConfig mColorBlurConfig;
    private final List<ColorBlurObserver> mObserverList = new ArrayList<>();
    private final BlurInfo mBlurInfo = new BlurInfo();

    public ColorBlurringView(Context context) {
        this(context, null);
    }

    public ColorBlurringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBlurringView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setColorBlurConfig(new ColorBlurConfig.Builder().build());
    }

    public void setColorBlurConfig(ColorBlurConfig config) {
        mColorBlurConfig = config;
        mBlur = new ColorBlur(getContext(), config);
        invalidate();
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    /**
     * Makes the small bitmap the blurred view is drawn into; false when there is no view to blur
     * or it has no size yet.
     */
    private boolean prepare() {
        if (mBlurredView == null || mBlurredView.getWidth() == 0 || mBlurredView.getHeight() == 0) {
            return false;
        }
        int factor = Math.max(1, mColorBlurConfig.downScaleFactor());
        int width = Math.max(1, mBlurredView.getWidth() / factor);
        int height = Math.max(1, mBlurredView.getHeight() / factor);
        if (mBitmapToBlur == null || mBitmapToBlur.getWidth() != width || mBitmapToBlur.getHeight() != height) {
            mBitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            mBlurringCanvas.scale(1f / factor, 1f / factor);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepare()) {
            return;
        }
        mBitmapToBlur.eraseColor(Color.WHITE);
        mBlurringCanvas.save();
        mBlurringCanvas.translate(-mBlurredView.getScrollX(), -mBlurredView.getScrollY());
        mBlurredView.draw(mBlurringCanvas);
        mBlurringCanvas.restore();
        Bitmap blurred = mBlur.execute(mBitmapToBlur, true, mAlgorithmType);
        if (blurred == null) {
            return;
        }
        Bitmap saturated = ImageHelper.getInstance().handleImageEffect(blurred, mColorBlurConfig.colorSatuation());
        int factor = Math.max(1, mColorBlurConfig.downScaleFactor());
        canvas.save();
        canvas.scale(factor, factor);
        canvas.drawBitmap(saturated, 0, 0, null);
        canvas.restore();
        canvas.drawColor(mColorBlurConfig.overlayColor());
        if (!mObserverList.isEmpty()) {
            mBlurInfo.setBlurBitmap(saturated);
            mBlurInfo.setScale(factor);
            for (ColorBlurObserver observer : mObserverList) {
                observer.updateView(mBlurInfo);
            }
        }
    }
}
