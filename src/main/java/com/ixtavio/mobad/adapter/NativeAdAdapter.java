/*
 * Native ad that fails every load with code 10004 through a Dispatcher-posted notifyError. It
 * provides no view: getAdView returns null and setSize ignores its arguments.
 */
package com.ixtavio.mobad.adapter;

import android.view.View;

import com.ixtavio.mobad.api.nativead.NativeAdListener;
import com.ixtavio.mobad.base.BaseNativeAd;
import com.ixtavio.mobad.service.Dispatcher;

/**
 * 三方原生广告适配
 */
public class NativeAdAdapter extends BaseNativeAd {

    public NativeAdAdapter(NativeAdListener adCallback){
        super(adCallback);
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
                notifyError(10004, "adItemList is null.");
            }
        });
        return true;
    }

    @Override
    public View getAdView() {
        // Always null, since nothing is ever loaded; callers must not try to attach the result.
        return null;
    }

    @Override
    public void setSize(int p1, int p2) {
    }
}
