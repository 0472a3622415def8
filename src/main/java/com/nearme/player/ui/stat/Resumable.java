package com.nearme.player.ui.stat;

/**
 * Reports whether the implementer is currently in its active state.
 */
public interface Resumable {

    /**
     * 当前是否是活动状态
     *
     * @return true 说明当前处于活动状态，false反之
     */
    boolean isResume();
}
