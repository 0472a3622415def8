package app.core;

import android.content.Context;

import com.bumptech.glide.Registry;

/**
 * Callbacks for tuning the Glide builder and registering Registry components.
 */
@Deprecated
public interface GlideConfigModule {

    void applyOptions(Context context, com.bumptech.glide.f builder);

    void registerComponents(Context context, com.bumptech.glide.e glide, Registry registry);
}
