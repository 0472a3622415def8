/*
 * Turns platform webkit objects into the TBL types the WebView hands out, and a TBL picture
 * listener into a platform one. Null stays null, and an object already of the TBL type is returned
 * as it is. Otherwise a wrapper is made, or, for the two client types, null is returned.
 */
package com.heytap.tbl.webkit;

import android.graphics.Picture;

/**
 * Converts between the platform webkit types and the TBL ones the WebView hands out.
 */
final class TypeConversionUtils {

    private TypeConversionUtils() {
    }

    static WebBackForwardList toTblWebBackForwardList(android.webkit.WebBackForwardList list) {
        if (list == null) {
            return null;
        }
        // A list that is already the TBL type is returned cast, so it is not wrapped a second
        // time.
        if (list instanceof WebBackForwardList) {
            return (WebBackForwardList) list;
        }
        return new WebBackForwardList(list);
    }

    static WebSettings toTblWebSettings(android.webkit.WebSettings settings) {
        if (settings == null) {
            return null;
        }
        if (settings instanceof WebSettings) {
            return (WebSettings) settings;
        }
        return new WebSettingsAdapter(settings);
    }

    /**
     * Only a client of the TBL type can be returned; a platform client set directly gives null.
     */
    static WebChromeClient toTblWebChromeClient(android.webkit.WebChromeClient client) {
        return client instanceof WebChromeClient ? (WebChromeClient) client : null;
    }

    static WebViewClient toTblWebViewClient(android.webkit.WebViewClient client) {
        return client instanceof WebViewClient ? (WebViewClient) client : null;
    }

    @SuppressWarnings("deprecation")
    static android.webkit.WebView.PictureListener toSysPictureListener(final WebView.PictureListener listener) {
        if (listener == null) {
            return null;
        }
        // Calls from a view that is not a TBL WebView are dropped, since the TBL listener only
        // accepts that type.
        return new android.webkit.WebView.PictureListener() {
            @Override
            public void onNewPicture(android.webkit.WebView view, Picture picture) {
                if (view instanceof WebView) {
                    listener.onNewPicture((WebView) view, picture);
                }
            }
        };
    }
}
