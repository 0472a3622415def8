/*
 * Request type that asks for protostuff-encoded bodies and decodes a successful reply into a
 * preset result object. setClazz must be called before the response arrives: it records the class
 * and creates the instance that parseNetworkResponse fills through ProtostuffSerializer. The cache
 * choice depends on whether the network is reachable when asked.
 */
package com.nearme.play.sdk.network.extend;

import com.nearme.common.util.AppContextHolder;
import com.nearme.network.cache.CacheStrategy;
import com.nearme.network.internal.BaseRequest;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.play.sdk.network.ProtostuffSerializer;

public class ProtostuffRequest<T> extends BaseRequest<T> {

    private T result;

    private Class<T> clazz;

    public ProtostuffRequest(int method, String url) {
        super(method, url);
        initReqeust();
    }

    @Override
    public CacheStrategy getCacheControl() {
        CacheStrategy strategy;
        try {
            // Online requests force a network fetch; offline, or when the check throws, the
            // standard strategy is used.
            if (AppContextHolder.isNetworkAvailable(AppContextHolder.getAppContext())) {
                strategy = CacheStrategy.FORCE_NETWORK;
            } else {
                strategy = CacheStrategy.STANDERED;
            }
        } catch (Exception e) {
            strategy = CacheStrategy.STANDERED;
        }

        return strategy;
    }

    public void initReqeust() {
        this.addHeader("Accept", "application/x2-protostuff");
        this.addHeader("Content-Type", "application/x2-protostuff");
    }

    @Override
    public T parseNetworkResponse(NetworkResponse response) {
        T t = null;
        if (null != response) {
            // Only status 200 is decoded; any other status or a null response returns null.
            if (response.statusCode == 200) {
                try {
                    // The same result object is merged into and returned on each call; a
                    // NullPointerException, as when setClazz was never called, is rethrown with a
                    // hint, and other errors become IllegalAccessError.
                    ProtostuffSerializer.getInstance().deserialize(response.getData(), clazz,result);
                    t = result;
                } catch (NullPointerException e) {
                    throw new NullPointerException("clazz or result may not set , please check it #" + e.getMessage());
                } catch (Throwable e) {
                    throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: "
                        + e.getMessage());
                }

            }
        }
        return t;
    }

    public void setClazz(Class<T> clazz) {
        this.clazz = clazz;
        try {
            result = clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalAccessError("clazz new instance error , may be not found the default construct method: "
                + e.getMessage());
        }
    }

}
