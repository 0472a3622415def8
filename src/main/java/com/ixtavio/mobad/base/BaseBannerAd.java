/*
 * Banner base that keeps its own reference to the banner listener, alongside the one handed to
 * AbstractShowableAd.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.display.BannerAd;
import com.ixtavio.mobad.api.display.BannerAdListener;

public abstract class BaseBannerAd extends AbstractShowableAd implements BannerAd {
    
    private BannerAdListener listener;

    public BaseBannerAd(BannerAdListener bannerAdCallback){
        super(bannerAdCallback);
        listener = bannerAdCallback;
    }

    @Override
    public void destroy() {
        // The local reference is dropped before the parent's destroy runs.
        listener = null;
        super.destroy();
    }
}
