/*
 * Glide DataFetcher that downloads a URL through the "netengine" service and hands Glide the
 * response body stream. loadData runs the request synchronously with FORCE_NETWORK and reports
 * either the stream or a failure to the callback. The response and stream stay in fields so
 * cleanup can close them after Glide has read the data.
 */
package app.core;

import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.nearme.ComponentManager;
import com.nearme.common.util.AppContextHolder;
import com.nearme.network.INetRequestEngine;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;

public class NetworkStreamFetcher implements DataFetcher<InputStream> {
    private static String TAG = "StreamFetcher";
    private InputStream stream;
    private NetworkResponse response;
    private final String url;

    NetworkStreamFetcher(String url) {
        this.url = url;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Closes the stream first and the response after. An IOException from the stream is printed
     * and does not stop the response from being closed.
     */
    @Override
    public void cleanup() {
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetworkResponse networkResponse = this.response;
        if (networkResponse != null) {
            networkResponse.close();
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        ImageLoaderLog.debug(TAG, "loadData---starts, url=" + this.url);
        INetRequestEngine requestEngine = (INetRequestEngine) ComponentManager.getInstance(AppContextHolder.getAppContext()).getServiceComponent("netengine");
        // parseNetworkResponse yields null because the body is read straight from the response
        // stream below.
        Request request = new BaseRequest(this.url) {
            @Override
            public Object parseNetworkResponse(NetworkResponse response) {
                return null;
            }
        };
        request.setCacheStragegy(CacheStrategy.FORCE_NETWORK);
        request.addExtra("TAG_NET_MONITOR", "uiimageloader");
        try {
            this.response = requestEngine.execute(request);
            ImageLoaderLog.debug(TAG, "loadData---ends, url=" + url + ", mResponse=" + response);
            if (this.response != null) {
                this.stream = this.response.getInputStrem();
                // The length check is added only when Content-Length is present and neither
                // Content-Encoding nor Transfer-Encoding is set, so the header describes the bytes
                // as sent. For example, Content-Length 2048 wraps the stream with 2048 as its
                // expected length.
                if (this.response.headers != null && !TextUtils.isEmpty(this.response.headers.get("Content-Length")) && TextUtils.isEmpty(this.response.headers.get("Content-Encoding")) && TextUtils.isEmpty(this.response.headers.get("Transfer-Encoding"))) {
                    // A non-numeric header makes parseInt throw, and the NumberFormatException
                    // branch reports that as a load failure.
                    int contentLength = Integer.parseInt(this.response.headers.get("Content-Length"));
                    callback.onDataReady(LengthCheckedInputStream.wrap(this.stream, contentLength));
                    return;
                }
                callback.onDataReady(this.stream);
            } else {
                callback.onLoadFailed(new IOException("Null response, url=" + this.url));
            }
        } catch (BaseDALException e) {
            e.printStackTrace();
            callback.onLoadFailed(e);
            ImageLoaderLog.error(TAG, "loadData, url=" + this.url, e);
        } catch (NumberFormatException e2) {
            e2.printStackTrace();
            callback.onLoadFailed(e2);
            ImageLoaderLog.error(TAG, "loadData, url=" + this.url, e2);
        }
    }
}
