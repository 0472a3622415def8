package app.core;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.RequestInterceptor;
import com.nearme.network.internal.NetworkResponse;
import com.nearme.network.internal.Request;

import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

import okhttp3.Interceptor;

/**
 * The HTTP engine a NetworkClient sends its requests through (OkHttpEngine).
 */
public interface HttpEngine {

    /** Adds a network interceptor; takes effect for clients built after the call. */
    void addInterceptor(Interceptor interceptor);

    /** The hooks run around every request. */
    void setListener(RequestInterceptor listener);

    List<String> dnsLookup(String host) throws UnknownHostException;

    /** Sends the request on the calling thread and returns the raw response. */
    NetworkResponse execute(Request request) throws BaseDALException;

    /** Cancels the calls in flight that carry the request's tag. */
    void cancel(Request request);

    void setHostnameVerifier(HostnameVerifier verifier);

    void exit();
}
