/*
 * Wraps a TabItem with its index, the page class to show and four icon JSON strings for normal and
 * pressed states in day and night themes. Most getters read straight from the wrapped item, and
 * setName writes through to it. Search bar visibility is copied once at construction, so later
 * changes to the item do not reach it. The icon getters pick the night or day string on each call,
 * and isTabIconJsonValid combines that choice with the item's start and end times.
 */
package com.nearme.play.module.base.tab;

import android.text.TextUtils;

import com.heytap.nearx.uikit.utils.NearDarkModeUtil;
import com.nearme.play.app.BaseApp;
import com.nearme.play.log.QGLog;

import java.util.ArrayList;

public class TabData {

    private final TabItem tabItem;
    private final Class<?> tabClass;
    private final int tabIndex;
    private String tabIconJson;
    private String tabIconPressJson;
    private String nightTabIconJson;
    private String nightTabIconPressJson;
    private boolean searchBarVisible;

    public TabData(TabItem tabItem2, Class<?> tabClass2, int index) {
        this.tabItem = tabItem2;
        this.tabClass = tabClass2;
        this.tabIndex = index;
        // Captured once here; isSearchBarVisible keeps returning this value even if the item's
        // flag changes later.
        this.searchBarVisible = tabItem2.isSearchBarVisible();
    }

    public Class<?> getTabClass() {
        return this.tabClass;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public String getName() {
        return this.tabItem.getName();
    }

    public int getPageCount() {
        // A null page list counts as zero pages rather than throwing.
        if (this.tabItem.getPages() != null) {
            return this.tabItem.getPages().size();
        }
        return 0;
    }

    public ArrayList<PageItem> getPages() {
        // The item's page list must be an ArrayList at runtime, or this cast throws
        // ClassCastException.
        return (ArrayList<PageItem>) this.tabItem.getPages();
    }

    public void setName(String name) {
        this.tabItem.setName(name);
    }

    public void setTabIconJsons(String tabIconJson2, String tabIconPressJson2, String nightTabIconJson2, String nightTabIconPressJson2) {
        this.tabIconJson = tabIconJson2;
        this.tabIconPressJson = tabIconPressJson2;
        this.nightTabIconJson = nightTabIconJson2;
        this.nightTabIconPressJson = nightTabIconPressJson2;
    }

    public String getTabIconJson() {
        // Checked on every call, so a theme switch changes the returned string without setting the
        // icons again; a night value never set through setTabIconJsons comes back as null.
        if (NearDarkModeUtil.isNightMode(BaseApp.getBaseApp())) {
            return this.nightTabIconJson;
        }
        return this.tabIconJson;
    }

    public String getTabIconPressJson() {
        if (NearDarkModeUtil.isNightMode(BaseApp.getBaseApp())) {
            return this.nightTabIconPressJson;
        }
        return this.tabIconPressJson;
    }

    public int getTabType() {
        return this.tabItem.getTabType();
    }

    public int getId() {
        return this.tabItem.getId();
    }

    public String getServerName() {
        return this.tabItem.getSeverName();
    }

    public boolean isTabIconJsonValid() {
        long curTime = System.currentTimeMillis();
        QGLog.debug("TabData", "isTabIconJsonValid---------->curTime----------->" + System.currentTimeMillis());
        QGLog.debug("TabData", "isTabIconJsonValid---------->mTab.getStartTime()----------->" + this.tabItem.getStartTime() + " , mTab.getEndTime() = " + this.tabItem.getEndTime());
        QGLog.debug("TabData", "isTabIconJsonValid---------->getTabIconJson()----------->" + getTabIconJson());
        QGLog.debug("TabData", "isTabIconJsonValid---------->getTabIconPressJson()----------->" + getTabIconPressJson());
        // Both bounds are inclusive: with start 1000 and end 2000, a time of 2000 passes and 2001
        // fails. Both strings must also be non-empty for the current theme, so a missing night
        // icon fails the check only in night mode.
        if (curTime < this.tabItem.getStartTime() || curTime > this.tabItem.getEndTime() || TextUtils.isEmpty(getTabIconJson()) || TextUtils.isEmpty(getTabIconPressJson())) {
            return false;
        }
        return true;
    }

    public boolean isSearchBarVisible() {
        return this.searchBarVisible;
    }
}
