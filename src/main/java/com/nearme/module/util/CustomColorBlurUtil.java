/*
 * Blur helper bound to one view that keeps the view's context. With it, makeBlurConfig builds a
 * new config on each call: radius 8, downscale factor 10, saturation 1 and the blur_cover_color
 * resource as overlay.
 */
package com.nearme.module.util;

import android.content.Context;
import android.view.View;

import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurUtil;
import com.nearme.module.R;

public class CustomColorBlurUtil extends ColorBlurUtil {
	
	Context mContext;
	
	public CustomColorBlurUtil(View view) {
		super(view);
		mContext = view.getContext();
	}
	
	public ColorBlurConfig makeBlurConfig() {
		return new ColorBlurConfig.Builder()
                .radius(8)
                .downScaleFactor(10)
                .overlayColor(mContext.getResources().getColor(R.color.blur_cover_color))
                .colorSaturation(1)
                .build() ;
		
	}
}
