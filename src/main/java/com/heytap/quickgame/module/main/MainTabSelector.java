/*
 * Holds the tab the main screen should open on. selectTab maps a static page id to its first tab
 * id, stores it, and, when the main activity on the stack is a MainActivity, switches it and
 * finishes every other activity.
 */
package com.heytap.quickgame.module.main;

import app.core.ActivityStack;

import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.main.BaseMainActivity;

import java.util.HashMap;

/** 主tab选择 */
public class MainTabSelector {

  /**
   * -1 means no tab chosen; hasSelectedTab tests exactly this value.
   */
  private int selectedTabId = -1;
  private static MainTabSelector instance;

  public static MainTabSelector getInstance() {

    if (instance == null) {
      instance = new MainTabSelector();
    }
    return instance;
  }

  public int getSelectedTabId() {

    return selectedTabId;
  }

  public boolean hasSelectedTab() {

    return selectedTabId != -1;
  }

  public void selectTab(HashMap<String, Object> urlInfo, int tabId) {

    BaseMainActivity mainActivity = ActivityStack.getMainActivity();

    int firstTabId = TabManager.Companion.getInstanceLazy().getTabIdByStaticPage(tabId)[0];
    QGLog.debug("MainTabSelector", "selectTab------------>tabId = " + firstTabId);

    // -1 means no tab serves that page, so the earlier selection is kept.
    if (firstTabId == -1) {
      return;
    }

    // Stored before the activity check, so a MainActivity created later still opens this tab in
    // onSafeCreate.
    selectedTabId = firstTabId;
    if (mainActivity instanceof MainActivity) {
      ((MainActivity) mainActivity).selectedTab(firstTabId, tabId);
      App.getApp().getTestHostInfo().onTabSelected();
      ActivityStack.finishAllExceptMain();
    }
  }
}
