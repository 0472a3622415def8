/*
 * Splash base that only passes a base listener, with or without a price, on to AbstractShowableAd;
 * loading and showing are left to subclasses.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.AdListeners;
import com.ixtavio.mobad.api.display.SplashAd;

public abstract class BaseSplashAd extends AbstractShowableAd implements SplashAd {

    public BaseSplashAd(AdListeners.BaseListener adCallback) {
        super(adCallback);
    }

    public BaseSplashAd(int price, AdListeners.BaseListener adCallback) {
        super(price, adCallback);
    }
}
