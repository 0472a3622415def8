/*
 * Initialises NearManager with the application and a single theme, R.style.QGTheme, passed as a
 * one-element array.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.heytap.nearx.uikit.NearManager
import com.nearme.play.app.App
import com.nearme.play.app_common.R

class ThemeInitTask : AppInitTask("INIT_THEME", false) {
    override fun execute(name: String) {
        NearManager.init(App.getSharedApp(), intArrayOf(R.style.QGTheme))
    }
}
