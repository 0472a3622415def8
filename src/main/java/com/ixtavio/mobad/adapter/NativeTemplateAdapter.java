/*
 * Template ad built on BaseDrawAd that posts error 10004 through the Dispatcher on each load. It
 * returns null from getAdView, so it never has content to display.
 */
package com.ixtavio.mobad.adapter;

import android.view.View;

import com.ixtavio.mobad.api.template.TemplateAdListener;
import com.ixtavio.mobad.base.BaseDrawAd;
import com.ixtavio.mobad.service.Dispatcher;

public class NativeTemplateAdapter extends BaseDrawAd {

    public NativeTemplateAdapter(TemplateAdListener callback){
        super(callback);
    }

    @Override
    public int getAdSource() {
        return 0;
    }

    @Override
    protected boolean doLoad(String p1) {
        Dispatcher.post(new Runnable() {
            @Override
            public void run() {
                // Uses the generic notifyError; BaseDrawAd's notifyAdFailed, with its fixed code
                // -1, is not called here.
                notifyError(10004, "adItemList is null.");
            }
        });
        return true;
    }

    @Override
    public View getAdView() {
        return null;
    }

}
