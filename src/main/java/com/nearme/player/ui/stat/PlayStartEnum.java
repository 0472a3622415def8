package com.nearme.player.ui.stat;

/**
 * How a video play started: by itself (auto play) or by the user.
 */
public enum PlayStartEnum {
    AutoPlay,
    CustomPlay
}
