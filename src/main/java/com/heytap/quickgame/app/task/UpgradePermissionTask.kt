/*
 * Declares the permission-pass upgrade init task, whose execute step performs no work.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask

/**
 * 权限升级
 *
 */
internal class UpgradePermissionTask : AppInitTask("ASYNC_PERMISSION_PASS_UPGRADE", true) {

    override fun execute(name: String) {
    }
}
