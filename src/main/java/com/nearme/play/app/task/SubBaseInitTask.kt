/*
 * Repeats BaseInitTask's file, path, WebView and image-loader setup, then runs its own IPC setup
 * and sets the stat debug mode; it loads no debug config.
 */
package com.nearme.play.app.task

import app.core.AppCapabilities
import app.core.AppInitTask
import app.core.BuildFlavor
import app.core.EventBusIpcCallback
import app.core.FileHelper
import app.core.FlagProvider
import app.core.PathConfig
import app.core.ServiceLocator
import app.core.ValueCallback2
import com.nearme.play.app.App
import com.nearme.play.common.stat.StatManager
import com.nearme.play.common.util.StorageDirs
import com.nearme.play.common.util.WebViewUtil
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.log.QGLog
import com.nearme.play.qgipc.QGIPCFacade

class SubBaseInitTask : AppInitTask("INIT_SUB_BASE", false) {
    override fun execute(name: String) {
        // FileHelper.init comes before the getters that set the cache and game paths.
        FileHelper.init(App.getSharedApp())
        StorageDirs.prepareDirs()
        PathConfig.setCachePath(FileHelper.getCachePath())
        PathConfig.setGamePath("${FileHelper.getRootPath()}/game")
        WebViewUtil.initDataDirectory()
        ImageLoaderUtils.setDebugMode(App.getSharedApp().serviceRegistry.isImageLoaderDebug())
        initIpc()
        // The stat debug mode follows BuildFlavor.isDebugMode().
        StatManager.getInstance().setDebugMode(BuildFlavor.isDebugMode())
    }

    /**
     * Unlike BaseInitTask, which dispatches implementations, this registers an EventBusIpcCallback
     * for ValueCallback2 and AppCapabilities for FlagProvider, and calls bind last, after
     * setInitialized and init.
     */
    private fun initIpc() {
        val initialized = ServiceLocator.isMainProcess

        QGLog.debug("SubAppRuntime", "initIPC")
        QGIPCFacade.setInitialized(initialized)
        QGIPCFacade.init(App.getSharedApp())
        QGIPCFacade.register(
            ValueCallback2::class.java,
            EventBusIpcCallback()
        )
        QGIPCFacade.register(FlagProvider::class.java, AppCapabilities())
        QGIPCFacade.bind(App.getSharedApp())
    }
}
