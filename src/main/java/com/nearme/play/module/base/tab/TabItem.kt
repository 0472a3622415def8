/*
 * Serializable tab descriptor whose properties carry @JsonField keys equal to their own names,
 * filled from server modules by ModuleTabParser.
 */
package com.nearme.play.module.base.tab

import app.core.JsonField
import java.io.Serializable

/**
 * Every property is var, so startTime, endTime and pages can be set after construction. id, name
 * and severName have no default and must always be passed.
 */
data class TabItem(
    @JsonField("id")
    var id: Int,

    @JsonField("name")
    var name: String,

    @JsonField("localIcon")
    var localIcon: Int = 0,

    // 动态配置
    @JsonField("icon")
    var icon: String? = null,

    @JsonField("iconPress")
    var iconPress: String? = null,

    @JsonField("darkIcon")
    var darkIcon: String? = null,

    @JsonField("darkIconPress")
    var darkIconPress: String? = null,

    @JsonField("iconJson")
    var iconJson: String? = null,

    @JsonField("iconPressJson")
    var iconPressJson: String? = null,

    @JsonField("darkIconJson")
    var darkIconJson: String? = null,

    @JsonField("darkIconPressJson")
    var darkIconPressJson: String? = null,

    @JsonField("startTime")
    var startTime: Long = 0,

    @JsonField("endTime")
    var endTime: Long = 0,

    @JsonField("pages")
    var pages: List<PageItem>? = null,

    @JsonField("tabType")
    var tabType: Int = 2,

    @JsonField("severName")
    var severName: String,

    @JsonField("isSearchBarVisible")
    var isSearchBarVisible: Boolean = false

) : Serializable
