package com.nearme.network.exception;

/**
 * A request failed while following redirects; keeps the url it was redirected to last.
 */
public class RedirectException extends BaseDALException {

    private final String redirectUrl;

    public RedirectException(String redirectUrl, Throwable cause) {
        super("redirect to " + redirectUrl + " failed", cause);
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
