/*
 * Keeps track events for one appId in a local TapDatabase and makes every insert, query, count and
 * removal take a single lock so they never overlap. An insert first checks the database file's
 * size against the app's configured maximum. If the file is at or over that limit, up to 100 of
 * the oldest rows of the first event's class are pruned, and the insert goes ahead only if
 * something was removed. Events are then grouped by concrete class and handed to the database one
 * group at a time. Queries page forward by _id, and removals match each event's _id.
 */
package com.oplus.nearx.track.internal.storage.db.app.track.dao

import app.core.ShareConfig
import com.heytap.baselib.database.ITapDatabase
import com.heytap.baselib.database.TapDatabase
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.storage.db.app.track.entity.ITrackEvent
import com.oplus.nearx.track.internal.utils.ContextProvider
import java.io.File

class TrackEventDaoImpl(
    private val appId: Long,
    private val database: TapDatabase,
    // 数据库文件
    private val databaseFile: File
) : TrackEventDao {

    companion object {
        private const val TAG = "Track.TrackEventDAOImpl"
    }

    /**
     * Shared monitor for all four public operations, so that the size check, pruning and insert
     * happen as one step.
     */
    private val lock = Any()

    /**
     * Converts bytes to megabytes by dividing by 1048576; for example, a 52428800-byte file gives
     * 50.0. It returns true when that value reaches the app's getMaxDbSizeM. A missing file counts
     * as under the limit.
     */
    private fun belowMemThreshold(): Boolean {
        var isLow = false
        if (databaseFile.exists()) {
            // bytes to megabytes
            val fileSize: Float = databaseFile.length().toFloat() / 1048576f
            ContextProvider.getLogger().debug(
                TAG,
                "database size is:$fileSize" + "M"
            )
            isLow = fileSize >= TrackApi
                .getDbConfigParams(appId).getMaxDbSizeM()
        }
        return isLow
    }

    /**
     * Groups events by runtime class, and linkedMapOf keeps first-seen order; for example, [A1,
     * B1, A2] becomes {A: [A1, A2], B: [B1]}.
     */
    private fun classify(data: List<ITrackEvent>): Map<Class<out ITrackEvent>, MutableList<ITrackEvent>> {
        val classifiedEvents = linkedMapOf<Class<out ITrackEvent>, MutableList<ITrackEvent>>()
        data.forEach { event ->
            val clazz = event.javaClass
            if (classifiedEvents.containsKey(clazz)) {
                classifiedEvents[clazz]!!.add(event)
            } else {
                classifiedEvents[clazz] = arrayListOf<ITrackEvent>().apply { add(event) }
            }
        }
        return classifiedEvents
    }

    /**
     * Selects up to deleteNum rows of clazz ordered by event_time ascending, then deletes each one
     * by its _id. It returns true only if at least one row was selected, and any Throwable makes
     * it return false.
     */
    private fun deleteDataLowMemory(deleteNum: Int, clazz: Class<out ITrackEvent>): Boolean {
        var deleted = 0
        try {
            val config = ShareConfig(
                orderBy = "event_time ASC",
                limit = deleteNum.toString()
            )
            val list = database.b(config, clazz)

            list?.apply {
                forEach {
                    database.d("_id='${it.get_id()}'", it.javaClass)
                }
                deleted = size
            }
        } catch (e: Throwable) {
        }
        return deleted > 0
    }

    /**
     * Returns data.size when no group throws, regardless of what each database.e call reports. Any
     * Throwable gives 0, even if earlier groups were already written.
     */
    private fun insertTrackEvent(data: List<ITrackEvent>): Int {
        var count = 0
        try {
            val classifiedEvents = classify(data)
            classifiedEvents.values.forEach {
                val array = database.e(it, ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT)
                ContextProvider.getLogger().debug(TAG, "appId[$appId] insertTrackMetaBean array=${array?.get(0)}")
            }
            count = data.size
        } catch (e: Throwable) {
        }
        return count
    }

    override fun insertEvent(data: List<ITrackEvent>): Int {
        var count: Int = 0
        ContextProvider.getLogger().info(TAG, "insert ITrackEventList:${data.size}")
        synchronized(lock) {
            if (belowMemThreshold()) {
                ContextProvider.getLogger().info(
                    TAG,
                    "There is not enough space left on the device to store events, so will delete 100 oldest events"
                )
                // Only the first event's class is pruned, even when the batch holds several
                // classes.
                val isNotFull = deleteDataLowMemory(100, data[0].javaClass)
                if (isNotFull) {
                    count = insertTrackEvent(data)
                }
            } else {
                count = insertTrackEvent(data)
            }
        }
        return count
    }

    /**
     * Returns at most limit rows of clazz with _id >= startIndex in ascending _id order; for
     * example, startIndex 10 with limit 5 gives up to five rows starting at _id 10.
     */
    override fun queryEvent(
        startIndex: Long,
        limit: Int,
        clazz: Class<out ITrackEvent>
    ): List<ITrackEvent>? {
        ContextProvider.getLogger().debug(
            TAG, "appId[$appId]  queryTrackMetaBeanList start, clazz=${clazz.simpleName}"
        )
        return synchronized(lock) {
            val config = ShareConfig(
                selection = "_id >= $startIndex",
                orderBy = "_id ASC",
                limit = limit.toString()
            )
            database.b(config, clazz)
        }
    }

    override fun queryEventCount(clazz: Class<out ITrackEvent>): Int {
        return synchronized(lock) {
            database.l(clazz)
        }
    }

    /**
     * Deletes each event by its _id under the lock. It reports data.size if no deletion throws,
     * and 0 otherwise.
     */
    override fun removeEvent(data: List<ITrackEvent>): Int {
        var count = 0
        synchronized(lock) {
            try {
                data.forEach {
                    database.d("_id='${it.get_id()}'", it.javaClass)
                }
                count = data.size
            } catch (e: Throwable) {
            }
            return count
        }
    }
}
