/*
 * Runs OapsUtils.initOaps; its true flag goes with its ASYNC_ name.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.common.util.OapsUtils

class OapsInitTask : AppInitTask("ASYNC_INIT_OAPS", true) {
    override fun execute(name: String) {
        OapsUtils.initOaps()
    }
}
