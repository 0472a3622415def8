/*
 * Maps a task name string to a new instance of the matching init task, so a caller can build tasks
 * from names. Each call returns a fresh object, and the class is open so a subclass can change the
 * mapping.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.TaskProvider

open class TaskFactory : TaskProvider {
    override fun createTask(taskName: String): AppInitTask {
        // Matching uses string equality and is case-sensitive: "INIT_LOG" yields a LogInitTask,
        // while "init_log" falls through to the default.
        return when (taskName) {
            "ASYNC_INIT_BASE" ->
                TaskAsyncInitBase()
            "ASYNC_INIT_OAPS" ->
                OapsInitTask()
            "INIT_BASE" ->
                BaseInitTask()
            "INIT_SUB_BASE" ->
                SubBaseInitTask()
            "ASYNC_INIT_RED_POINT" ->
                RedPointInitTask()
            "INIT_BUSINESS" ->
                BusinessInitTask()
            "ASYNC_PERMISSION_PASS_INIT_BASE" ->
                PermissionPassBaseInitTask()
            "ASYNC_PERMISSION_PASS_INIT_PUSH" ->
                PushInitTask()
            "ASYNC_PERMISSION_PASS_INIT_BUSINESS" ->
                PermissionPassBusinessInitTask()
            "INIT_LOG" ->
                LogInitTask()
            "ASYNC_INIT_NET_WORK_STATE" ->
                NetWorkStateInitTask()
            "INIT_ACCOUNT" ->
                AccountInitTask()
            "ASYNC_INIT_CRASH" ->
                CrashInitTask()
            "ASYNC_PERMISSION_PASS_PRELOAD" ->
                PreloadTask()
            "ASYNC_INIT_WEBVIEW" ->
                WebViewInitTask()
            "INIT_DEVICE_INFO" ->
                DeviceInfoInitTask()
            "ASYNC_INIT_OPENID" ->
                OpenIdInitTask()
            "INIT_THEME" ->
                ThemeInitTask()
            "ASYNC_PERMISSION_PASS_INIT_APP_CONFIG" ->
                AppConfigInitTask()
            "INIT_NET_WORK" ->
                NetWorkInitTask()
            else -> {
                // An unknown name gets a NotFoundInitTask instead of an exception, so createTask
                // never returns null.
                NotFoundInitTask()
            }
        }
    }
}
