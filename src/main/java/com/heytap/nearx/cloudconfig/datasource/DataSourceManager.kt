/*
 * Sets up where cloud config data comes from. At startup it unpacks hardcoded sources into the
 * config directories, re-checks the cached configs on disk and hands them to a caller's callback.
 * Update requests go to a ConfigsUpdateLogic that is built on first use. All of these paths share
 * one CloudConfigStateListener, which tracks which configs are being checked, have loaded or have
 * failed. The expected order is validateLocalConfigs(context, ...) first, which registers the
 * default ids, and then checkUpdate or preloadIfConfigUnExists, which act only on ids the listener
 * is checking or that have no local version.
 */
package com.heytap.nearx.cloudconfig.datasource

import android.content.Context
import com.heytap.env.TestEnv
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.api.AreaHost
import com.heytap.nearx.cloudconfig.api.Callback
import com.heytap.nearx.cloudconfig.api.IHardcodeSources
import com.heytap.nearx.cloudconfig.bean.ConfigData
import com.heytap.nearx.cloudconfig.bean.ConfigTrace
import com.heytap.nearx.cloudconfig.bean.UpdateConfigItem
import com.heytap.nearx.cloudconfig.datasource.task.DatabaseHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.FileHandleCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.LocalSourceCloudTask
import com.heytap.nearx.cloudconfig.datasource.task.LogicDispatcher
import com.heytap.nearx.cloudconfig.datasource.task.PluginFileHandlerCloudTask
import com.heytap.nearx.cloudconfig.device.MatchConditions
import com.heytap.nearx.cloudconfig.impl.CloudConfigStateListener
import com.heytap.nearx.cloudconfig.retry.IRetryPolicy
import com.heytap.nearx.cloudconfig.stat.TaskStat
import com.heytap.nearx.net.ICloudHttpClient
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as the Callback that receives loaded ConfigData and as the ILogic that update tasks call
 * for exceptions, events and stats; instances are made through create.
 */
