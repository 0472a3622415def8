/*
 * Fetches a URL's response through the network engine and reports the outcome to an optional
 * listener. getWebviewData builds a request that passes the response through unparsed and runs it
 * on the calling thread. It then calls the listener before returning the same value the listener
 * received.
 */
package com.nearme.play.view.component.webview;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.request.GenericRequest;
import com.nearme.transaction.BaseTransation;
import com.nearme.transaction.TransactionListener;

public class WebViewDataTranscation extends BaseNetTransaction<NetworkResponse> {
    private TransactionListener listener;
    private String mUrl;

    public WebViewDataTranscation(String url, TransactionListener transactionListener) {
        super(1011, BaseTransation.Priority.NORMAL);
        this.mUrl = url;
        this.listener = transactionListener;
    }

    public NetworkResponse getWebviewData() {
        // The override returns the engine's NetworkResponse object itself, so no model parsing
        // happens on this path.
        GenericRequest<NetworkResponse> genericRequest = new GenericRequest<NetworkResponse>(0, this.mUrl) {
            @Override // com.nearme.network.request.GenericRequest
            public NetworkResponse parseNetworkResponse(NetworkResponse networkResponse) {
                return networkResponse;
            }
        };
        genericRequest.setEnableGzip(false);
        genericRequest.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
        NetworkResponse networkResponse = null;
        try {
            networkResponse = getNetRequestEngine().request(genericRequest);
            TransactionListener transactionListener = this.listener;
            if (transactionListener != null) {
                // The listener runs on the calling thread before this method returns, and its
                // three int arguments are always 0.
                transactionListener.onTransactionSucess(0, 0, 0, networkResponse);
            }
            return networkResponse;
        } catch (BaseDALException e) {
            TransactionListener transactionListener = this.listener;
            if (transactionListener != null) {
                transactionListener.onTransactionFailed(0, 0, 0, null);
            }
            return null;
        }
    }
}
