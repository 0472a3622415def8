/*
 * Renders a blurred, tinted copy of another view by taking over ColorBlurringView's drawing
 * through reflection on its private fields. Attaching installs a fixed blur config and swaps the
 * parent's blur for a CdoBlur. Each draw calls the parent's private prepare and copies its fields
 * into local mirrors. It then paints the source view offscreen, blurs and saturates the result,
 * scales it up, tints it and hands it to any observers. mBlur is replaced only in
 * onAttachedToWindow, so drawing expects that to have run.
 */
package com.nearme.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.heytap.nearx.theme1.color.support.design.widget.blur.BlurInfo;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlur;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurEngine;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurObserver;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurringView;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ImageHelper;
import com.nearme.play.common.util.ReflectUtil;
import com.nearme.uikit.R;
import com.nearme.widget.util.UIUtil;

import java.util.List;

public class CdoBlurringView extends ColorBlurringView {

	/**
	 * Mirrors of the parent's private fields. reflectInit refreshes them on every draw, so they
	 * hold current values only right after reflectPrepare.
	 */
	private ColorBlurEngine  superBlur;
	private View mSuperBlurredView;
	private ColorBlurConfig  superColorBlurConfig;
	private Bitmap  superBitmapToBlur;
	private Canvas  superBlurringCanvas;
	private int 	superAlgorithmType;
	private List<ColorBlurObserver> superObserverList;
	private BlurInfo superBlurInfo;

	public CdoBlurringView(Context context) {
		super(context);
	}

	/**
	 * Sets blur radius 8, down-scale factor 10 and saturation 1, with the overlay tint from
	 * resources; onDraw uses the same factor to scale the blurred bitmap back up.
	 */
	private void initConfig() {
		ColorBlurConfig config = new ColorBlurConfig.Builder()
				.radius(8)
				.downScaleFactor(10)
				.overlayColor(getContext().getResources().getColor(R.color.blur_cover_color))
				.colorSaturation(1)
				.build();
		this.setColorBlurConfig(config);
	}

	public CdoBlurringView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CdoBlurringView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Mirrors the parent's private blur state via reflection
	private void reflectInit(){
		superBlur = (ColorBlurEngine)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mBlur");
		mSuperBlurredView = (View)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mBlurredView");
		superBitmapToBlur = (Bitmap)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mBitmapToBlur");
		superBlurringCanvas = (Canvas)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mBlurringCanvas");
		Object algorithmType = ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mAlgorithmType");
		// If the field cannot be read, the previously mirrored algorithm type is kept.
		if (algorithmType != null) {
			superAlgorithmType = (int)algorithmType;
		}
        superColorBlurConfig = (ColorBlurConfig)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mColorBlurConfig");
		Object engine = ReflectUtil.getFieldValue(ColorBlur.class, superBlur, "mColorBlurEngine");
        // A blur with no engine gets a RenderScript engine built with the current config.
        if (engine == null) {
            Object rstObj = ReflectUtil.newInstance("com.heytap.nearx.theme1.color.support.design.widget.blur.ColorRenderScriptColorBlur", new Class[] {
                Context.class, ColorBlurConfig.class
            }, new Object[] {
                getContext(), superColorBlurConfig
            });
            ReflectUtil.setFieldValue(ColorBlur.class, superBlur, "mColorBlurEngine", rstObj);
		}
		superObserverList = (List<ColorBlurObserver>)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mObserverList");
		superBlurInfo = (BlurInfo)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mBlurInfo");
	}

	// Calls the parent's private prepare() and refreshes the mirrored state
	private boolean reflectPrepare(){
		boolean rst = false;
		Object prepared = ReflectUtil.invokeMethod(this, "prepare", new Class[0], new Object[0]);
		// A failed invocation returns null, which counts as not prepared and stops the draw.
		if (prepared != null) {
			rst = (boolean)prepared;
		}
		// The mirrors are read after prepare so they pick up whatever bitmap and canvas it left in
		// the parent.
		reflectInit();
		return rst;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The config is set after the parent's attach, and the new CdoBlur is built from that
		// config, so the blur and onDraw use the same values.
		initConfig();
		CdoBlur blur = new CdoBlur(getContext(),
				(ColorBlurConfig)ReflectUtil.getFieldValue(ColorBlurringView.class, this, "mColorBlurConfig"));
		ReflectUtil.setFieldValue(ColorBlurringView.class, this, "mBlur", blur);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn when UIUtil reports blurring off, when prepare fails, or when no source
		// view is set.
		if(!UIUtil.isBlurringEnable() || !reflectPrepare() || null == mSuperBlurredView) {
			return;
		}
        // Fills with white so transparent parts of the source blur against white rather than
        // against the previous frame.
        superBitmapToBlur.eraseColor(Color.WHITE);
        superBlurringCanvas.save();
        // Shifting by the source's scroll and vertical translation draws the part of it currently
        // on screen.
        superBlurringCanvas.translate(-mSuperBlurredView.getScrollX(),
                -(mSuperBlurredView.getScrollY() + mSuperBlurredView.getTranslationY()));
        mSuperBlurredView.draw(superBlurringCanvas);
        superBlurringCanvas.restore();
        Bitmap rstBitmap = superBlur.execute(superBitmapToBlur, true, superAlgorithmType);
        if (rstBitmap != null) {
			Bitmap mVariableBlurBitmap = ImageHelper.getInstance().handleImageEffect(rstBitmap, superColorBlurConfig.colorSatuation());
            canvas.save();
			canvas.translate(0, 0);
			// The blurred bitmap is small, so it is scaled up by the factor; with factor 10, a
			// 36px-wide bitmap covers 360px.
			canvas.scale(superColorBlurConfig.downScaleFactor(), superColorBlurConfig.downScaleFactor());
			canvas.drawBitmap(mVariableBlurBitmap, 0, 0, null);
			canvas.restore();
			// The tint is applied after restore, over the whole unscaled canvas.
			canvas.drawColor(superColorBlurConfig.overlayColor());
            // Observers receive the saturated bitmap and the scale factor only when at least one
            // is registered.
            if (superObserverList.size() != 0) {
                superBlurInfo.setBlurBitmap(mVariableBlurBitmap);
                superBlurInfo.setScale(superColorBlurConfig.downScaleFactor());
                for (ColorBlurObserver observer : superObserverList) {
                    observer.updateView(superBlurInfo);
                }
            }
		}
	}
}
