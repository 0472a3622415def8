/*
 * Gives the lazily obtained TabManager instance the main tab configuration as one init step.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask
import com.heytap.quickgame.module.main.MainTabConfig
import com.nearme.play.module.base.tab.TabManager

/**
 * TabManager 初始化
 *
 */
internal class TabManagerInitTask : AppInitTask("INIT_TAB_MANAGER") {

    override fun execute(name: String) {
        TabManager.getInstanceLazy().setConfig(MainTabConfig())
    }
}
