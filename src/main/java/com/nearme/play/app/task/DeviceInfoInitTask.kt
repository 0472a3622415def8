/*
 * Reads the app's own version name and code from the package manager, passes them to DeviceInfo,
 * then logs both.
 */
package com.nearme.play.app.task

import android.content.pm.PackageManager
import app.core.AppInitTask
import com.nearme.play.app.App
import com.nearme.play.common.util.DeviceInfo
import com.nearme.play.log.QGLog

class DeviceInfoInitTask : AppInitTask("INIT_DEVICE_INFO", false) {
    override fun execute(name: String) {
        var versionName = ""
        var versionCode = 0
        try {
            val packageInfo = App.getSharedApp().packageManager
                .getPackageInfo(App.getSharedApp().packageName, 0)
            versionName = packageInfo.versionName
            versionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        DeviceInfo.setDeviceBrand(versionName)
        DeviceInfo.setDeviceType(versionCode)
        QGLog.debugFormat(
            "APP_PLAY",
            "App version code: %d, version name: %s", versionCode, versionName
        )
    }
}
