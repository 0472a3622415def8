package com.nearme.widget;

import android.content.Context;

import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlur;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.nearme.play.common.util.ReflectUtil;

public class CdoBlur extends ColorBlur {
	public CdoBlur(final Context context, final ColorBlurConfig config) {
		super(context, config);

		// Replace the parent's blur engine with a RenderScript based one. If that engine cannot be
		// made, the parent's own blur engine stays in place.
		Object rstObj = ReflectUtil.newInstance("com.heytap.nearx.theme1.color.support.design.widget.blur.ColorRenderScriptColorBlur", new Class[] {
			Context.class, ColorBlurConfig.class
		}, new Object[] {
			context, config
		});
		if (rstObj != null) {
			ReflectUtil.setFieldValue(ColorBlur.class, this, "mColorBlurEngine", rstObj);
		}
	}
}
