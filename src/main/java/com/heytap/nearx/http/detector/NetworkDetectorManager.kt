/*
 * Gates network detection by a per-day sampling quota whose settings come from a cloud config
 * service. The lazily built NetworkDetector gets a lambda that returns checkDailyQuota's verdict.
 * With remoteConfig set, that lambda first reads the current config and requests updates at most
 * once per updatePeriod. Otherwise, init subscribes to a config observable on the IO scheduler
 * that pushes the same three settings. The settings are volatile because those threads write them
 * and the lambda reads them. Daily counts live in SharedPreferences under a month-and-day key.
 */
package com.heytap.nearx.http.detector

import android.content.Context
import android.os.SystemClock
import androidx.annotation.WorkerThread
import app.common.util.SharedPrefsName
import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.http.detector.config.DetectorService
import java.util.Calendar
import java.util.Random
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NetworkDetectorManager(
    private val context: Context,
    private val productId: String,
    private val cloudConfig: CloudConfigCtrl,
    private val threadPool: ExecutorService = Executors.newSingleThreadExecutor(),
    private val remoteConfig: Boolean = false
) {

    companion object

    /**
     * Out of 100000, so 0 means nothing is sampled until a config supplies a value.
     */
    @Volatile
    private var sampleRatio = 0

    /**
     * Minimum milliseconds between checkUpdate calls on the remote path: 1*10*1000 = 10000.
     */
    @Volatile
    private var updatePeriod = 1 *10 *1000

    @Volatile
    private var maxRecordsNum = 1000

    /**
     * Uptime of the last update request. Init sets it on the remote path, so the first checkUpdate
     * waits a full period.
     */
    @Volatile
    private var lastUpdateTime = 0L

    private val service by lazy {
        cloudConfig.create(DetectorService::class.java)
    }

    private val spConfig by lazy {
        context.getSharedPreferences(SharedPrefsName.getName(context, productId), Context.MODE_PRIVATE)
    }

    private val detector by lazy {
        NetworkDetector(context, threadPool) {
            if (remoteConfig) {
                service.currentConfig()?.let {
                    // A current config with sampleRatio 0 is ignored, and all three previous
                    // values are kept.
                    if (it.sampleRatio != 0) {
                        sampleRatio = it.sampleRatio
                        updatePeriod = it.updatePeriod
                        maxRecordsNum = it.maxRecordsNum
                    }
                }
                // Example: with updatePeriod 10000, last request at 5000 and uptime 16000, 11000 >
                // 10000 triggers checkUpdate.
                if (SystemClock.uptimeMillis() - lastUpdateTime > updatePeriod) {
                    cloudConfig.checkUpdate()
                    lastUpdateTime = SystemClock.uptimeMillis()
                }
            }
            checkDailyQuota(sampleRatio, maxRecordsNum)
        }
    }

    init {
        if (!remoteConfig) {
            service.configObservable().observeOn(Scheduler.ioThread()).subscribe {
                maxRecordsNum = it.maxRecordsNum
                updatePeriod = it.updatePeriod
                sampleRatio = it.sampleRatio
            }
        } else
            lastUpdateTime = SystemClock.uptimeMillis()
    }

    /**
     * Detect network.
     *
     * @param domain Domain to initiate network detection.
     * @param targetList Targets to detect.
     *
     * @return Network detection information.
     */
    @WorkerThread
    fun detect(domain: String, targetList: MutableList<String>): Map<String, String> =
        detector.runDetect(domain, targetList)

    /**
     * Detect the network asynchronously.
     *
     * @param domain Domain to initiate network detection.
     * @param targetList Targets to detect.
     * @param listener Network detection callbacks.
     * @return Returns whether the detection is successfully initiated.
     */
    fun detectAsync(
        domain: String, targetList: MutableList<String>,
        listener: DetectListener
    ): Boolean = detector.runDetectAsync(domain, targetList, listener)

    /**
     * Returns whether this run is sampled and, if so, increments today's stored count.
     */
    private fun checkDailyQuota(sampleRatio: Int, maxRecordsNum: Int): Boolean {
        val instance = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March 5 gives "2_5_TAP_DETECT_FIX".
        val key = "${instance[Calendar.MONTH]}_${instance[Calendar.DAY_OF_MONTH]}_TAP_DETECT_FIX"
        // -1 means today has no entry yet.
        val localCount = spConfig.getInt(key, -1)

        // The first accepted run stores 0. With a limit of 1000, runs seen at counts -1 through
        // 998 pass, which is 1000 per day.
        if (localCount >= maxRecordsNum - 1) {
            return false
        } else if (localCount < 0) {
            // A new day clears every entry in this preferences file, dropping earlier days' keys.
            spConfig.edit().clear().apply()
        }

        return when {
            sampleRatio >= 100000 -> {
                spConfig.edit()?.putInt(key, localCount + 1)?.apply()
                true
            }
            sampleRatio <= 0 -> false
            else -> {
                // Example: sampleRatio 5000 samples about 5% of runs, and only sampled runs raise
                // the count.
                val isSampleRecord = Random().nextInt(100000) < sampleRatio
                if (isSampleRecord) {
                    spConfig.edit()?.putInt(key, localCount + 1)?.apply()
                }
                isSampleRecord
            }
        }
    }
}
