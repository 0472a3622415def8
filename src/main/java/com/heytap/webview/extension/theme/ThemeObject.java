/*
 * Carries one WebView's night-mode flag, exposes it to page script, and on a change recolours the
 * view and calls the page's own apply or remove hook.
 */
package com.heytap.webview.extension.theme;

import android.content.Context;
import android.graphics.Color;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

class ThemeObject {

  private WebView webView;
  private boolean updateBackground;

  private boolean night;

  ThemeObject(WebView webView, boolean update) {
    this.webView = webView;
    this.updateBackground = update;
    // Starts from the WebView context's current configuration, so isNight answers correctly before
    // any change arrives.
    night = ThemeHelper.isNightMode(webView.getContext().getResources().getConfiguration());
  }

  Context getContext() {
    return webView == null ? null : webView.getContext();
  }

  void setNightMode(WebView webView, boolean nightMode) {
    if (nightMode) {
      if (updateBackground) {
        webView.setBackgroundColor(Color.BLACK);
      }
      // The script guard makes this do nothing on pages that define no hook.
      webView.loadUrl("javascript:if(window.applyNightMode){window.applyNightMode();}");
    } else {
      if (updateBackground) {
        webView.setBackgroundColor(Color.WHITE);
      }
      webView.loadUrl("javascript:if(window.removeNightMode){window.removeNightMode();}");
    }
  }

  void updateNight(boolean newNightMode) {
    // Acts only on a real change, so repeated configuration events with the same mode run no
    // script.
    if (newNightMode != this.night) {
      this.night = newNightMode;
      setNightMode(webView, night);
    }
  }

  /**
   * WARN: this function will be invoked in JS thread, call {@link
   * android.app.Activity#runOnUiThread(Runnable)} before update UI
   */
  @Keep
  @JavascriptInterface
  public boolean isNight() {
    return this.night;
  }
}
