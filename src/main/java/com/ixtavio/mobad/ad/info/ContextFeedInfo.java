/*
 * ContextAdInfo fixed to a feed-ad listener; it adds nothing beyond forwarding the constructor
 * arguments.
 */
package com.ixtavio.mobad.ad.info;

import android.content.Context;

import com.ixtavio.mobad.api.nativead.IFeedAdListener;

public class ContextFeedInfo extends ContextAdInfo<IFeedAdListener> {

    public ContextFeedInfo(Context context, String posId, int timeout, IFeedAdListener params) {
        super(context, posId, timeout, params);
    }

}
