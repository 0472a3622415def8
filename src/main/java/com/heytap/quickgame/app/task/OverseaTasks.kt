/*
 * Starts the app's init tasks through the Anchors library, with one entry point for each launch
 * situation. Each method builds a manager on a single-thread executor, takes the debug flag from
 * AppConfigUtils, and installs TaskFactory so task names resolve to AppInitTask instances. It then
 * declares anchor tasks and a task graph, and finally calls startUp. Every name listed must be
 * resolvable by TaskFactory or its superclass. "A".sons("B") makes B depend on A, so B runs after
 * A finishes.
 */
package com.heytap.quickgame.app.task

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.anchors
import com.effective.android.anchors.debuggable
import com.effective.android.anchors.graphics
import com.effective.android.anchors.sons
import com.effective.android.anchors.startUp
import com.effective.android.anchors.taskFactory
import com.nearme.play.common.util.AppConfigUtils
import java.util.concurrent.Executors

class OverseaTasks {

    fun startFromMainProcess() {
        // The graph settings below take effect only at startUp, so they must all be set before
        // that call.
        val manager = AnchorsManager.getInstance(Executors.newSingleThreadExecutor())
        manager.debuggable { AppConfigUtils.isDebugEnabled() }
        manager.taskFactory { TaskFactory() }
        // Anchors are the tasks the library makes startup wait for. Each one must also appear in
        // the graph below.
        manager.anchors {
            arrayOf(
                    "INIT_BASE",
                    "INIT_BUSINESS",
                    "INIT_THEME",
                    "INIT_NET_WORK",
                    "INIT_XGAME"
            )
        }
        // Only INIT_REPOSITORY has a dependent here (INIT_BUSINESS); the other names are listed
        // without ordering between them.
        manager.graphics {
            arrayOf(
                    "INIT_REPOSITORY".sons("INIT_BUSINESS"),
                    "INIT_TAB_MANAGER",
                    "INIT_BASE",
                    "INIT_DEVICE_INFO",
                    "INIT_NET_WORK",
                    "INIT_THEME",
                    "INIT_XGAME",
                    "INIT_OAPM",
                    "INIT_LOG",
                    "ASYNC_INIT_BASE",
                    "ASYNC_INIT_NET_WORK_STATE",
                    "ASYNC_INIT_RED_POINT",
                    "ASYNC_INIT_OPENID",
                    "ASYNC_INIT_OAPS",
                    "ASYNC_INIT_CRASH",
                    "ASYNC_INIT_WEBVIEW",
                    "ASYNC_INIT_BATTLE_GAME_PRELOAD",
                    "ASYNC_INIT_COUNT_DOWN_SERVICE"
            )
        }
        manager.startUp()
    }

    /**
     * For a secondary process, fewer tasks run, chained INIT_BASE, then INIT_NET_WORK, then
     * INIT_XGAME, with INIT_BUSINESS after INIT_REPOSITORY.
     */
    fun startFromOtherProcess() {
        val manager = AnchorsManager.getInstance(Executors.newSingleThreadExecutor())
        manager.debuggable { AppConfigUtils.isDebugEnabled() }
        manager.taskFactory { TaskFactory() }
        manager.anchors {
            arrayOf(
                    "INIT_XGAME",
                    "INIT_BUSINESS"
            )
        }
        manager.graphics {
            arrayOf(
                    "INIT_BASE".sons("INIT_NET_WORK".sons("INIT_XGAME")),
                    "INIT_REPOSITORY".sons("INIT_BUSINESS"),
                    "INIT_LOG"
            )
        }
        manager.startUp()
    }

    /**
     * No anchors are declared here, so startup does not wait on any of these four tasks.
     */
    fun startShareFriend() {
        val manager = AnchorsManager.getInstance(Executors.newSingleThreadExecutor())
        manager.debuggable { AppConfigUtils.isDebugEnabled() }
        manager.taskFactory { TaskFactory() }
        manager.graphics {
            arrayOf(
                    "ASYNC_PERMISSION_PASS_INIT_BUSINESS",
                    "ASYNC_PERMISSION_PASS_INIT_BASE",
                    "ASYNC_PERMISSION_PASS_AUTO_LOGIN",
                    "ASYNC_PERMISSION_PASS_INIT_APP_CONFIG"
            )
        }
        manager.startUp()
    }

    /**
     * The only anchor is PERMISSION_PASS_INIT_FIREBASE, whose execute does no work. Auto-login
     * must finish before ASYNC_PERMISSION_PASS_PRELOAD runs.
     */
    fun startWhenPermissionPass() {
        val manager = AnchorsManager.getInstance(Executors.newSingleThreadExecutor())
        manager.debuggable { AppConfigUtils.isDebugEnabled() }
        manager.taskFactory { TaskFactory() }
        manager.anchors {
            arrayOf(
                    "PERMISSION_PASS_INIT_FIREBASE"
            )
        }
        manager.graphics {
            arrayOf(
                    "ASYNC_PERMISSION_PASS_INIT_BUSINESS",
                    "ASYNC_PERMISSION_PASS_INIT_BASE",
                    "ASYNC_PERMISSION_PASS_UPGRADE",
                    "ASYNC_PERMISSION_PASS_AUTO_LOGIN".sons("ASYNC_PERMISSION_PASS_PRELOAD"),
                    "ASYNC_PERMISSION_PASS_INIT_APP_CONFIG",
                    "ASYNC_PERMISSION_PASS_INIT_PUSH",
                    "ASYNC_PERMISSION_PASS_LOAD_MSG",
                    "PERMISSION_PASS_INIT_FIREBASE"
            )
        }
        manager.startUp()
    }

    companion object
}
