/*
 * OkHttp interceptor that puts the config versions known to every tracked app on each request.
 * When the response carries the same header, it forwards each announced product version to every
 * app's cloud config so that config can update.
 */
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.utils.logger
import okhttp3.Interceptor
import okhttp3.Response

internal class CloudCtrlUpdateInterceptor : Interceptor {

    companion object {
        private const val HEADER_CONFIG_VERSION = "TAP-APP-CONF-VER"
        private const val TAG = "CloudCtrlUpdateInterceptor"
    }

    /**
     * @return: "productId:version" entries joined by ","
     */
    private fun buildConfigVersions(): String {
        // Insertion-ordered, so the header lists products in discovery order. If two appIds report
        // the same productId, the later version overwrites the value but keeps the earlier
        // position; example output: p1:3,p2:5.
        val configVersions = LinkedHashMap<String, String>()
        // productId -> version, collected over all appIds
        ContextManager.instance.appIds()?.forEach { appId ->
            TrackApi.instance.getTrackApi(appId).cloudConfig().productVersions().forEach {
                logger.debug(TAG, "appId=[$appId] productVersion=$it")
                configVersions[it.first] = it.second.toInt().toString()
            }
        }
        return configVersions.entries.joinToString(",") {
            "${it.key}:${it.value}"
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val versions = buildConfigVersions()
        val request = chain.request()
            .newBuilder()
            .header(HEADER_CONFIG_VERSION, versions)
            .build()
        val response = chain.proceed(request)
        response.header(HEADER_CONFIG_VERSION)?.let { str ->
            logger.debug("GatewayUpdate", "gateway exists update, result=[$str]")
            // Each comma-separated entry is split on colons: entries with fewer than two parts are
            // skipped, parts after the second are ignored, and a non-numeric version becomes 0.
            str.split(",").forEach {
                it.split(":").run {
                    if (this.size < 2) return@forEach
                    val productId = first()
                    val version = this[1].toIntOrNull() ?: 0
                    // A failure while notifying one product is logged and the loop moves on to the
                    // next entry; the response is returned unchanged either way.
                    try {
                        ContextManager.instance.appIds()?.forEach { appId ->
                            logger.debug(TAG, "appId=[$appId] notifyUpdate productId=$productId  version=$version")
                            TrackApi.instance.getTrackApi(appId).cloudConfig().notifyUpdate(productId, version)
                        }
                    } catch (t: Throwable) {
                        logger.error(TAG, "Throwable error=[$t]")
                    }
                }
            }
        }
        return response
    }
}
