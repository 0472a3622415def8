/*
 * Contract for a screen that hosts an interactive web view: it exposes the view, loads URLs, and
 * toggles the title bar and back button.
 */
package com.nearme.play.module.game;

import com.nearme.play.view.component.IInteractiveWebView;
import com.nearme.play.view.component.InteractiveWebView;

public interface WebViewHost {
    /**
     * 获取WebView对象
     */
    InteractiveWebView getWebView();

    /**
     * 加载url
     */
    void loadUrl(String url);

    IInteractiveWebView getInteractiveWebView();

    void setTitleBarVisible(boolean visible);

    void setBackBtnVisible(boolean visible);
}
