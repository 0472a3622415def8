/*
 * Installs itself as the blur helper of a NearAppBarLayout and redraws the blur from the
 * superclass's private state, read by reflection. config writes the instance into the layout and
 * sets the blur settings. On each drawBlurView the private prepare runs, the superclass fields are
 * copied into the out* mirrors, and superDrawBlurView draws from those mirrors. The mirrors are
 * null until the first reflectPrepare call.
 */
package com.nearme.module.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.theme1.color.support.design.widget.blur.BlurInfo;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlur;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurEngine;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurObserver;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurUtil;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ImageHelper;
import com.nearme.play.common.util.ReflectUtil;
import com.nearme.module.R;
import com.nearme.widget.util.UIUtil;

import java.util.List;

public class NearmeColorBlurUtil extends ColorBlurUtil {
    
    private NearAppBarLayout appBarLayout;
    
    private ColorBlurEngine outBlur;
    private View outBlurredView;
    private Bitmap outBitmapToBlur;
    private Canvas outBlurringCanvas;
    private int outAlgorithmType;
    private ColorBlurConfig outColorBlurConfig;
    private List<ColorBlurObserver> outObserverList;
    private BlurInfo outBlurInfo;
    
    public NearmeColorBlurUtil(NearAppBarLayout appBarLayout) {
        super(appBarLayout);
        this.appBarLayout = appBarLayout;
    }
    
    /**
     * Writes this instance into the layout's mColorBlurUtil field by reflection. It then gives the
     * layout the same settings CustomColorBlurUtil uses: radius 8, downscale 10, saturation 1 and
     * the blur_cover_color overlay.
     */
    private void config() {
        ReflectUtil.setFieldValue(null, appBarLayout, "mColorBlurUtil", this);
        ColorBlurConfig config = new ColorBlurConfig.Builder()
                .radius(8)
                .downScaleFactor(10)
                .overlayColor(appBarLayout.getContext().getResources().getColor(R.color.blur_cover_color))
                .colorSaturation(1)
                .build();
        appBarLayout.setBlurViewConfig(config);
    }
    
    private void reflectInit() {
        outBlur = (ColorBlurEngine) ReflectUtil.getFieldValue(ColorBlurUtil.class, this, "mBlur");
        outBlurredView = (View) ReflectUtil.getFieldValue(ColorBlurUtil.class, this, "mBlurredView");
        outBitmapToBlur = (Bitmap) ReflectUtil.getFieldValue(ColorBlurUtil.class,this, "mBitmapToBlur");
        outBlurringCanvas = (Canvas) ReflectUtil.getFieldValue(ColorBlurUtil.class,this, "mBlurringCanvas");
        // The algorithm type is unboxed only when the read returns a value; otherwise the previous
        // mirror value stays, which is zero at first.
        Object type = ReflectUtil.getFieldValue(ColorBlurUtil.class, this, "mAlgorithmType");
        if(type != null) {
            outAlgorithmType = (Integer) type;
        }
        outColorBlurConfig = (ColorBlurConfig) ReflectUtil.getFieldValue(ColorBlurUtil.class,this, "mColorBlurConfig");

        // When a blurred view exists but the blur object's mColorBlurEngine is still null, a
        // ColorRenderScriptColorBlur is built by class name with the view's context and the
        // current config, and it is stored there.
        if(outBlurredView != null) {
            Object engine = ReflectUtil.getFieldValue(ColorBlur.class, outBlur, "mColorBlurEngine");
            if(engine == null) {
                ReflectUtil.setFieldValue(ColorBlur.class, outBlur, "mColorBlurEngine",
                        ReflectUtil.newInstance("com.heytap.nearx.theme1.color.support.design.widget.blur.ColorRenderScriptColorBlur",
                                new Class[]{Context.class, ColorBlurConfig.class},
                                new Object[]{outBlurredView.getContext(),outColorBlurConfig}));
            }
        }
        
        outObserverList = (List<ColorBlurObserver>) ReflectUtil.getFieldValue(ColorBlurUtil.class,this, "mObserverList");
        outBlurInfo = (BlurInfo) ReflectUtil.getFieldValue(ColorBlurUtil.class,this, "mBlurInfo");
        
    }

