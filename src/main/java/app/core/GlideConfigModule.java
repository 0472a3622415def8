/*
 * Deprecated hooks for configuring Glide: one adjusts options on a GlideBuilder, the other
 * registers components on Glide's Registry.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideConfigModule {

    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);

    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
