/*
 * Installs the crash handler with the application; its true flag goes with its ASYNC_ name.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.app.App
import com.nearme.play.common.util.CrashHandler

class CrashInitTask : AppInitTask("ASYNC_INIT_CRASH", true) {
    override fun execute(name: String) {
        CrashHandler.getInstance().init(App.getSharedApp())
    }
}
