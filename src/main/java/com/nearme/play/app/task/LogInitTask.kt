/*
 * Sets the QGLog levels, then initialises QGLog with a LogDelegate.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.LogDelegate
import com.nearme.play.app.App
import com.nearme.play.common.util.AppConfigUtils
import com.nearme.play.log.QGLog

class LogInitTask : AppInitTask("INIT_LOG", false) {
    override fun execute(name: String) {
        // The console level is 1 in debug mode and 4 otherwise; the file level is 2 in both cases,
        // and all levels are set before QGLog.init.
        if (AppConfigUtils.isDebugMode()) {
            QGLog.setLevel(1)
        } else {
            QGLog.setLevel(4)
        }
        QGLog.setFileLevel(2)
        initLog()
    }

    private fun initLog() {
        QGLog.init(App.getSharedApp(), LogDelegate())
    }
}
