/*
 * Describes one tab page as a serializable data class whose fields map to JSON keys, and decides
 * whether its icon can be shown under the current light or dark theme.
 */
package com.nearme.play.module.base.tab

import android.text.TextUtils
import app.core.JsonField
import com.heytap.nearx.uikit.utils.NearDarkModeUtil
import com.nearme.play.app.BaseApp
import java.io.Serializable

/**
 * id, name and severName have no defaults and must be supplied; pageType defaults to 1 and sort to
 * 0.
 */
data class PageItem(
    @JsonField("id") var id: Int,
    @JsonField("name") var name: String,
    @JsonField("icon") var icon: String? = null,
    @JsonField("iconPress") var iconPress: String? = null,
    @JsonField("darkIcon") var darkIcon: String? = null,
    @JsonField("darkIconPress") var darkIconPress: String? = null,
    @JsonField("statId") var statId: String? = null,
    @JsonField("pageType") var pageType: Int = 1,
    @JsonField("sort") var sort: Int = 0,
    @JsonField("severName") var severName: String,
    @JsonField("expItemId") var expItemId: String? = null
) : Serializable {
    // The icon is shown only when both the normal and pressed icons for the current theme are set
    fun isShowIcon(): Boolean {
        val app = BaseApp.getBaseApp()
        // The pair is chosen by the app-wide night-mode state, so the result can change between
        // calls when the theme switches.
        return if (NearDarkModeUtil.isNightMode(app)) {
            // TextUtils.isEmpty treats null and "" alike; for example, darkIcon set with
            // darkIconPress null gives false at night even if both light icons are set.
            !TextUtils.isEmpty(darkIcon) && !TextUtils.isEmpty(darkIconPress)
        } else {
            !TextUtils.isEmpty(icon) && !TextUtils.isEmpty(iconPress)
        }
    }
}
