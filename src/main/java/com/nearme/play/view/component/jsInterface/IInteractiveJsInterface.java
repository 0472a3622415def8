/*
 * Declares the calls an activity or ranking page makes for leaderboards, back button visibility,
 * user region and id, routing and statistics.
 */
package com.nearme.play.view.component.jsInterface;

/**
 * @desc: 活动webView js交互接口
 */
public interface IInteractiveJsInterface {

    /**
     * Template for a download status message: package name, integer status, and progress with one
     * decimal, all as quoted strings. For example, a progress of 50 formats as "50.0".
     */
    String JS_FORMAT_DOWNLOAD = "{\"pkgName\":\"%s\",\"status\":\"%d\",\"progress\":\"%.1f\"}";

    void rankInfoReq(String json);

    void updateGameRank(String json);

    void gameRankNumberReq();

    void openRankPage();

    void openRankDetailsPage(String appCode);

    void userInRankInfoReq(String json);

    boolean setBackBtnVisible(boolean visible);

    String getRegion();

    String getUserUid();

    void route(String json);

    void statSend(String json);
}
