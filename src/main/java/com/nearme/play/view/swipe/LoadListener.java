package com.nearme.play.view.swipe;

/**
 * 底部加载更多数据回调接口
 */
public interface LoadListener {

    /**
     * 加载更多
     */
    void onLoad();

}
