/*
 * Starts two independent asynchronous loads through the AppConfigApi taken from the service
 * locator: settlement data on every run, and config only when the app's network config reports
 * enabled at that moment. Each load runs on the io scheduler and delivers its outcome on the main
 * thread, where success and failure are only logged. Neither load waits for the other, and execute
 * returns before either finishes.
 */
package com.nearme.play.app.task

import app.core.AppConfigApi
import app.core.AppInitTask
import app.core.RxSchedulers
import app.core.SchedulerProvider
import app.core.ServiceLocatorHolder
import com.nearme.play.app.App
import com.nearme.play.log.QGLog

/**
 * 权限通过后初始化的应用配置任务
 */
class AppConfigInitTask : AppInitTask("ASYNC_PERMISSION_PASS_INIT_APP_CONFIG", true) {
    override fun execute(name: String) {
        val appConfigApi: AppConfigApi = ServiceLocatorHolder.get(AppConfigApi::class.java)
        appConfigApi.loadSettlement()
            .subscribeOn(RxSchedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe({
                // The loaded Int is received but not used; only a success message is logged.
                onSettlementLoaded(it)
            }) {
                // A failure is logged with its message only, and this task makes no retry.
                onSettlementFailed(it)
            }
        // Checked once, synchronously, when execute runs; if it is disabled, this task never loads
        // config.
        if (App.getApp().getNetworkConfig().isEnabled()) {
            appConfigApi.loadConfig()
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({ onConfigLoaded(it) }){
                    onConfigFailed(it)
                }
        }
    }

    private fun onSettlementLoaded(t: Int?) {
        QGLog.debug("APP_PLAY", "initOthers load loadSettlement success")
    }

    private fun onSettlementFailed(e: Throwable) {
        QGLog.error("APP_PLAY", "initOthers load loadSettlement failed, err=" + e.message)
    }

    private fun onConfigLoaded(t: Int?) {
        QGLog.debug("APP_PLAY", "initOthers load cfg success")
    }

    private fun onConfigFailed(e: Throwable) {
        QGLog.error("APP_PLAY", "initOthers load cfg failed, err=" + e.message)
    }

}
