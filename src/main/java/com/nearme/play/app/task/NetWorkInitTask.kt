/*
 * Configures the network SDK from app, device and environment values, then installs an HTTP engine
 * with a ProcessorInterceptor into HttpRequestUtil. The NetConfig is fully built before
 * NetworkEnv.init, and the engine is submitted only after that.
 */
package com.nearme.play.app.task

import app.core.AppInitTask
import app.core.BuildFlavor
import app.core.HttpNetEngine
import app.core.HttpRequestUtil
import app.core.ProcessorInterceptor
import com.nearme.common.util.AppContextHolder
import com.nearme.common.util.DeviceUtil
import com.nearme.network.NetConfig
import com.nearme.network.NetworkEnv
import com.nearme.network.util.NetAppUtil
import com.nearme.play.app.App
import com.nearme.play.common.util.AppInfoUtils
import com.nearme.play.log.QGLog

class NetWorkInitTask : AppInitTask("INIT_NET_WORK", false) {
    override fun execute(name: String) {
        // The id joins brand, source code and version with "#": brand "b", source "1001" and
        // version "2.0" give "b#1001#2.0".
        val gslbAppId = DeviceUtil.getBrand() + "#" + AppInfoUtils.getSourceCode() + "#" + AppContextHolder.getVersion()
        val networkBuilder = NetConfig.Builder()
        networkBuilder.setContext(App.getSharedApp())
        networkBuilder.setAppId(gslbAppId)
        networkBuilder.setPackageName(AppContextHolder.getPackageName(App.getSharedApp()))
        // The region comes from testHostInfo, while the host and env come from networkConfig.
        networkBuilder.setRegion(App.getSharedApp().testHostInfo.region)
        networkBuilder.setHost(App.getSharedApp().networkConfig.host)
        // The debug flag uses BuildFlavor.isDebugMode(), not the isDebug() check that BaseInitTask
        // uses.
        networkBuilder.setDebug(BuildFlavor.isDebugMode())
        networkBuilder.setEnv(App.getSharedApp().networkConfig.env)

        val networkEnv: NetworkEnv = NetworkEnv.getInstance() //填充环境参数供SDK调用（仅需在初始化操作中执行）

        networkEnv.init(networkBuilder.build())

        QGLog.debug("APP_PLAY", "GSLB_APPID:$gslbAppId")
        QGLog.debug("APP_PLAY", "AppVersion:" + NetAppUtil.getAppId())
        val requestEngine: HttpNetEngine = HttpNetEngine(App.getSharedApp())
        requestEngine.setInterceptor(ProcessorInterceptor())
        HttpRequestUtil.submitRequest(requestEngine)
    }
}
