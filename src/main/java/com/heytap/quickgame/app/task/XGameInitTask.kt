/*
 * Runs the INIT_XGAME step by calling onCreate on the component manager; this requires
 * App.getApp() to be an AppOversea.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask
import com.heytap.quickgame.app.AppOversea
import com.nearme.play.app.App

class XGameInitTask : AppInitTask("INIT_XGAME") {
    override fun execute(name: String) {
        (App.getApp() as AppOversea).componentManager.onCreate()
    }
}
