/*
 * Wraps a fragment's argument bundle, so tab pages are set up through typed setters and read back
 * through getters. A null bundle is replaced by a new empty one, so every getter has a bundle to
 * read. A key that was never set falls back to a default: 0 for most ints, 1 for page mode, null
 * for the tab id and an empty list for page items.
 */
package app.core;

import android.os.Bundle;

import com.nearme.play.module.base.tab.PageItem;

import java.util.ArrayList;

/**
 * Typed access to the arguments of a tab fragment, kept in the wrapped bundle.
 */
public class TabArguments {
    static final String KEY_IS_TAB = "is_tab";
    static final String KEY_TAB_TAG = "tab_tag";
    static final String KEY_TAB_ID = "tab_id";
    static final String KEY_SHOW_TITLE = "show_title";
    /** Read by BaseTabViewPagerFragment: the space above the content. */
    static final String KEY_PADDING_TOP = "key_content_margin_top";
    static final String KEY_SEARCH_BAR_HEIGHT = "search_bar_height";
    static final String KEY_PAGE_MODE = "page_mode";
    static final String KEY_PAGE_LEVEL = "page_level";
    static final String KEY_PAGE_ITEMS = "page_items";
    static final String KEY_SHOW_TAB_LAYOUT = "show_tab_layout";
    static final String KEY_MODULE_ID = "module_id";
    static final String KEY_STAT_MODULE_ID = "stat_module_id";
    static final String KEY_SHOW_DIVIDER = "show_divider";
    static final String KEY_TAB_BACKGROUND_HEIGHT = "tab_background_height";
    static final String KEY_TAB_STYLE = "tab_style";
    static final String KEY_DEFAULT_SELECTED_INDEX = "default_selected_index";
    static final String KEY_SCENE = "scene";

    private final Bundle bundle;

    public TabArguments(Bundle bundle) {
        // When null is passed, the setters write to this new bundle and not to anything the caller
        // holds, so getBundle must be used to pass it on.
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /**
     * This is the wrapped bundle itself, so setter calls made after this still change what was
     * returned.
     */
    public Bundle getBundle() {
        return bundle;
    }

    public void setIsTab(boolean isTab) {
        bundle.putBoolean(KEY_IS_TAB, isTab);
    }


    public void setTabTag(String tag) {
        bundle.putString(KEY_TAB_TAG, tag);
    }

    public void setTabId(String tabId) {
        bundle.putString(KEY_TAB_ID, tabId);
    }

    public String getTabId() {
        return bundle.getString(KEY_TAB_ID);
    }

    public void setShowTitle(boolean show) {
        bundle.putBoolean(KEY_SHOW_TITLE, show);
    }

    public void setPaddingTop(int paddingTop) {
        bundle.putInt(KEY_PADDING_TOP, paddingTop);
    }

    /**
     * An unset padding reads as 0, the Bundle.getInt default.
     */
    public int getPaddingTop() {
        return bundle.getInt(KEY_PADDING_TOP);
    }

    public void setSearchBarHeight(int height) {
        bundle.putInt(KEY_SEARCH_BAR_HEIGHT, height);
    }

    public void setPageMode(int pageMode) {
        bundle.putInt(KEY_PAGE_MODE, pageMode);
    }

    public int getPageMode() {
        // A page mode that was never set reads as 1, not 0.
        return bundle.getInt(KEY_PAGE_MODE, 1);
    }

    public void setPageLevel(int pageLevel) {
        bundle.putInt(KEY_PAGE_LEVEL, pageLevel);
    }

    public void setPageItems(ArrayList<PageItem> pageItems) {
        // The list is stored with putSerializable, and getPageItems reads it back under the same
        // key.
        bundle.putSerializable(KEY_PAGE_ITEMS, pageItems);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<PageItem> getPageItems() {
        Object items = bundle.getSerializable(KEY_PAGE_ITEMS);
        // A missing value, or one that is not an ArrayList, gives a new empty list, never null.
        // Only the list type is checked, not the type of its elements.
        return items instanceof ArrayList ? (ArrayList<PageItem>) items : new ArrayList<>();
    }

    public void setShowTabLayout(boolean show) {
        bundle.putBoolean(KEY_SHOW_TAB_LAYOUT, show);
    }

    public void setModuleId(String moduleId) {
        bundle.putString(KEY_MODULE_ID, moduleId);
    }

    public void setStatModuleId(String moduleId) {
        bundle.putString(KEY_STAT_MODULE_ID, moduleId);
    }

    /**
     * The module id for statistics: the one set for them, else the tab id.
     */
    public String getStatModuleId() {
        String id = bundle.getString(KEY_STAT_MODULE_ID);
        // Only null falls back to the tab id, so an empty string set as the stat id is returned as
        // it is. For example, with no stat id set and tab id "t1", this returns "t1".
        return id != null ? id : getTabId();
    }

    public void setShowDivider(boolean show) {
        bundle.putBoolean(KEY_SHOW_DIVIDER, show);
    }

    public void setTabBackgroundHeight(int height) {
        bundle.putInt(KEY_TAB_BACKGROUND_HEIGHT, height);
    }

    public void setTabStyle(int style) {
        bundle.putInt(KEY_TAB_STYLE, style);
    }

    public void setDefaultSelectedIndex(int index) {
        bundle.putInt(KEY_DEFAULT_SELECTED_INDEX, index);
    }

    public int getDefaultSelectedIndex() {
        // An unset index reads as 0.
        return bundle.getInt(KEY_DEFAULT_SELECTED_INDEX);
    }

    public void setScene(int scene) {
        bundle.putInt(KEY_SCENE, scene);
    }
}
