/*
 * Lists the endpoint, call method names, request keys and result keys for the track-event
 * provider. Because the class is internal, only this module can build calls with it. The authority
 * follows the same package-name pattern as the other contracts and ends in TrackEventProvider.
 */
package com.oplus.nearx.track.internal.storage.db.interfaces

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

internal class TrackEventContract {
    companion object {
        const val EXTRA_COMMON_PARAM_KEY_APP_ID = "appId"
        private val PACKAGE_NAME: String = AppContextHolder.getContext().packageName
        /**
         * <p>Content provider authority string.
         */
        private val AUTHORITY: String = PACKAGE_NAME + ".Track.TrackEventProvider"
        /**
         * <p>Content URI associated with this provider
         */
        val AUTHORITY_URI: Uri = Uri.parse("content://$AUTHORITY")
    }

    class TrackEvent {
        companion object {
            const val METHOD_FLUSH_CHECK = "flushCheck"
            const val METHOD_INSERT_EVENT = "insertEvent"
            const val METHOD_QUERY_EVENT = "queryEvent"
            const val METHOD_REMOVE_EVENT = "removeEvent"
            const val METHOD_QUERY_EVENT_COUNT = "queryEventCount"
            const val METHOD_FLUSH = "flush"

            //params
            const val EXTRA_PARAM_KEY_EVENT_LIST = "eventList"
            const val EXTRA_PARAM_KEY_EVENT_NET_TYPE = "eventNetType"
            /**
             * "isRealTime" differs in case from BalanceEventContract's "isRealtime". Bundle keys
             * are case sensitive, so the two constants cannot be used in place of each other.
             */
            const val EXTRA_PARAM_KEY_IS_REALTIME = "isRealTime"
            /**
             * Same "num" string as BalanceEventContract.Balance.EXTRA_PARAM_KEY_BALANCE_NUM.
             */
            const val EXTRA_PARAM_KEY_UPLOAD_NUM = "num"
            const val EXTRA_PARAM_KEY_START_INDEX = "startIndex"
            const val EXTRA_PARAM_KEY_LIMIT = "limit"

            //result
            const val RESULT_PARAM_KEY_RESULT_COUNT = "count"
            const val RESULT_PARAM_KEY_QUERY_DATA = "queryData"
        }
    }
}
