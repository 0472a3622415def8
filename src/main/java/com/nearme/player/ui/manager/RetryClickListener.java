/*
 * Retry handler for the no-network notice: resets playState, shows loading or hides the
 * controller, then after one second restarts the held task through RetryRunnable.
 */
package com.nearme.player.ui.manager;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PlayerManager playerManager;
    final PlayTask playTask;
    RetryClickListener(PlayerManager playerManager, PlayTask playTask) {
        this.playerManager = playerManager;
        this.playTask = playTask;
    }
    @Override
    public void onClick(View v) {
        if (playTask != null) {
            playerManager.playState = 0;
            if (!playTask.isStarted()) {
                playTask.playerView.showLoadingView(playerManager.playerReady);
            } else {
                playTask.playerView.hideController();
            }
            playTask.playerView.postDelayed(new RetryRunnable(this), 1000L);
        }
    }
}
