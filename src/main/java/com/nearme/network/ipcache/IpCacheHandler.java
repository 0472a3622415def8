package com.nearme.network.ipcache;

import java.io.IOException;
import java.net.InetSocketAddress;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that notes, for every successful exchange, the address the host was reached
 * at (IPCacheUtil), so that a later failed request can be retried there.
 */
public class IpCacheHandler implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Connection connection = chain.connection();
        if (connection != null && response.isSuccessful()) {
            InetSocketAddress address = connection.route().socketAddress();
            if (address != null && address.getAddress() != null) {
                IPCacheUtil.putIp(chain.request().url().host(), address.getAddress().getHostAddress());
            }
        }
        return response;
    }
}
