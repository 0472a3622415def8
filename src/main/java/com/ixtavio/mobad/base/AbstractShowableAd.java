package com.ixtavio.mobad.base;

import android.app.Activity;

import com.ixtavio.mobad.api.AdListeners;

import java.util.concurrent.Callable;

/**
 * An ad that shows itself in an activity once loaded (splash, banner, interstitial, reward).
 */
public abstract class AbstractShowableAd extends AbstractAd {

    public AbstractShowableAd(AdListeners.BaseListener listener) {
        super(listener);
    }

    public AbstractShowableAd(int price, AdListeners.BaseListener listener) {
        super(price, listener);
    }

    public void show(final Activity activity) {
        runShow(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return showInActivity(activity);
            }
        });
    }

    /** Shows the loaded ad in activity; false when there is nothing to show. */
    protected boolean showInActivity(Activity activity) {
        return doShow(activity);
    }

    /** The network's own show; an ad without one has nothing to show. */
    protected boolean doShow(Activity activity) {
        return false;
    }
}
