/*
 * Single-method hook that decides whether a URL-specific interceptor takes over; it returns true
 * only after acting.
 */
package com.nearme.play.common.net.processor;

public interface UrlInterceptor {

    public boolean shouldHandle(String url);

}
