package app.core;

import com.nearme.network.internal.RequestInterceptor;

/**
 * Gives the request interceptor the app sets on the net engine at start: one ProcessorInterceptor,
 * which passes requests and responses to the registered processors.
 */
public class RequestInterceptorFactory {

    private static final RequestInterceptorFactory INSTANCE = new RequestInterceptorFactory();

    private RequestInterceptor interceptor;

    public static RequestInterceptorFactory getInstance() {
        return INSTANCE;
    }

    public synchronized RequestInterceptor getInterceptor() {
        if (interceptor == null) {
            interceptor = new ProcessorInterceptor();
        }
        return interceptor;
    }
}
