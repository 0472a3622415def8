package com.oplus.tbl.webview.sdk;

/**
 *  Get the version of the webview sdk.
 */
public class
SdkVersion {
    /**
     * Always returns the string "200011".
     */
    public static String getVersion() {
        return String.valueOf(200011);
    }
}
