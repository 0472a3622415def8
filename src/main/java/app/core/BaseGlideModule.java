/*
 * Abstract base with an empty registerComponents hook; nothing is registered unless a subclass
 * overrides it.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class BaseGlideModule {
    public void registerComponents(Context context, com.bumptech.glide.Glide builder, Registry registry){

    }
}
