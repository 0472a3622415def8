/*
 * Native ad base that forwards show and click events to its NativeAdListener. Both are skipped
 * when getState() returns 5, or once destroy has cleared the listener.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.AdListeners;
import com.ixtavio.mobad.api.nativead.NativeAd;
import com.ixtavio.mobad.api.nativead.NativeAdListener;

public abstract class BaseNativeAd extends AbstractAd implements NativeAd {

    private NativeAdListener callback;

    public BaseNativeAd(NativeAdListener adCallback) {
        super(adCallback);
        callback = adCallback;
    }

    /**
     * Price variant: the price is passed to AbstractAd along with the listener.
     */
    public BaseNativeAd(int price, NativeAdListener adCallback) {
        super(price, adCallback);
        callback = adCallback;
    }

    @Override
    public void destroy() {
        if (callback != null) {
            // After this, notifyAdShown and notifyAdClicked find a null listener and do nothing.
            callback = null;
        }
        super.destroy();
    }

    protected final void notifyAdShown() {
        if (5 == getState()) {
            return;
        }
        AdListeners.InteractionListener cb = callback;
        if (cb != null) {
            cb.onAdShow(0);
        }
    }

    protected final void notifyAdClicked() {
        if (getState() == 5) {
            return;
        }
        AdListeners.InteractionListener cb = callback;
        if (cb != null) {
            // Clicks are reported with an empty string argument.
            cb.onAdClick("");
        }
    }
}
