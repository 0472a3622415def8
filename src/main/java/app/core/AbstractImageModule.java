/*
 * Base Glide app module whose options hook changes nothing and which keeps manifest module parsing
 * enabled for subclasses.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 定义了基础扩展库的配置入口
 * 方便Glide集成
 */
public abstract class AbstractImageModule extends AppGlideModule {
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
	}

	@Override
	public boolean isManifestParsingEnabled() {
		return true;
	}
}
