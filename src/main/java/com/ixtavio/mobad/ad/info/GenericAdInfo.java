/*
 * Base for typed ad infos that stores a final context of subtype T and a final listener of type E,
 * and passes posId and timeout up to AdInfo.
 */
package com.ixtavio.mobad.ad.info;

import android.content.Context;

import com.ixtavio.mobad.api.IAd;

public class GenericAdInfo<T extends Context,E extends IAd.Listener> extends AdInfo{

    public final T context;
    public final E params;

    public GenericAdInfo(T context, String posId, int timeout, E params) {
        super(posId, timeout);
        this.context = context;
        this.params = params;
    }

}
