/*
 * Runs the base setup steps once permission has passed. The steps run synchronously inside
 * execute, in written order: device id, context holder, game store connection check, game
 * lifecycle manager, platform flag and extension marker. Several of them take the application
 * instance from App.getApp(). After those steps, the main-thread watchdog is configured and
 * started, but only for debuggable builds.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.ExtensionMarker
import app.core.GameStoreApi
import app.core.ServiceLocatorHolder
import com.nearme.common.util.AppContextHolder
import com.nearme.play.app.App
import com.nearme.play.common.util.BadgeUtil
import com.nearme.play.common.util.DeviceInfo
import com.nearme.play.common.util.GamePlatformUtil
import com.nearme.play.module.game.gameLifecycle.GameLifecycleActivityManager
import com.nearme.profile.MainThreadWatchdog

/**
 * 权限通过后初始化的基础任务
 */
class PermissionPassBaseInitTask : AppInitTask("ASYNC_PERMISSION_PASS_INIT_BASE", true) {
    override fun execute(name: String) {
        DeviceInfo.setDeviceId("")

        AppContextHolder.setEnabled(true)

        ServiceLocatorHolder.get(GameStoreApi::class.java).checkConnected(null)
        // The lifecycle manager is initialized with the application instance itself rather than
        // with an activity.
        GameLifecycleActivityManager.getInstance().init(App.getApp())

        // The platform flag is set to false again on every run of this task.
        GamePlatformUtil.setPlatformFlag(false)

        ServiceLocatorHolder.get(ExtensionMarker::class.java).initialize()

        // The main-thread watchdog is set up only when the app is debuggable. Its threshold is
        // 1000, its logger forwards to onProfileResult, and all settings are applied before
        // start.
        if (BadgeUtil.isDebuggable(App.getApp())) {
            val watchdog = MainThreadWatchdog.getInstance(App.getApp())
            watchdog.setMessageLogging(true)
            watchdog.setThreshold(1000)
            watchdog.setLogger { tag, msg -> onProfileResult(tag, msg) }
            watchdog.start()
        }
    }

    private fun onProfileResult(tag: String, msg: String) {
    }
}
