// Stands in for the UI kit's blur helper of a bar (theme1 blur package): draws, behind its host
// view, a blurred copy of the view set with setBlurredView - shrunk by the config's downscale
// factor, blurred, saturated, scaled back up and covered with the overlay color. Observers get
// each blurred bitmap. The config comes from setColorBlurConfig, or makeBlurConfig when unset.
package com.heytap.nearx.theme1.color.support.design.widget.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorBlurUtil {

    private final View mHostView;
    private ColorBlurEngine mBlur;
    private View mBlurredView;
    private Bitmap mBitmapToBlur;
    private Canvas mBlurringCanvas;
    private int mAlgorithmType;
    private ColorBlurConfig mColorBlurConfig;
    private final List<ColorBlurObserver> mObserverList = new ArrayList<>();
    private final BlurInfo mBlurInfo = new BlurInfo();

    public ColorBlurUtil(View hostView) {
        this.mHostView = hostView;
    }

    /** The config used when none is set: the blur config's defaults. */
    public ColorBlurConfig makeBlurConfig() {
        return new ColorBlurConfig.Builder().build();
    }

    public void setColorBlurConfig(ColorBlurConfig config) {
        mColorBlurConfig = config;
        mBlur = new ColorBlur(mHostView.getContext(), config);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
    }

    /**
     * Makes the small bitmap for a host of this size; false when there is nothing to blur yet.
     */
    private boolean prepare(int type) {
        if (mColorBlurConfig == null) {
            setColorBlurConfig(makeBlurConfig());
        }
        if (mBlurredView == null || mHostView.getWidth() == 0 || mHostView.getHeight() == 0) {
            return false;
        }
        int factor = Math.max(1, mColorBlurConfig.downScaleFactor());
        int width = Math.max(1, mHostView.getWidth() / factor);
        int height = Math.max(1, mHostView.getHeight() / factor);
        if (mBitmapToBlur == null || mBitmapToBlur.getWidth() != width || mBitmapToBlur.getHeight() != height) {
            mBitmapToBlur = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBlurringCanvas = new Canvas(mBitmapToBlur);
            mBlurringCanvas.scale(1f / factor, 1f / factor);
        }
        return true;
    }

    public void drawBlurView(Canvas canvas, int type) {
        if (!prepare(type)) {
            return;
        }
        mBitmapToBlur.eraseColor(Color.WHITE);
        mBlurringCanvas.save();
        mBlurringCanvas.translate(-mBlurredView.getScrollX(), -(mBlurredView.getScrollY() + mBlurredView.getTranslationY()));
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