internal class DataSourceManager private constructor(
    private val controller: CloudConfigCtrl,
    private val productId: String,
    private val sampleRatio: Int = 0,
    private val dirConfig: DirConfig,
    private val matchConditions: MatchConditions
) : Callback<ConfigData>, ILogic {
    /**
     * Holds the last dimension passed in, so that changeConditions pushes a value to dirConfig
     * only when it differs from this one.
     */
    private var dimen: Int = dirConfig.dimen()

    /**
     * Built on first access, which may be destroy. The components are force-unwrapped, so the HTTP
     * client, AreaHost and IRetryPolicy must be registered on the controller before that first
     * access, or it throws.
     */
    private val configsLogic by lazy {
        // One client instance serves both the update logic and its CheckUpdateRequest.
        val client = controller.getComponent(ICloudHttpClient::class.java)!!
        ConfigsUpdateLogic(
            dirConfig,
            controller.logger,
            stateListener,
            client,
            controller.getComponent(AreaHost::class.java)!!,
            controller.getComponent(IRetryPolicy::class.java)!!,
            CheckUpdateRequest(
                client,
                controller.logger,
                productId,
                matchConditions
            ),
            signatureKey(),
            this
        )
    }
    /**
     * Created during construction and given this manager as its logic; every load, check and
     * failure report in this class goes through it.
     */
    internal val stateListener =
        CloudConfigStateListener(this, dirConfig, controller.logger)

    private fun copyAssetsConfigs(
        context: Context,
        list: List<IHardcodeSources>
    ): List<ConfigData> {
        val assetConfigs = CopyOnWriteArrayList<ConfigData>()
        // Each source is handled in turn. An exception in one source is logged and passed to the
        // controller, and the loop goes on to the next source.
        for (hardcodeSource in list) {
            try {
                val assetSourceTask =
                    LocalSourceCloudTask(
                        dirConfig,
                        hardcodeSource.sourceBytes().inputStream(),
                        signatureKey()
                    ) { trace(it) }
                // Runs synchronously: it reads the source bytes and checks them against
                // signatureKey(). An invalid result is logged and left out of the returned list.
                val cloudFileRet = assetSourceTask.execute()
                if (!cloudFileRet.isDataValid()) {
                    print(
                        "Local ConfigItem[${cloudFileRet.updateConfig?.configId}] ,$cloudFileRet taskName:LocalSourceCloudTask checkFileFailed",
                        "Asset"
                    )
                    continue
                }
                // configType chooses where the item is unpacked: 1 goes to the database dir, 2 to
                // the file dir and 3 to the plugin zip dir. Any other type is not unpacked but is
                // still added to the list below.
                when (cloudFileRet.updateConfig!!.configType) {
                    1 -> {
                        print(
                            "Local unzip ConfigItem[${cloudFileRet.updateConfig?.configId}] and copy to database dir: $cloudFileRet",
                            "Asset"
                        )
                        val databaseTask = DatabaseHandleCloudTask(dirConfig, cloudFileRet, null)
                        databaseTask.execute()
                    }
                    2 -> {
                        print(
                            "Local unzip ConfigItem[${cloudFileRet.updateConfig?.configId}] and copy to file dir: $cloudFileRet",
                            "Asset"
                        )
                        val fileTask = FileHandleCloudTask(dirConfig, cloudFileRet, null)
                        fileTask.execute()
                    }
                    3 -> {
                        print(
                            "Local unzip ConfigItem[${cloudFileRet.updateConfig?.configId}] and copy to ZipFile dir: $cloudFileRet",
                            "Asset"
                        )
                        val pluginZipFileTask =
                            PluginFileHandlerCloudTask(dirConfig, cloudFileRet, null)
                        pluginZipFileTask.execute()
                    }
                }
                // Added only after the unpack task has returned. If that task throws, the catch
                // block keeps this item out of the list.
                assetConfigs.add(cloudFileRet.updateConfig!!)
            } catch (e: Exception) {
                print("copy default assetConfigs failed: $e", "Asset")
                controller.onUnexpectedException(e.message ?: "copy default assetConfigs failed: ", e)
            }
        }
        return assetConfigs
    }

    /**
     * Debuggable controllers take the key from TestEnv; other builds use the fixed string. The
     * same key goes to both the local source tasks and the update logic.
     */
    private fun signatureKey(): String {
        return if (controller.debuggable()) {
            TestEnv.cloudConfigSignatureKey()
        } else {
            "3059301306072a8648ce3d020106082a8648ce3d0301070342000458cb8f2f16eb356643b9bc7b7251091dc62d40bebe6daedc0572f93faaeeaa30d0972756dae4e181a450e195e3c41aecdafdcb9bfef9739427edeb5eec8d39da"
        }
    }

    private fun trace(configId: String): ConfigTrace = stateListener.trace(configId)

    /**
     * 重新请求本地文件 并和缓存文件中的数据进行合并
     */
    private fun validateLocalConfigs(): List<ConfigData> {
        print("start checkout local configFiles and do merge when duplicated.", "DataSource")
        // If anything throws, the result falls back to an empty list, so the callback always
        // receives a list. The error is passed to controller.onUnexpectedException.
        val newConfigList: List<ConfigData> = try {
            dirConfig.validateLocalConfigs()
        } catch (e: Exception) {
            print("checkUpdateRequest failed, reason is $e", "Request")
            controller.onUnexpectedException(e.message ?: "", e)
            CopyOnWriteArrayList<ConfigData>()
        }
        print("refresh local configs and newConfigList is $newConfigList", "DataSource")
        return newConfigList
    }

    companion object {
        internal fun create(
            controller: CloudConfigCtrl,
            productId: String,
            sampleRatio: Int = 0,
            dirConfig: DirConfig,
            matchConditions: MatchConditions
        ): DataSourceManager {
            return DataSourceManager(controller, productId, sampleRatio, dirConfig, matchConditions)
        }
    }

    internal fun destroy() {
        configsLogic.clear()
    }

    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        controller.onUnexpectedException(msg, throwable)
    }

    override fun recordCustomEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        controller.recordCustomEvent(context, categoryId, eventId, map)
    }

    /**
     * config_code, type and version are force-unwrapped, so an item that lacks any of them throws
     * here. The stat writes its log lines through print with the tag TASK.
     */
    override fun newStat(configItem: UpdateConfigItem): TaskStat {
        return TaskStat.newStat(
            sampleRatio,
            productId,
            configItem.config_code!!,
            configItem.type!!,
            configItem.version!!,
            matchConditions.package_name,
            matchConditions.toMap(),
            controller,
            stateListener
        ) { print(it, "TASK") }
    }

    internal fun onConfigBuild(configList: List<String>) {
        stateListener.onConfigBuild(configList)
    }

    /**
     * Example: with dimen at 0, changeConditions(1) stores 1 and calls updateDimen(1). A second
     * changeConditions(1) then does nothing.
     */
    internal fun changeConditions(dimen: Int) {
        if (this.dimen != dimen) {
            this.dimen = dimen
            dirConfig.updateDimen(dimen)
        }
    }

    /**
     * do the request config update and checking.
     */
    internal fun checkUpdate(context: Context, keyList: List<String>): Boolean {
        // Only keys the listener is currently checking are requested. For example, keyList [a, b]
        // with checking [b, c] requests only [b]. If the intersection is empty, it returns false
        // without a request; otherwise it returns the update logic's result.
        val checkingList =
            keyList.intersect(stateListener.checkingList())
        if (checkingList.isEmpty()) {
            return false
        }
        return configsLogic.requestUpdateConfigs(context, checkingList.toList())
    }

    /**
     * Requests the config when no local version exists and no logic is running for it.
     * if [requestUpdate] set false, reports a load failure instead of requesting an update.
     */
    internal fun preloadIfConfigUnExists(
        context: Context,
        configId: String,
        requestUpdate: Boolean = true
    ) {
        // A version of 0 or below counts as missing. The call is also skipped while the dispatcher
        // already runs logic for this id, so repeated calls do not start duplicate requests.
        if (dirConfig.configVersion(configId) <= 0 && !LogicDispatcher.getInstance()
                .existRunningLogic(configId)
        ) {
            if (requestUpdate) {
                configsLogic.requestUpdateConfigs(context, listOf(configId))
            } else {
                // Marks the config as failed with version 0 and code -4 instead of sending a
                // request.
                stateListener.onConfigLoadFailed(
                    0,
                    configId,
                    -4,
                    IllegalStateException("request configs failed [timeInterval or network Useless] when checking update..")
                )
            }
        }
    }

    /**
     * Synchronized on this manager. Every id still in the checking list is marked failed with the
     * same -4 error that preloadIfConfigUnExists uses.
     */
    @Synchronized
    internal fun callOnCheckFailed() {
        stateListener.checkingList().forEach {
            stateListener.onConfigLoadFailed(
                0,
                it,
                -4,
                IllegalStateException("request configs failed [timeInterval or network Useless] when checking update..")
            )
        }
    }

    internal fun callOnConfigChecked(configId: String, type: Int, version: Int) {
        controller.onConfigItemChecked(type, configId, version)
    }

    /**
     * Passes the loaded item's id, type and version to the update logic, which is built here if it
     * did not exist yet.
     */
    override fun onResult(result: ConfigData) {
        configsLogic.callConfigItemLoaded(result.configId, result.configType, result.configVersion)
    }

    override fun onFailure(t: Throwable) {
        print("on config Data loaded failure: $t")
    }

    internal fun matchConditionsMap(): Map<String, String> {
        return matchConditions.toMap()
    }

    /**
     * Logs through the controller's logger, with DataSource as the default tag.
     */
    private fun print(o: Any?, tag: String = "DataSource") {
        controller.logger.log(tag, o.toString())
    }

    /**
     * The startup sequence: register the default ids, unpack the hardcoded sources and report them
     * as loaded, then check the cached files.
     */
    internal fun validateLocalConfigs(
        context: Context,
        localConfigs: List<IHardcodeSources>,
        defaultConfigs: List<String>,
        callback: (List<ConfigData>, () -> Unit) -> Unit
    ) {
        stateListener.onConfigBuild(defaultConfigs)
        val assetConfigs = copyAssetsConfigs(context, localConfigs)
        stateListener.onHardCodeLoaded(assetConfigs)
        val cacheConfigs = validateLocalConfigs()
        // The callback receives the cached list and a function. onCacheConfigLoaded fires only
        // when the callback calls that function, so the caller decides when, or whether, cache
        // loading is reported.
        callback.invoke(cacheConfigs) {
            stateListener.onCacheConfigLoaded(cacheConfigs)
        }
    }
}
