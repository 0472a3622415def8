/*
 * Callbacks a loader uses to show progress and its percentage, a retry control, and load errors.
 */
package com.nearme.play.module.game;

public interface LoadingCallback {
    /**
     * 显示或隐藏进度窗
     */
    void setLoadingVisible(boolean visible);

    /**
     * 载入错误事件
     */
    void onLoadError();

    void setRetryVisible(boolean isShow);

    /**
     * 发送进度条百分比的改变
     */
    void setLoadingProgress(int newProgress);
}
