/*
 * GenericAdInfo that takes any Context together with a fullscreen listener, so the type itself
 * does not require an Activity.
 */
package com.ixtavio.mobad.ad.info;

import android.content.Context;

import com.ixtavio.mobad.api.fullscreen.IFullscreenAdListener;

public class ContextFullscreenInfo extends GenericAdInfo<Context, IFullscreenAdListener> {
    public ContextFullscreenInfo(Context context, String posId , int timeout, IFullscreenAdListener params) {
        super(context, posId, timeout, params);
    }
}
