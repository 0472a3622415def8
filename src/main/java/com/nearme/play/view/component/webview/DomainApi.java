/*
 * Entry points for fetching web view data over the network. The instance method runs a
 * WebViewDataTranscation and returns its NetworkResponse, which NetRequestEngine.requestSync uses.
 * The static methods start asynchronous requests on CdoNetworkEngine: one parses the body into
 * H5Dto for page data requests, the other returns the raw NetworkResponse.
 */
package com.nearme.play.view.component.webview;

import android.content.Context;
import android.net.Uri;

import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.request.GenericRequest;
import com.nearme.network.util.Singleton;
import com.nearme.stat.network.CdoNetworkEngine;
import com.nearme.transaction.ITagable;
import com.nearme.transaction.TransactionListener;

public class DomainApi {

    /**
     * getInstance delegates to this holder, whose create builds the instance from the given
     * Context; the constructor keeps nothing from it.
     */
    private static Singleton<DomainApi, Context> mSingleTon = new Singleton<DomainApi, Context>() {
        @Override
        protected DomainApi create(Context context) {
            return new DomainApi(context);
        }
    };

    public static DomainApi getInstance(Context context) {
        return mSingleTon.getInstance(context);
    }

    private DomainApi(Context context) {

    }

    /**
     * <br/>Description: 获取webview用到的扩展数据
     */
    public NetworkResponse getWebViewData(Context context, String url) {
        return new WebViewDataTranscation(url, null).getWebviewData();
    }

    /**
     * 提供给js的异步接口
     *
     * @param tagable
     * @param url
     * @param listener
     */
    public static void getHtml5Data(ITagable tagable, String url,
                                    TransactionListener listener) {
        // The body is parsed into H5Dto, which HybridNetworkDataManager unwraps into a JSON string
        // for the page.
        CdoNetworkEngine.getInstance().execGetRequest(H5Dto.class, url, null,
                true, listener);
    }

    public static void getWebViewData(String url, TransactionListener<NetworkResponse> listener) {
        // The parser returns the response unchanged, so the listener receives the raw body and
        // headers.
        GenericRequest<NetworkResponse> request = new GenericRequest<NetworkResponse>(0, url) {

            @Override
            public NetworkResponse parseNetworkResponse(NetworkResponse response) {
                return response;
            }
        };
        request.setEnableGzip(false);
        // FORCE_NETWORK skips the cache, and the Host header is taken from the URL being fetched.
        request.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
        request.addHeader("Host", Uri.parse(url).getHost());
        CdoNetworkEngine.getInstance().execRequest(request, listener);
    }
}
