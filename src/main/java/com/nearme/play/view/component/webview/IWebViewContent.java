/*
 * Callbacks from the web layer to the hosting screen, covering the title, loading display,
 * progress, content and no-data states. It also holds constants for loading styles, bottom-bar
 * types and bottom-bar JSON keys.
 */
package com.nearme.play.view.component.webview;

import com.nearme.webplus.WebPlusCallback;
import com.nearme.webplus.webview.HybridWebView;

public interface IWebViewContent {

    /**
     * Values for WebContentUiParams.loadingStyle, checked in BaseWebActivity.showLoading.
     * SHOW_NONE and BOTTOM_SIMPLE_BUTTON are both 3, so compare a value only against its own
     * group.
     */
    int SHOW_LOADING_VIEW = 1;
    int SHOW_PROGRESSBAR = 2;
    int SHOW_NONE = 3;
    int BOTTOM_SIMPLE_BUTTON = 3;
    int BOTTOM_DOWNLOAD_SIMPLE = 1;
    int BOTTOM_DOWNLOAD_FULL = 2;
	String BOTTOM_TYPE = "bottom";
	String BOTTOM_DOWNLOAD_APPID = "appId";
	String BOTTOM_BOARD_URL = "boardUrl";
	String BOTTOM_DOWNLOAD_TYPE = "downloadType";
	String BOTTOM_BACKGROUND_COLOR = "backgroundColor";
	String BOTTOM_BTN_TEXT_COLOR = "btnTextColor";
	String BOTTOM_BTN_COLOR = "btnColor";
	String BOTTOM_BTN_TEXT = "text";

	int TYPE_REPLY = 2;

	public void setTitleText(String title);   //设置标题

	public void initPageViewOnRetryClickListener(final String reloadUrl, final String reloadTitle, final WebPlusCallback wpCallback);

	public void showLoading();//显示loading

	/**
	 * BaseWebActivity acts only when this value is 100 and the progress-bar style is active.
	 */
	public void setLoadingProgress(int newProgress);

	public void showContentView();

	public HybridWebView getWebView();

	public void showNoData();
}
