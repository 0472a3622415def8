/*
 * Exposes game-page calls to JavaScript that read the game id, system info and night mode from the
 * hosting activity. It also forwards loading progress, loading completion and orientation requests
 * to that activity. Its methods return plain strings or nothing, so the page receives results
 * synchronously.
 */
package com.nearme.instant.quickgame.h5.webview;

import app.core.GameRuntimeLogger;
import app.core.DisplayUtils;

import android.content.pm.ActivityInfo;
import android.webkit.JavascriptInterface;

import com.nearme.instant.quickgame.h5.H5GameActivity;

public class H5GameJsInterface {
    private H5GameActivity activity;
    private H5GameWebView webView;

    public H5GameJsInterface(H5GameActivity gameActivity, H5GameWebView quickGameWebView) {
        this.activity = gameActivity;
        this.webView = quickGameWebView;
        GameRuntimeLogger.debug("H5GameJsInterface", "H5GameJsInterface gameActivity:" + gameActivity);
    }

    @JavascriptInterface
    public String getGamePkgName() {
        return activity.gameId;
    }

    @JavascriptInterface
    public String getSystemInfo() {
        // A pixel ratio of 1 means the reported screen sizes are raw pixels.
        return SystemInfoUtil.getSystemInfo(activity, 1);
    }
    
    @JavascriptInterface
    public void setLoadingProgress(int progress) {

        activity.updateCpProgress(progress);
    }

    @JavascriptInterface
    public void loadingComplete() {

        activity.endLoading();
    }
    @JavascriptInterface
    public void setWebViewOrientation(String orientation) {
        GameRuntimeLogger.debug("H5GameJsInterface", "setWebViewOrientation:" + orientation);
        // Only the exact strings landscape and portrait change the orientation; any other value is
        // ignored, and a null value makes equals throw.
        if(orientation.equals("landscape")) {
            activity.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else if(orientation.equals("portrait")) {
            activity.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    
    @JavascriptInterface
    public String isNightMode() {
        // The result is returned as the string true or false, not as a boolean.
        int isNight = 0;
        isNight = DisplayUtils.isNightMode(activity) ? 1 : 0;  
        return isNight == 1 ? "true" : "false";
    }
}
