/*
 * Builds a HeyCenter from an optional config and returns null when the config is null. One
 * commonConfig, made from the config's log settings, is handed to every helper. The apk, process,
 * key and storage objects built from it feed an HttpDnsCore, which is registered last. Later steps
 * read earlier registrations back, so the order of registration matters.
 */
package app.core

import android.content.Context
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.webkit.extension.api.b
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatConfig
import com.heytap.nearx.taphttp.statitics.HttpStatHelper

object DnsCenterFactory {

    @Suppress("DEPRECATION")
    fun createCenter(context: Context, config: b?): HeyCenter? {
        var mCenter: HeyCenter? = null
        if (null != config) {
            // The log level from config.h and the optional logger from config.i are set on
            // commonConfig before any other object receives it.
            val logLevel = toLogLevel(config.h)
            val commonConfig = com.heytap.common.h(logLevel)
            config.i?.apply {
                commonConfig.j(toLogger(this))
            }
            mCenter = HeyCenter(context, commonConfig)
            // 注册对外提供的默认URL解析工具
            HeyCenter.addService(DataStore::class.java, DefaultUrlParser())
            config.e?.apply {
                // 注册网络请求服务
                HeyCenter.addService(HttpCall::class.java, toHttpCall(this))
            }
            // Apk运行环境
            val apkInfo = ApkInfo(context, commonConfig)
            HeyCenter.addService(ApkInfoService::class.java, apkInfo)
            // Gslb底层服务
            val glsbKeyService =
                com.heytap.common.manager.a(
                    context, commonConfig, config.b, config.j
                )
            // This is registered on the instance rather than in the static service table, and the
            // same object is passed to HttpStatHelper below.
            mCenter.regComponent(GlsbKeyService::class.java, glsbKeyService)
            // 进程环境
            val publicKey = if (config.a.isNullOrBlank()) "" else "_${config.a}"
            val processInfo =
                ProcessProperties(context, commonConfig, if (config.a.isNullOrBlank()) "" else config.a)
            // The stat helper and HttpDnsCore share these preferences.
            val sp = context.getSharedPreferences(processInfo.f(), Context.MODE_PRIVATE)

            // 注册本地存储服务
            val httpDnsDao =
                HttpDnsDao.a(context, commonConfig, processInfo.g(), publicKey)

            // 打点相关配置
            config.d?.apply {
                // Statistics are set up only when a() is true, so the first HttpStatConfig
                // argument is always true here.
                if (a()) {
                    val statConfig = HttpStatConfig(
                        a(),
                        null,
                        b()
                    )
                    val statHelper =
                        HttpStatHelper(mCenter, statConfig, sp, glsbKeyService)
                    mCenter.regComponent(HttpStatHelper::class.java, statHelper)
                }
            }
            // 构造httpDns配置对象
            val dnsEnvironment = com.heytap.httpdns.env.d(
                toApiEnv(config.g),
                config.c.toUpperCase()
            )
            val isDataStoreOn = true
            val httpDnsServerConfig =
                com.heytap.httpdns.env.e(
                    isDataStoreOn,
                    config.c,
                    com.heytap.common.util.e.c(HeyCenter.getService(ApkInfoService::class.java)?.appId()),
                    true,
                    config.f
                )
            // 全网调度配置
            val closeAllNet =
                com.heytap.httpdns.allnetHttpDns.a(
                    false,
                    ""
                )
            // 构造httpDnsCore
            val config = HttpDnsCore(
                mCenter,
                dnsEnvironment,
                httpDnsServerConfig,
                closeAllNet,
                httpDnsDao,
                sp,
                null,
                null
            )
            // 注册httpDnsCore
            ConfigInitializer.initialize(context, commonConfig)
            // This runs after ConfigInitializer.initialize and before the core is registered as
            // DnsCoreService.
            config.r()
            mCenter.regComponent(DnsCoreService::class.java, config)
            mCenter.setDefaultUserAgent(DnsConfig.INSTANCE.getDnsServer())
            mCenter.addRequestHeaderHandle(GslbHeaderProvider())
        }

        return mCenter
    }

    private class GslbHeaderProvider : QueryParser {
        /**
         * It ignores the url and sends the same GSLB-OKHTTP header, the value also set as the
         * default user agent, with every request.
         */
        override fun parseQuery(url: String): Map<String, String> {
            return mapOf("GSLB-OKHTTP" to DnsConfig.INSTANCE.getDnsServer())
        }
    }
}
