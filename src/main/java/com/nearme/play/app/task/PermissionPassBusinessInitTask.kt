/*
 * Reads the business component classes from the app's runtime state, gets an instance of each from
 * the service locator and calls init on it. The components are initialized one by one, in the
 * set's iteration order.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.BusinessComponent
import app.core.ServiceLocatorHolder
import com.nearme.play.app.App
import com.nearme.play.app.MainAppRuntime

/**
 * 权限通过后初始化的业务组件任务
 */
class PermissionPassBusinessInitTask : AppInitTask("ASYNC_PERMISSION_PASS_INIT_BUSINESS", true) {
    override fun execute(name: String) {
        // This cast throws ClassCastException if the delegate is not a MainAppRuntime.
        val runtime = App.getApp().getAppDelegate() as MainAppRuntime
        val set = runtime.appState.allBusinessTypeClass
        for (aClass in set) {
            // This cast throws if the located object does not implement BusinessComponent.
            val businessComponent = ServiceLocatorHolder.get(aClass) as BusinessComponent
            businessComponent.init()
        }
    }
}