    /**
     * Calls the superclass's prepare(int) by reflection, and a null result counts as false. The
     * mirrors are refreshed afterwards even when prepare returns false.
     */
    private boolean reflectPrepare(int type) {
        Object ret = ReflectUtil.invokeMethod(this,
                "prepare", new Class[] {int.class}, new Object[] {type});
        boolean b = false;
        if(ret != null) {
            b = (Boolean) ret;
        }

        reflectInit();
        return b;
    }
    
    /**
     * The bitmap is filled with the blurred view's background colour when that background is a
     * ColorDrawable with a non-zero colour, and with white otherwise; a fully transparent colour 0
     * also gives white.
     */
    private void superDrawBlurView(Canvas canvas, int type) {
        if ((outBlurredView.getBackground() != null) && (outBlurredView.getBackground() instanceof ColorDrawable)) {
            if (((ColorDrawable) outBlurredView.getBackground()).getColor() != 0) {
                outBitmapToBlur.eraseColor(((ColorDrawable) outBlurredView.getBackground()).getColor());
            } else {
                outBitmapToBlur.eraseColor(Color.WHITE);
            }
        } else {
            outBitmapToBlur.eraseColor(Color.WHITE);
        }
        outBlurringCanvas.save();
        // Shifts drawing by the view's scroll offsets and its vertical translation before the view
        // paints into the bitmap.
        outBlurringCanvas.translate( -outBlurredView.getScrollX(), -((outBlurredView.getScrollY()) + (outBlurredView.getTranslationY())));
        outBlurredView.draw(outBlurringCanvas);
        outBlurringCanvas.restore();

        Bitmap bitmap = outBlur.execute(outBitmapToBlur, true, outAlgorithmType);
        if (bitmap != null) {
            Bitmap bitmapAfterColorHandler = ImageHelper.getInstance().handleImageEffect(bitmap, outColorBlurConfig.colorSatuation());
            canvas.save();
            canvas.translate(outBlurredView.getX(), 0);
            // Scales the blurred bitmap back up: horizontally by the downscale factor, and
            // vertically so its height fills the app bar. With factor 10, a 200-pixel bar and a
            // 20-pixel bitmap, both scales are 10.
            canvas.scale(outColorBlurConfig.downScaleFactor(), (float) appBarLayout.getHeight() / (float) bitmap.getHeight());
            canvas.drawBitmap(bitmapAfterColorHandler, 0, 0, null);
            canvas.restore();
            // The overlay colour is painted over the whole canvas after the bitmap.
            canvas.drawColor(outColorBlurConfig.overlayColor());
            
            // Observers receive the saturated bitmap and the downscale factor only when the list
            // is non-empty.
            if(outObserverList != null && outObserverList.size() != 0) {
                outBlurInfo.setBlurBitmap(bitmapAfterColorHandler) ;
                outBlurInfo.setScale(outColorBlurConfig.downScaleFactor());
                for (ColorBlurObserver update : outObserverList) {
                    update.updateView(outBlurInfo);
                }
            }
            
        }
    }
    
    @Override
    public void drawBlurView(Canvas canvas, int type) {
        // With blurring disabled nothing is drawn, not even the overlay. Otherwise drawing needs
        // prepare to return true and a blurred view to be known.
        if (!UIUtil.isBlurringEnable()) return;
        if (reflectPrepare(type)) {
            if (outBlurredView != null) {
                superDrawBlurView(canvas, type);
            }
        }
    }
    
    /**
     * Creates a helper for the layout and installs it through the instance config().
     */
    public static void config(NearAppBarLayout layout) {
        NearmeColorBlurUtil util = new NearmeColorBlurUtil(layout);
        util.config();
        
    }
}
