package com.nearme.play.view.swipe;

/**
 * 释放view准备状态接口
 */
public interface ReleaseListener {

    /**
     * 释放view的回调
     */
    void onRelease();

}
