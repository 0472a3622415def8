// Stands in for Google Mobile Ads' LoadAdError: why an ad request failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The server's response; null when the request got none. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** No ad server is reachable here, so a request finds no ad. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
