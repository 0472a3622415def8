package com.nearme.play.view.component;

/**
 * 用于可重新加载数据的组件。
 */
public interface Reloadable {

    /**
     * 执行重新加载逻辑
     */
    void doReload();
}
