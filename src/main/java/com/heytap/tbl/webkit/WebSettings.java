package com.heytap.tbl.webkit;

/**
 * Settings of the TBL WebView. TypeConversionUtils presents the platform settings of a WebView
 * through this type.
 */
public abstract class WebSettings extends android.webkit.WebSettings {
}
