/*
 * Base for template ads that keeps the TemplateAdListener and delivers show, close and failure
 * events to it. Each event is skipped when getState() returns 5 or when the listener is null.
 * Video, pause, resume and extra-view support are stubs that do or report nothing.
 */
package com.ixtavio.mobad.base;

import android.view.View;

import com.ixtavio.mobad.api.AdCloseCallback;
import com.ixtavio.mobad.api.AdListeners;
import com.ixtavio.mobad.api.template.TemplateAd;
import com.ixtavio.mobad.api.template.TemplateAdListener;

public abstract class BaseDrawAd extends AbstractAd implements TemplateAd {

    private TemplateAdListener callback;

    public BaseDrawAd(TemplateAdListener adCallback) {
        super(adCallback);
        callback = adCallback;
    }

    public BaseDrawAd(int price, TemplateAdListener adCallback) {
        super(price, adCallback);
        callback = adCallback;
    }

    /**
     * Always passes -1 as the code, so only the message varies between failures.
     */
    protected void notifyAdFailed(String p1) {
        if (5 == getState()) {
            return;
        }
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        AdListeners.InteractionListener cb = callback;
        if (cb != null) {
            cb.onAdFailed(-1, p1);
        }
    }

    /**
     * Overrides the parent's close notification so the template listener's onAdClose is called
     * directly.
     */
    @Override
    protected void notifyClosed() {
        if (5 == getState()) {
            return;
        }
        AdCloseCallback.Listener cb = callback;
        if (cb != null) {
            cb.onAdClose();
        }
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public View getExtraView() {
        return null;
    }

    protected final void notifyAdShown() {
        if (5 == getState()) {
            return;
        }
        AdListeners.InteractionListener cb = callback;
        if (cb != null) {
            // The show argument is fixed at 0.
            cb.onAdShow(0);
        }
    }
}
