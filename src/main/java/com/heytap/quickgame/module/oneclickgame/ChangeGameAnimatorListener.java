package com.heytap.quickgame.module.oneclickgame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the fade-out of the one-click card when the player asks for another game: once the card
 * has faded, the entrance animation plays again to show the next game.
 */
class ChangeGameAnimatorListener extends AnimatorListenerAdapter {

    private final OneClickGameActivity activity;

    ChangeGameAnimatorListener(OneClickGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing()) {
            activity.startEntranceAnimation();
        }
    }
}
