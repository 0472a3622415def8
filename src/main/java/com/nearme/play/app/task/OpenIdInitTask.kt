/*
 * In test mode only, stores DeviceUtil.getOpenId() as the app's device identifier; otherwise it
 * does nothing.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.common.util.DeviceUtil
import com.nearme.play.app.App

class OpenIdInitTask : AppInitTask("ASYNC_INIT_OPENID", true) {
    override fun execute(name: String) {
        if (App.getSharedApp().isTestMode) {
            App.getSharedApp().setDeviceIdentifier(DeviceUtil.getOpenId())
        }
    }
}
