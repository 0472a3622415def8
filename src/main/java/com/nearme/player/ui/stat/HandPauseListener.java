/*
 * Callback for a pause or play done by hand, with a nested implementation that does nothing.
 */
package com.nearme.player.ui.stat;

public interface HandPauseListener {

    /**
     * 手动暂停/播放时回调
     */
    void onHandPause(boolean isHandPlay);

    class EmptyHandPauseListener implements HandPauseListener {
        @Override
        public void onHandPause(boolean pause) {

        }
    }
}
