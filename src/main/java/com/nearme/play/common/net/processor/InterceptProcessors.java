/*
 * Factory for interceptors. createProcessors builds the two type-based processors.
 * createUrlInterceptor maps small internal codes to the URL interceptors that
 * ResponseErrorProcessor picks from server return codes.
 */
package com.nearme.play.common.net.processor;

import java.util.ArrayList;
import java.util.List;

public class InterceptProcessors {

    /**
     * Returns null for a type with no case, but both constants have one.
     */
    private static InterceptProcessor createProcessor(InterceptProcessorType type) {
        InterceptProcessor processor = null;
        switch (type) {
            case RESPONSE_ERROR:
                processor = new ResponseErrorProcessor(type);
                break;
            case REQUEST_TIMEOUT:
                processor = new RepeatedLoginProcessor(type);
                break;
            default:
                break;
        }
        return processor;
    }

    /**
     * Codes 1, 2 and 3 give TokenInvalidProcessor, TokenNoProcessor and LoginExceptionProcessor;
     * any other code gives null, which ResponseErrorProcessor treats as nothing to do. Each call
     * returns a new instance.
     */
    public static UrlInterceptor createUrlInterceptor(int errorCode) {
        UrlInterceptor urlInterceptor = null;
        switch (errorCode) {
            case 1:
                urlInterceptor = new TokenInvalidProcessor();
                break;
            case 2:
                urlInterceptor = new TokenNoProcessor();
                break;
            case 3:
                urlInterceptor = new LoginExceptionProcessor();
                break;
            default:
                break;
        }
        return urlInterceptor;
    }

    /**
     * Returns a fresh list on each call, with the RESPONSE_ERROR processor first and then the
     * REQUEST_TIMEOUT one.
     */
    public static List<InterceptProcessor> createProcessors() {
        List<InterceptProcessor> processors = new ArrayList<>();
        processors.add(createProcessor(InterceptProcessorType.RESPONSE_ERROR));
        processors.add(createProcessor(InterceptProcessorType.REQUEST_TIMEOUT));
        return processors;
    }
}
