package com.nearme.player.ui.stat;

/**
 * Why a video play stopped before its end: paused by the user or by the app, or an error.
 */
public enum PlayInterruptEnum {
    CustomPause,
    AutoPause,
    NetError,
    PlayUrlRedictError,
    PlaySourceError,
    PlayRenderError,
    PlayUnknowError
}
