/*
 * Delayed step of a retry click: re-runs startPlay on the task the click listener holds.
 */
package com.nearme.player.ui.manager;

class RetryRunnable implements Runnable {
    final RetryClickListener clickListener;

    RetryRunnable(RetryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {

        clickListener.playerManager.startPlay(clickListener.playTask);
    }
}
