/*
 * Fetches page data asynchronously for the hybrid bridge. Each call creates an Html5Listener,
 * which is kept in the map under its URL until the transaction ends and is then removed. A success
 * with a non-empty JSON result calls onSuccess; every other outcome calls onFailure.
 */
package com.nearme.play.view.component.webview;

import app.core.HybridDataCallback;

import android.text.TextUtils;

import com.nearme.network.exception.BaseDALException;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionUIListener;

import java.util.HashMap;

public class HybridNetworkDataManager {

    private HashMap<String, Html5Listener> mListenrMap;

    public HybridNetworkDataManager() {
        mListenrMap = new HashMap<String, Html5Listener>();
    }

    public void getHybridNetworkData(ITagable tagable, String url, HybridDataCallback<String> callback) {
        Html5Listener listener = new Html5Listener(url, callback);
        // A second request for the same URL replaces the first entry, and whichever request
        // finishes first removes the entry for that URL.
        mListenrMap.put(url, listener);
		DomainApi.getHtml5Data(tagable, url, listener);
    }

    private void freeListener(String url) {
        mListenrMap.remove(url);
    }

    private class Html5Listener extends TransactionUIListener<H5Dto> {
        private HybridDataCallback<String> callback;
        private String url;

        public Html5Listener(String url, HybridDataCallback<String> callback) {
            this.callback = callback;
            this.url = url;
        }

        @Override
        protected void onTransactionFailedUI(int arg0, int arg1, int arg2, Object handler) {
            // The error message is passed on only when the handler is a BaseDALException;
            // otherwise the callback receives null.
            String error = (handler instanceof BaseDALException) ? ((BaseDALException) handler).getMessage() : null;
            callback.onFailure(error);
            freeListener(url);
        }

        @Override
        protected void onTransactionSuccessUI(int arg0, int arg1, int arg2, H5Dto h5Dto) {
            if (h5Dto != null && !TextUtils.isEmpty(h5Dto.getJsonResult())) {
                callback.onSuccess(h5Dto.getJsonResult());
            } else {
                // A null DTO or an empty result is reported as a failure with a null message. The
                // map entry is removed there, and the later remove on the same key has no effect.
                onTransactionFailedUI(arg0, arg1, arg2, null);
            }
            freeListener(url);
        }
    }
}
