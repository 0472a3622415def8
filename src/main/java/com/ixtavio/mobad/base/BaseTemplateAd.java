/*
 * Adds the ContextTemplateAd interface on top of BaseDrawAd's template event forwarding, passing
 * the listener and optional price straight through.
 */
package com.ixtavio.mobad.base;

import com.ixtavio.mobad.api.template.ContextTemplateAd;
import com.ixtavio.mobad.api.template.TemplateAdListener;

public abstract class BaseTemplateAd extends BaseDrawAd implements ContextTemplateAd {
    public BaseTemplateAd(TemplateAdListener callback) {
        super(callback);
    }

    public BaseTemplateAd(int price, TemplateAdListener callback) {
        super(price, callback);
    }
}
