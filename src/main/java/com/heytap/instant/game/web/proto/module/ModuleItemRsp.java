/*
 * Describes one main tab of the module list as a protostuff message. It holds the tab's identity
 * and name, four icon variants given both as image addresses and as animation json, the tab type,
 * a search bar flag, an optional display window and the tab's pages. Getters and setters each read
 * or write a single field, and toString prints a summary.
 */
package com.heytap.instant.game.web.proto.module;

import io.protostuff.Tag;

import java.util.List;

/**
 * One module (a dynamic main tab) of the module list: its name, icons (plain and pressed, light
 * and dark, as images and as animation json), type, search bar, time window and pages.
 */
public class ModuleItemRsp {

    /**
     * id and tabType are boxed, so they read as null, not 0, when the message leaves them out.
     */
    @Tag(1)
    private Integer id;

    @Tag(2)
    private String moduleName;

    /**
     * The four image fields pair with the four json fields below: normal and pressed, each in a
     * light and a dark version. Every field is set on its own, so any one may be present without
     * the others.
     */
    @Tag(3)
    private String icon;

    @Tag(4)
    private String iconPress;

    @Tag(5)
    private String darkIcon;

    @Tag(6)
    private String darkIconPress;

    @Tag(7)
    private Integer tabType;

    @Tag(8)
    private String iconJson;

    @Tag(9)
    private String iconPressJson;

    @Tag(10)
    private String darkIconJson;

    @Tag(11)
    private String darkIconPressJson;

    /**
     * A primitive, so an absent value reads as false. Unlike the boxed fields, it cannot tell "not
     * sent" from "off".
     */
    @Tag(12)
    private boolean searchBar;

    /** Start and end of the time the tab is shown, in ms; null when always shown. */
    @Tag(13)
    private Long startTime;

    /**
     * Read together with startTime as a window. Either bound may be null independently of the
     * other.
     */
    @Tag(14)
    private Long endTime;

    /**
     * The tab's pages in the order they were received; null when absent.
     */
    @Tag(15)
    private List<ModulePageRsp> modulePageRsps;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconPress() {
        return iconPress;
    }

    public void setIconPress(String iconPress) {
        this.iconPress = iconPress;
    }

    public String getDarkIcon() {
        return darkIcon;
    }

    public void setDarkIcon(String darkIcon) {
        this.darkIcon = darkIcon;
    }

    public String getDarkIconPress() {
        return darkIconPress;
    }

    public void setDarkIconPress(String darkIconPress) {
        this.darkIconPress = darkIconPress;
    }

    public Integer getTabType() {
        return tabType;
    }

    public void setTabType(Integer tabType) {
        this.tabType = tabType;
    }

    public String getIconJson() {
        return iconJson;
    }

    public void setIconJson(String iconJson) {
        this.iconJson = iconJson;
    }

    public String getIconPressJson() {
        return iconPressJson;
    }

    public void setIconPressJson(String iconPressJson) {
        this.iconPressJson = iconPressJson;
    }

    public String getDarkIconJson() {
        return darkIconJson;
    }

    public void setDarkIconJson(String darkIconJson) {
        this.darkIconJson = darkIconJson;
    }

    public String getDarkIconPressJson() {
        return darkIconPressJson;
    }

    public void setDarkIconPressJson(String darkIconPressJson) {
        this.darkIconPressJson = darkIconPressJson;
    }

    public boolean isSearchBar() {
        return searchBar;
    }

    public void setSearchBar(boolean searchBar) {
        this.searchBar = searchBar;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public List<ModulePageRsp> getModulePageRsps() {
        return modulePageRsps;
    }

    public void setModulePageRsps(List<ModulePageRsp> modulePageRsps) {
        this.modulePageRsps = modulePageRsps;
    }

    @Override
    public String toString() {
        // Prints only the id, name, type, search bar flag, time window and pages. The icon and
        // json fields are left out.
        return "ModuleItemRsp{id=" + id + ", moduleName='" + moduleName + "', tabType=" + tabType
                + ", searchBar=" + searchBar + ", startTime=" + startTime + ", endTime=" + endTime
                + ", modulePageRsps=" + modulePageRsps + "}";
    }
}
