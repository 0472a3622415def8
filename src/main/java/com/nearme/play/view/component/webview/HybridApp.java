/*
 * Bridge given to the web view. Page network data requests go to HybridNetworkDataManager, and
 * native API calls go to a NativeApi built from the activity, the UI callbacks and the UI params.
 * BaseWebActivity also reaches that NativeApi through getNativeApi to forward activity and
 * permission results.
 */
package com.nearme.play.view.component.webview;

import app.core.HybridDataCallback;
import app.core.HybridNativeBridge;

import android.app.Activity;

import com.nearme.play.view.component.webview.nativeapi.NativeApi;
import com.nearme.transaction.ITagable;

import org.json.JSONObject;

public class HybridApp implements HybridNativeBridge {
    private ITagable mTagable;

    private HybridNetworkDataManager mHybridDataManager;

    private NativeApi mApiManager;

    public HybridApp(Activity context, IWebViewContent uiListener,
                     WebContentUiParams uiParams) {
        // The tag is set only when the activity implements ITagable; otherwise null is passed on
        // with each data request.
        mTagable = (context instanceof ITagable) ? (ITagable) context : null;
        mHybridDataManager = new HybridNetworkDataManager();
        mApiManager = new NativeApi(context, uiListener, uiParams);
    }

    @Override
    public void getHybridWebViewNetworkData(String url, HybridDataCallback<String> callback) {
        mHybridDataManager.getHybridNetworkData(mTagable, url, callback);
    }

    @Override
    public String callNativeApi(JSONObject res) {
        return mApiManager.callApi(res);
    }

    public NativeApi getNativeApi() {
        return mApiManager;
    }
}
