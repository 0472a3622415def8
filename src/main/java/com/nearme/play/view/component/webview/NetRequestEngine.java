/*
 * SyncRequester that serves the web view's synchronous fetches. requestSync gets DomainApi using
 * the application context, fetches the raw response and wraps its body and headers in a
 * CachedResponse. It returns null when there is no response, body or headers, or when reading them
 * throws a RuntimeException.
 */
package com.nearme.play.view.component.webview;

import app.core.SyncRequester;
import app.core.HybridDataCallback;
import app.core.CachedResponse;

import android.content.Context;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.transaction.TransactionListener;


import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * <br/>Description: 网络请求引擎
 * </pre>
 */
public class NetRequestEngine implements SyncRequester {

    private HashMap<String, WebViewDataListener> mListenrMap;

    public NetRequestEngine() {
        mListenrMap = new HashMap<String, WebViewDataListener>();
    }

    @Override
    public CachedResponse requestSync(String url, Map<String, String> headers) {
        // The application context is used here, so the fetch is not tied to any activity.
        Context context = AppContextHolder.getContext();
        DomainApi domainApi = DomainApi.getInstance(context);
        NetworkResponse networkResponse = domainApi.getWebViewData(context, url);
        return getWebViewData(networkResponse);
    }

    private void freeListener(String url) {
        mListenrMap.remove(url);
    }

    private CachedResponse getWebViewData(NetworkResponse netResponse) {
        CachedResponse response = null;
        try {
            // A response without data or without headers gives null, the same as no response at
            // all.
            if (netResponse != null) {
                byte[] data = netResponse.getData();
                Map<String, String> headers = netResponse.headers;
                if (data != null && headers != null) {
                    response = new CachedResponse(data, headers);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The failure callback passes arg3 on as the error message and removes this URL's entry from
     * mListenrMap.
     */
    private class WebViewDataListener implements TransactionListener<NetworkResponse> {
        private HybridDataCallback<CachedResponse> callback;
        private String url;

        public WebViewDataListener(String url, HybridDataCallback<CachedResponse> callback) {
            this.callback = callback;
            this.url = url;
        }

        @Override
        public void onTransactionSucess(int arg0, int arg1, int arg2, NetworkResponse arg3) {
        }

        @Override
        public void onTransactionFailed(int arg0, int arg1, int arg2, Object arg3) {
            String error = (arg3 != null) ? (String) arg3 : null;
            callback.onFailure(error);
            freeListener(url);
        }
    }

}
