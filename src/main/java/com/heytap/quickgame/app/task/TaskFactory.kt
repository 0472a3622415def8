/*
 * Maps the task names used in the OverseaTasks graphs to new AppInitTask instances. Names handled
 * here take priority, and any other name falls through to the superclass factory. Each call
 * creates a fresh task object.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask
import com.heytap.quickgame.PermissionPassFirebaseTask

class TaskFactory: com.nearme.play.app.task.TaskFactory() {

    override fun createTask(taskName: String): AppInitTask {
        // Each name must match the name its task passes to AppInitTask. For example,
        // "ASYNC_INIT_BATTLE_GAME_PRELOAD" returns MmkvInitTask, which is constructed with that
        // same string.
        when (taskName) {
            "INIT_REPOSITORY" -> {
                return RepositoryInitTask()
            }
            "INIT_OAPM" -> {
                return OapmInitTask()
            }
            "PERMISSION_PASS_INIT_FIREBASE" -> {
                return PermissionPassFirebaseTask()
            }
            "INIT_XGAME" -> {
                return XGameInitTask()
            }
            "ASYNC_PERMISSION_PASS_UPGRADE" -> {
                return UpgradePermissionTask()
            }
            "INIT_TAB_MANAGER" -> {
                return TabManagerInitTask()
            }
            "ASYNC_INIT_BATTLE_GAME_PRELOAD" -> {
                return MmkvInitTask()
            }
            "ASYNC_PERMISSION_PASS_AUTO_LOGIN" -> {
                return AutoLoginTask()
            }
            "ASYNC_PERMISSION_PASS_LOAD_MSG" -> {
                return LoadMsgTask()
            }
            "ASYNC_INIT_COUNT_DOWN_SERVICE" -> {
              return  CountDownServiceTask()
            }
        }
        // Names not matched above, such as INIT_BASE, are resolved by the superclass.
        return super.createTask(taskName)
    }
}
