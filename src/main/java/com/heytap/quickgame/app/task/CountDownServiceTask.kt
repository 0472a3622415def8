/*
 * Starts the global countdown service, then connects the countdown client with the app context. If
 * starting the service throws, the error is printed and the connect call still runs.
 */
package com.heytap.quickgame.app.task

import android.content.Intent
import app.core.AppInitTask
import app.core.GlobalCountdownClient
import com.nearme.play.app.App
import com.nearme.play.log.QGLog
import com.nearme.play.service.GlobalCountDownService

/**
 * 启动全局倒计时服务
 *
 */
internal class CountDownServiceTask : AppInitTask("ASYNC_INIT_COUNT_DOWN_SERVICE", true) {

    override fun execute(name: String) {
        startCountDownService()
        GlobalCountdownClient.getInstance().connect(App.getApp())
    }

    private fun startCountDownService() {
        QGLog.debug("GlobalCountDownService", "startGlobalCountDownService")
        try {
            App.getApp().startService(Intent(App.getApp(), GlobalCountDownService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
