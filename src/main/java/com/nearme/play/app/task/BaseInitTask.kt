/*
 * Sets up the process at startup in a fixed order: the file helper and storage directories, the
 * cache and game paths, the WebView data directory and the image-loader debug mode, then the IPC
 * layer and, in debug builds, a local debug config. initIpc gives QGIPCFacade the main-process
 * flag, initialises it, then dispatches one implementation per interface class. loadDebugConfig
 * fills the shared AppFlags.pageTracker and copies three of its fields into DeviceInfo.
 */
package com.nearme.play.app.task

import app.core.AppHostBridge
import app.core.AppInitTask
import app.core.BuildFlavor
import app.core.FileHelper
import app.core.IConfigService
import app.core.ConfigComponent
import app.core.IpcStatService
import app.core.IpcStatServiceImpl
import app.core.MarkerInterface
import app.core.MarkerServiceImpl
import app.core.PathConfig
import app.core.ReportSink
import app.core.ReportSinkImpl
import app.core.ServiceLocator
import app.core.StatusListener2
import app.core.StatusListenerImpl
import app.core.StatusListener3
import com.nearme.play.app.App
import com.nearme.play.common.util.AppFlags
import com.nearme.play.common.util.DebugConfig
import com.nearme.play.common.util.DeviceInfo
import com.nearme.play.common.util.JsonHelper
import com.nearme.play.common.util.StorageDirs
import com.nearme.play.common.util.WebViewUtil
import com.nearme.play.imageloader.ImageLoaderUtils
import com.nearme.play.log.QGLog
import com.nearme.play.qgipc.QGIPCFacade

class BaseInitTask : AppInitTask("INIT_BASE", false) {
    override fun execute(name: String) {
        // FileHelper.init comes before every FileHelper getter used afterwards in this task.
        FileHelper.init(App.getSharedApp())
        StorageDirs.prepareDirs()
        PathConfig.setCachePath(FileHelper.getCachePath())
        // The game path is the root path plus "/game"; with a root of "/data/x" it becomes
        // "/data/x/game".
        PathConfig.setGamePath("${FileHelper.getRootPath()}/game")
        //webview缓存目录
        WebViewUtil.initDataDirectory()
        ImageLoaderUtils.setDebugMode(App.getSharedApp().serviceRegistry.isImageLoaderDebug())
        initIpc()
        loadDebugConfig()
    }

    private fun loadDebugConfig() {
        if (BuildFlavor.isDebug()) {
            // Only debug builds look for the file; if getExternalDir() returns "/ext", the path is
            // "/ext/debug_config.json".
            val path = FileHelper.getExternalDir() + "/" + "debug_config.json"

            QGLog.info("MainAppRuntime", "Path: $path")
            if (FileHelper.exists(path)) {
                val byteArray = FileHelper.readFile(path)
                val json = String(byteArray)

                QGLog.info("MainAppRuntime", "debugConfig: $json")
                AppFlags.pageTracker = JsonHelper.fromJson(json, DebugConfig::class.java)
                QGLog.info("MainAppRuntime", "debugConfig: ${AppFlags.pageTracker}")
                DeviceInfo.setOsVersion(AppFlags.pageTracker.pkgName)
                DeviceInfo.setRomVersion(AppFlags.pageTracker.appKey)
                DeviceInfo.setSerialNumber(AppFlags.pageTracker.appSecret)
            }
            // This check runs whether or not the file existed, so a missing file logs the error
            // whenever pageTracker holds no earlier value.
            if (AppFlags.pageTracker == null) {
                QGLog.error("MainAppRuntime", "debugConfig read error!!!!")
            }
        }
    }

    private fun initIpc() {
        // setInitialized receives the main-process flag, and it is set before QGIPCFacade.init.
        val initialized = ServiceLocator.isMainProcess
        QGIPCFacade.setInitialized(initialized)
        QGIPCFacade.init(App.getSharedApp())
        QGIPCFacade.dispatch(
            StatusListener3::class.java,
            AppHostBridge(App.getSharedApp().applicationContext)
        )
        QGIPCFacade.dispatch(IpcStatService::class.java, IpcStatServiceImpl());
        QGIPCFacade.dispatch(ReportSink::class.java, ReportSinkImpl());
        QGIPCFacade.dispatch(StatusListener2::class.java, StatusListenerImpl());
        QGIPCFacade.dispatch(MarkerInterface::class.java, MarkerServiceImpl())
        QGIPCFacade.dispatch(IConfigService::class.java, ConfigComponent())
    }
}
