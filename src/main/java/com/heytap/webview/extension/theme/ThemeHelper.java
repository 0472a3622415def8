package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

public class ThemeHelper {
  /**
   * If registered object uses web view's end page to use night mode, proper to specify update
   * background color to true or fasle.
   *
   * @param webView web view
   * @param updateBackground if true, will set web view's background color
   */
  public static void applyTheme(WebView webView, boolean updateBackground) {
    ThemeObject themeObject = new ThemeObject(webView, updateBackground);
    webView.addJavascriptInterface(themeObject, "HeytapTheme");
    // setForceDarkAllowed exists from API 29. Turning it off leaves darkening to the page hooks
    // and the optional background colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      webView.setForceDarkAllowed(false);
    }
    // The manager keeps the object only weakly, so registering does not extend its lifetime.
    ThemeManager.getInstance().register(themeObject);
  }

  public static boolean isNightMode(Configuration configuration) {
    // Only the night bits of uiMode are compared. UI_MODE_NIGHT_UNDEFINED counts as day.
    return Configuration.UI_MODE_NIGHT_YES == (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK);
  }

  public static void onConfigChanged(Activity activity, Configuration configuration) {
    ThemeManager.getInstance().onConfigurationChanged(activity, configuration);
  }


}
