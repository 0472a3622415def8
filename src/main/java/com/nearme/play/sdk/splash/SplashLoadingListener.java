/*
 * Callbacks for loading progress updates and for the end of loading.
 */
package com.nearme.play.sdk.splash;

public interface SplashLoadingListener {
    void onProgressChanged(int progress);

    void onLoadingFinished();
}
