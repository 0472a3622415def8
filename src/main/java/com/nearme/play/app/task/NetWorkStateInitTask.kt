/*
 * Registers a network callback on the application; any Exception is caught and printed, so startup
 * continues.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.NetworkUtils
import com.nearme.play.app.App

class NetWorkStateInitTask : AppInitTask("ASYNC_INIT_NET_WORK_STATE", true) {
    override fun execute(name: String) {
        try {
            NetworkUtils.registerNetworkCallback(App.getSharedApp())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
