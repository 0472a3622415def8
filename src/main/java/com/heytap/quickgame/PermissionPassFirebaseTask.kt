package com.heytap.quickgame

import app.core.AppInitTask

/**
 * Registered under PERMISSION_PASS_INIT_FIREBASE, the name for which TaskFactory returns this
 * class.
 */
class PermissionPassFirebaseTask: AppInitTask("PERMISSION_PASS_INIT_FIREBASE") {
    override fun execute(name: String) {
        // No work is done by this task.
    }
}
