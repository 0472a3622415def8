/*
 * Offers the full-screen ad type by reusing the interstitial implementation, so the full-screen
 * listener receives the interstitial's load, show and close reports.
 */
package com.ixtavio.mobad.ad.admob;

import android.content.Context;

import com.ixtavio.mobad.api.fullscreen.IFullscreenAd;
import com.ixtavio.mobad.api.fullscreen.IFullscreenAdListener;
import com.ixtavio.mobad.api.stat.IStatService;

/**
 * Google's full-screen ad: the interstitial format, reported to a full-screen listener.
 */
public class FullscreenAdImpl extends InterstitialAdImpl implements IFullscreenAd {

    /**
     * Adds no members of its own; each argument goes unchanged to the superclass.
     */
    public FullscreenAdImpl(Context context, String posId, String adUnitId, int timeout,
                            IFullscreenAdListener listener, IStatService adService) {
        super(context, posId, adUnitId, timeout, listener, adService);
    }
}
