package com.heytap.quickgame.app.task

import com.effective.android.anchors.b
import com.effective.android.anchors.d
import com.nearme.play.common.util.AppConfigUtils
import java.util.concurrent.Executors

/**
 * Each entry point builds its own task manager on a new single-thread executor. Task names must
 * match those handled by the task factory.
 */
class OverseaTasks {

    fun startFromMainProcess() {
        // Every call creates a new executor, so repeated calls never share the one before.
        val manager = b.e.a(Executors.newSingleThreadExecutor())
        d.b(manager) { AppConfigUtils.isDebugEnabled() }
        d.f(manager) { OverseaTaskFactory() }
        // Task names in this first list must also appear in the list that follows.
        d.a(manager) {
            arrayOf(
                    "INIT_BASE",
                    "INIT_BUSINESS",
                    "INIT_THEME",
                    "INIT_NET_WORK",
                    "INIT_XGAME"
            )
        }
        d.c(manager) {
            // Main-process graph. INIT_REPOSITORY is paired with INIT_BUSINESS, and the ASYNC_
            // tasks follow the synchronous INIT_ ones.
            arrayOf(
                    d.d("INIT_REPOSITORY", "INIT_BUSINESS"),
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
        d.e(manager)
    }

    fun startFromOtherProcess() {
        // Other processes run a reduced set: base, network, XGame, repository, business and log
        // only.
        val manager = b.e.a(Executors.newSingleThreadExecutor())
        d.b(manager) { AppConfigUtils.isDebugEnabled() }
        d.f(manager) { OverseaTaskFactory() }
        d.a(manager) {
            arrayOf(
                    "INIT_XGAME",
                    "INIT_BUSINESS"
            )
        }
        d.c(manager) {
            arrayOf(
                    d.d("INIT_BASE", d.d("INIT_NET_WORK", "INIT_XGAME")),
                    d.d("INIT_REPOSITORY", "INIT_BUSINESS"),
                    "INIT_LOG"
            )
        }
        d.e(manager)
    }

    fun startShareFriend() {
        // Share-friend start runs only the permission-pass async tasks, with no first list.
        val manager = b.e.a(Executors.newSingleThreadExecutor())
        d.b(manager) { AppConfigUtils.isDebugEnabled() }
        d.f(manager) { OverseaTaskFactory() }
        d.c(manager) {
            arrayOf(
                    "ASYNC_PERMISSION_PASS_INIT_BUSINESS",
                    "ASYNC_PERMISSION_PASS_INIT_BASE",
                    "ASYNC_PERMISSION_PASS_AUTO_LOGIN",
                    "ASYNC_PERMISSION_PASS_INIT_APP_CONFIG"
            )
        }
        d.e(manager)
    }

    fun startWhenPermissionPass() {
        val manager = b.e.a(Executors.newSingleThreadExecutor())
        d.b(manager) { AppConfigUtils.isDebugEnabled() }
        d.f(manager) { OverseaTaskFactory() }
        d.a(manager) {
            // PERMISSION_PASS_INIT_FIREBASE appears here and again below. Its task does no work.
            arrayOf(
                    "PERMISSION_PASS_INIT_FIREBASE"
            )
        }
        d.c(manager) {
            arrayOf(
                    "ASYNC_PERMISSION_PASS_INIT_BUSINESS",
                    "ASYNC_PERMISSION_PASS_INIT_BASE",
                    "ASYNC_PERMISSION_PASS_UPGRADE",
                    d.d("ASYNC_PERMISSION_PASS_AUTO_LOGIN", "ASYNC_PERMISSION_PASS_PRELOAD"),
                    "ASYNC_PERMISSION_PASS_INIT_APP_CONFIG",
                    "ASYNC_PERMISSION_PASS_INIT_PUSH",
                    "ASYNC_PERMISSION_PASS_LOAD_MSG",
                    "PERMISSION_PASS_INIT_FIREBASE"
            )
        }
        d.e(manager)
    }

    companion object
}
