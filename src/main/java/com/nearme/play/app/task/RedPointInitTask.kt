/*
 * Calls init before registerListener on RedPointManager.getInstance(); its true flag matches its
 * ASYNC_ name.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.feature.redpoint.RedPointManager

class RedPointInitTask : AppInitTask("ASYNC_INIT_RED_POINT", true) {
    override fun execute(name: String) {
        RedPointManager.getInstance().init()
        RedPointManager.getInstance().registerListener()
    }
}
