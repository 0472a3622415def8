/*
 * Declares the page-facing calls that H5WebViewJsInterface implements: clipboard, closing the
 * page, channel, brand, user and region queries, and opening activities, games, videos and web
 * views.
 */
package com.nearme.play.view.component.jsInterface;

public interface IH5WebViewJsInterface {
    void clipboardText(String text);

    void closePage();

    String getChannelId();

    String getClipboardText();

    String getPhoneBrand();

    String getUserInfo();

    String getUserRegion();

    void openActivity(String json);

    void startGame(String json);

    void openVideoPlayer(String title, String url);

    void openWebView(String title, String url, String className);

    String getBattleResult(String battleId);
}
