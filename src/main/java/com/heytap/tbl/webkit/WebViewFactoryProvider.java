package com.heytap.tbl.webkit;

/**
 * Factory provider of the TBL core: the platform factory provider plus the core's log manager.
 */
public interface WebViewFactoryProvider extends android.webkit.WebViewFactoryProvider {

    XlogManager getXlogManager();
}
