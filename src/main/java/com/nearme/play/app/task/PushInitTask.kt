/*
 * Initializes push through the app's PushHelper. It passes the debug flag from app config as read
 * at the moment execute runs.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import com.nearme.play.app.App
import com.nearme.play.common.util.AppConfigUtils
import com.nearme.play.view.helper.PushHelper

/**
 * 权限通过后初始化的PUSH任务
 */
class PushInitTask : AppInitTask("ASYNC_PERMISSION_PASS_INIT_PUSH", true) {
    override fun execute(name: String) {
        PushHelper.getInstance(App.getApp()).initPush(AppConfigUtils.isDebugEnabled())
    }
}
