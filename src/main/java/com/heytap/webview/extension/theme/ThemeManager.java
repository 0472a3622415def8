/*
 * Keeps one process-wide registry of theme objects and, on a configuration change for an Activity,
 * passes the new night flag only to those whose WebView context is that same Activity instance.
 */
package com.heytap.webview.extension.theme;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.WeakHashMap;

class ThemeManager {

  private static ThemeManager instance = new ThemeManager();

  static ThemeManager getInstance() {
    return instance;
  }

  /**
   * Keys are weakly held and the values are unused.
   */
  private WeakHashMap<ThemeObject, Integer> themeObjects = new WeakHashMap<>();

  void onConfigurationChanged(Activity activity, Configuration configuration) {
    boolean night = ThemeHelper.isNightMode(configuration);
    updateNightMode(activity, night);
  }

  void updateNightMode(Activity activity, boolean night) {
    for (ThemeObject tmp : themeObjects.keySet()) {
      if (tmp != null && activity == tmp.getContext()) {
        tmp.updateNight(night);
      }
    }
  }

  void register(ThemeObject themeObject) {
    themeObjects.put(themeObject, null);
  }
}
