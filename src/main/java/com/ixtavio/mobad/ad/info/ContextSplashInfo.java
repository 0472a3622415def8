/*
 * ContextAdInfo for native splash ads that also keeps the NativeSplashParams; its constructor
 * takes these extra params before the listener, unlike the argument order of its sibling classes.
 */
package com.ixtavio.mobad.ad.info;

import android.content.Context;

import com.ixtavio.mobad.api.nativead.INativeSplashAdListener;
import com.ixtavio.mobad.api.nativead.NativeSplashParams;

public class ContextSplashInfo extends ContextAdInfo<INativeSplashAdListener> {

    public final NativeSplashParams extraParams;

    public ContextSplashInfo(Context context, String posId, int timeout, NativeSplashParams extParams, INativeSplashAdListener params) {
        super(context, posId, timeout, params);
        this.extraParams = extParams;
    }

}
