package app.core;

import com.nearme.network.internal.Interceptor2;

/**
 * Gives the request interceptor the app sets on the net engine at start: one ProcessorInterceptor,
 * which passes requests and responses to the registered processors.
 */
public class RequestInterceptorFactory {

    private static final RequestInterceptorFactory INSTANCE = new RequestInterceptorFactory();

    private Interceptor2 interceptor;

    public static RequestInterceptorFactory getInstance() {
        return INSTANCE;
    }

    public synchronized Interceptor2 getInterceptor() {
        if (interceptor == null) {
            interceptor = new ProcessorInterceptor();
        }
        return interceptor;
    }
}
