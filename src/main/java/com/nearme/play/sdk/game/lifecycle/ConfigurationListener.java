package com.nearme.play.sdk.game.lifecycle;

import android.content.res.Configuration;

/**
 * Game lifecycle and configuration callbacks, registered on InstantGameSdk.getGameInfo(). Every
 * callback does nothing by default, so a listener overrides only what it needs.
 */
public abstract class ConfigurationListener {

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onGameResume() {
    }

    public void onGamePause() {
    }

    public void onGameDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityOrientationChange(int newOrientation) {
    }
}
