/*
 * Computes the headers a request to url would carry: a throwaway Request gets the optional Accept
 * header, HeaderInitInterceptor.preIntercept adds its own, and the request's header map is
 * returned.
 */
package app.core;

import android.text.TextUtils;

import com.nearme.network.internal.Request;
import com.nearme.stat.network.HeaderInitInterceptor;

import java.util.Map;

public class RequestHeaderBuilder {

    public static Map<String, String> buildHeaders(int method, String url, String accept) {
        HeaderInitInterceptor interceptor = new HeaderInitInterceptor();
        Request request = new Request(method, url);

        if (!TextUtils.isEmpty(accept)) {
            request.addHeader("Accept", accept);
        }

        interceptor.preIntercept(request);
        return request.getRequestHeader();
    }
}
