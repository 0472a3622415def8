/*
 * Resets a new QgStateHolder only when the OAPM config reports itself enabled; otherwise the task
 * does nothing.
 */
package com.heytap.quickgame.app.task

import app.core.AppInitTask
import app.core.OapmConfig
import com.heytap.quickgame.QgStateHolder

/**
 * OAPM 初始化任务。
 * 根据 OapmConfig 开关决定是否初始化 QgStateHolder。
 */
internal class OapmInitTask : AppInitTask("INIT_OAPM") {

    override fun execute(name: String) {
        if (OapmConfig.getInstance().isEnabled) {
            QgStateHolder().reset()
        }
    }
}
