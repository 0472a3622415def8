/*
 * Builds a cloud-config controller for a given product. Shared settings are set up once in the
 * companion: logging, environment, the network-availability check and the list of bundled default
 * assets. newCloudConfig combines these with per-product settings. When a positive preload id is
 * given, the three entity classes get default config codes derived from that id, and bundled asset
 * files whose names match the product are registered as local configs. Retry, network and HTTP
 * client settings are applied last, and the controller is built against the context.
 */
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig

import android.content.Context
import com.heytap.common.LogLevel
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.DynamicAreaHost
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.api.ConfigParser
import com.heytap.nearx.cloudconfig.device.ApkBuildInfo
import com.heytap.nearx.cloudconfig.retry.CustomRetryPolicy
import com.heytap.nearx.net.INetworkCallback
import com.oplus.nearx.track.internal.common.TrackEnv
import com.oplus.nearx.track.internal.common.content.AppContextHolder
import com.oplus.nearx.track.internal.remoteconfig.CloudHttpClient
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigLogHook
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.logger
import java.io.File

internal abstract class BaseRemoteConfigService {

    companion object {

        private const val TAG = "RemoteBaseConfigService"
        private const val RETRY_TIMES = 3
        private const val TIME_OUT = 30L

        private val logHook = RemoteConfigLogHook()

        /**
         * Computed once when the companion initializes, with each asset name under the
         * track_default folder turned into a relative path such as track_default/x.json. If the
         * listing returns null, this stays null and no product gets local asset configs.
         */
        private val localAssets: Array<String>? =
            AppContextHolder.instance.context().assets.list("track_default")?.map {
                "track_default" + File.separator + it
            }?.toTypedArray()

        /**
         * Fixed at companion initialization, so a later environment change does not affect
         * controllers built afterwards. Only TrackEnv.TEST selects the test environment, and every
         * other value maps to release.
         */
        private val apiEnv =
            when (AppContextHolder.instance.env()) {
                TrackEnv.TEST -> Env.TEST
                else -> Env.RELEASE
            }
        private val networkCallback = object : INetworkCallback {
            override fun isNetworkAvailable() = AppContextHolder.instance.isNetworkAvailable()
        }

        internal fun newCloudConfig(
            context: Context = AppContextHolder.instance.context(),
            productId: String,
            preloadConfigId: Long = -1
        ): CloudConfigCtrl {
            val baseBuild = CloudConfigCtrl.Builder()
                .apiEnv(apiEnv)
                .logLevel(LogLevel.LEVEL_VERBOSE)
                .logHook(logHook)
                .productId(productId)
                .areaHost(DynamicAreaHost())
                .apply {
                    // Default configs are registered only for a positive id, so the default of -1
                    // skips them. Every class maps to version 1: for example, id 42 gives
                    // BUSINESS_42_EventRule_V3 for event rules, and any class other than the three
                    // listed gets BUSINESS_42_DOMAIN.
                    if (preloadConfigId > 0) {
                        this.defaultConfigs(object : ConfigParser {
                            override fun configInfo(service: Class<*>): Pair<String, Int> {
                                val (configCode, version) = when (service) {
                                    EventRuleEntity::class.java -> String.format("BUSINESS_%s_EventRule_V3", preloadConfigId)
                                    EventBlackEntity::class.java -> String.format("BUSINESS_%s_BanList_V3", preloadConfigId)
                                    AppConfigEntity::class.java -> String.format("BUSINESS_%s_CONFIG", preloadConfigId)
                                    else -> String.format("BUSINESS_%s_DOMAIN", preloadConfigId)
                                } to 1
                                return configCode to version
                            }
                        }, EventRuleEntity::class.java, EventBlackEntity::class.java, AppConfigEntity::class.java)
                    }
                }
                .setBuildInfo(
                    ApkBuildInfo(
                        apkVersion = AppContextHolder.instance.apkVersion()
                    )
                )
            // Only asset files whose names start with productId minus a leading "compass_" are registered;
            // if none match, no local asset configs are set.
            localAssets?.filter {
                // Matches on the file name only; for productId compass_abc,
                // track_default/abc_rules.json matches while track_default/xyz.json does not.
                it.substringAfterLast(File.separator).startsWith(productId.removePrefix("compass_"))
            }?.toTypedArray()?.takeIf { it.isNotEmpty() }?.let {
                logger.debug(
                    TAG,
                    "productId of [$productId], localAssets is [${it.contentToString()}]!"
                )
                baseBuild.localAssetConfigs(*it)
            }
            // Applied after the asset step, so both outcomes above share the same retry,
            // network-availability and HTTP client settings; the HTTP client also receives
            // preloadConfigId.
            return baseBuild.setRetryPolicy(CustomRetryPolicy(RETRY_TIMES, TIME_OUT))
                .networkCallback(networkCallback)
                .setHttpClient(CloudHttpClient(preloadConfigId))
                .build(context)
        }
    }
}
