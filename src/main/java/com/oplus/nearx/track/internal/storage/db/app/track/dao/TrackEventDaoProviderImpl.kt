/*
 * Fulfils the same event DAO contract by forwarding each operation to a content provider at
 * TrackEventContract.AUTHORITY_URI through ContentResolver.call. The operation is named as a
 * string, and the arguments go in a Bundle that always carries appId. Events cross the boundary as
 * JSON strings built by EventConverter and are rebuilt from JSON when queried. An event class is
 * reduced to a net type and a real-time flag. Each of the four methods catches any Throwable, logs
 * it at debug level, and falls back to 0 or null.
 */
package com.oplus.nearx.track.internal.storage.db.app.track.dao

import android.content.Context
import android.os.Bundle
import app.core.common.getIntSafely
import app.core.common.getStringArrayListSafely
import com.oplus.nearx.track.internal.storage.db.app.track.entity.ITrackEvent
import com.oplus.nearx.track.internal.storage.db.interfaces.TrackEventContract
import com.oplus.nearx.track.internal.utils.ContextProvider
import com.oplus.nearx.track.internal.utils.EventConverter

class TrackEventDaoProviderImpl(private val appId: Long, private val context: Context) : TrackEventDao {

    companion object {
        private const val TAG = "TrackEventDaoProviderImpl"
    }

    /**
     * Sends every event as a JSON string. The result is the "count" value of the reply, and stays
     * 0 when the reply Bundle is null, carries no count, or the call throws.
     */
    override fun insertEvent(data: List<ITrackEvent>): Int {
        var insertCount = 0
        try {
            val eventList = arrayListOf<String>()
            data.forEach {
                val jsonObject = EventConverter.toJsonObject(it)
                eventList.add(jsonObject.toString())
            }
            val bundle = context.contentResolver.call(
                TrackEventContract.AUTHORITY_URI,
                "insertEvent",
                null,
                Bundle().apply {
                    putLong("appId", appId)
                    putStringArrayList("eventList",eventList)
                }
            )
            insertCount = bundle?.getIntSafely("count") ?:insertCount

        }catch (t:Throwable){
            ContextProvider.getLogger().debug(TAG, "insertEvent: error=${t}")
        }
        return insertCount
    }

    /**
     * The provider never sees clazz itself; getEventNetType and isRealTime stand in for it, so two
     * classes mapping to the same pair read the same rows.
     */
    override fun queryEvent(
        startIndex: Long,
        limit: Int,
        clazz: Class<out ITrackEvent>
    ): List<ITrackEvent>? {
        try {
            val bundle = context.contentResolver.call(
                TrackEventContract.AUTHORITY_URI,
                "queryEvent",
                null,
                Bundle().apply {
                    putLong("appId", appId)
                    putLong("startIndex",startIndex)
                    putInt("limit",limit)
                    putInt("eventNetType",EventConverter.getEventNetType(clazz))
                    putBoolean("isRealTime",EventConverter.isRealTime(clazz))
                }
            )
            // A missing or empty "queryData" list yields null rather than an empty list.
            // mapNotNull drops entries that fromJson cannot rebuild, so three strings with one
            // unreadable entry give two events.
            return bundle?.getStringArrayListSafely("queryData")?.takeIf { it.isNotEmpty() }?.mapNotNull { EventConverter.fromJson(it) }
        }catch (t:Throwable){
            ContextProvider.getLogger().debug(TAG, "queryEvent: error=${t}")
        }
        return null
    }

    /**
     * Counts are keyed by appId, net type and real-time flag, and 0 is returned on a null reply or
     * failure.
     */
    override fun queryEventCount(clazz: Class<out ITrackEvent>): Int {
        var eventCount = 0
        try {
            val bundle = context.contentResolver.call(
                TrackEventContract.AUTHORITY_URI,
                "queryEventCount",
                null,
                Bundle().apply {
                    putLong("appId", appId)
                    putInt("eventNetType",EventConverter.getEventNetType(clazz))
                    putBoolean("isRealTime",EventConverter.isRealTime(clazz))
                }
            )
            eventCount = bundle?.getIntSafely("count") ?:eventCount

        }catch (t:Throwable){
            ContextProvider.getLogger().debug(TAG, "queryEventCount: error=${t}")
        }
        return  eventCount
    }

    /**
     * Events to remove are identified by their full JSON form rather than by _id alone, and the
     * count is whatever the provider reports.
     */
    override fun removeEvent(data: List<ITrackEvent>): Int {
        var eventCount = 0
        try {
            val eventList = arrayListOf<String>()
            data.forEach {
                val jsonObject = EventConverter.toJsonObject(it)
                eventList.add(jsonObject.toString())
            }
            val bundle = context.contentResolver.call(
                TrackEventContract.AUTHORITY_URI,
                "removeEvent",
                null,
                Bundle().apply {
                    putLong("appId", appId)
                    putStringArrayList("eventList",eventList)
                }
            )
            eventCount = bundle?.getIntSafely("count") ?:eventCount

        }catch (t:Throwable){
            ContextProvider.getLogger().debug(TAG, "removeEvent: error=${t}")
        }
        return eventCount
    }
}
