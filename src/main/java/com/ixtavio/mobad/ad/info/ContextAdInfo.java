/*
 * Pairs a plain Context with a native-ad listener on top of AdInfo's posId and timeout; the
 * listener must be an INativeListener rather than an IAd.Listener.
 */
package com.ixtavio.mobad.ad.info;

import android.content.Context;

import com.ixtavio.mobad.api.nativead.INativeListener;

public class ContextAdInfo<E extends INativeListener> extends AdInfo {

    public final Context context;
    public final E params;

    public ContextAdInfo(Context context, String posId, int timeout, E params) {
        super(posId, timeout);
        this.context = context;
        this.params = params;
    }

}
