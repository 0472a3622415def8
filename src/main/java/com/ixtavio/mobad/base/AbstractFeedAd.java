package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.AdListeners;

/**
 * A feed ad, whose loads deliver data of type T for the host to lay out in its list.
 */
public abstract class AbstractFeedAd<T> extends AbstractAd {

    public AbstractFeedAd(AdListeners.BaseListener listener) {
        super(listener);
    }

    protected void notifyFeedError(int code, String msg) {
        notifyError(code, msg);
    }
}
