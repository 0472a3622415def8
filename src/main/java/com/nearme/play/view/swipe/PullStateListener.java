package com.nearme.play.view.swipe;

/**
 * 拉动状态更新回调
 */

public interface PullStateListener {

    /**
     * 准备状态
     */
    void onPrepare();

    /**
     * 进入刷新状态
     */
    void onRefreshStart();

    /**
     * 完成状态
     */
    void onComplete();

    /**
     * 刷新等状态结束后的结束状态
     */
    void onPullEnd();

    /**
     * 拉动开始状态,标志被拉动
     */
    void onPullStart();

    /**
     * 用来通知当前状态(下拉OR上拉)
     *
     * @param status     当前状态
     * @param isPullDown 当前是否下拉,true为下拉,false为上拉
     */
    void onStatusChanged(int status, boolean isPullDown, boolean topView);
}
