/*
 * Selected for server code 5002; its shouldHandle declines every URL by returning false.
 */
package com.nearme.play.common.net.processor;

public class TokenNoProcessor implements UrlInterceptor {
    private String logTag = "cgp-TokenNoProcessor";

    @Override
    public boolean shouldHandle(String url) {
        return false;
    }
}
