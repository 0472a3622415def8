/*
 * Defines the names that both sides of the balance-event provider agree on: a content URI built
 * from the host app's package name, plus the method names and Bundle keys passed to
 * ContentResolver.call. Because the authority embeds the package name, each app that includes this
 * code addresses its own provider. The companion reads AppContextHolder when it is first touched,
 * so the holder must already have a context by then.
 */
package com.oplus.nearx.track.internal.storage.db.interfaces

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

class BalanceEventContract {

    companion object {
        const val EXTRA_COMMON_PARAM_KEY_APP_ID = "appId"
        private val PACKAGE_NAME: String = AppContextHolder.getContext().packageName
        /**
         * <p>Content provider authority string.
         */
        private val AUTHORITY: String = PACKAGE_NAME + ".Track.BalanceEventProvider"
        /**
         * <p>Content URI associated with this provider
         */
        val AUTHORITY_URI: Uri = Uri.parse("content://$AUTHORITY")
    }

    class Balance {
        companion object {
            const val METHOD_CLEAN_OVERDUE_BALANCE = "cleanOverdueBalance"
            const val METHOD_REMOVE_BALANCE = "removeBalance"
            const val METHOD_QUERY_BALANCE_COMPLETENESS = "queryBalanceCompleteness"
            const val EXTRA_PARAM_KEY_EVENT_TIME = "eventTime"
            const val EXTRA_PARAM_KEY_IS_REALTIME = "isRealtime"
            /**
             * Result key for the reply to METHOD_QUERY_BALANCE_COMPLETENESS. The realtime pair
             * below follows the same pattern, with an R in both the method name and the key.
             */
            const val RESULT_PARAM_KEY_QUERY_BALANCE_COMPLETENESS =
                "queryBalanceCompletenessData"
            const val METHOD_QUERY_BALANCE_REALTIME_COMPLETENESS =
                "queryBalanceRCompleteness"
            const val RESULT_PARAM_KEY_QUERY_BALANCE_REALTIME_COMPLETENESS =
                "queryBalanceRCompletenessData"

            const val EXTRA_PARAM_KEY_BALANCE_LIST = "balanceList"

            /**
             * The string "num" is also the value of TrackEventContract's
             * EXTRA_PARAM_KEY_UPLOAD_NUM.
             */
            const val EXTRA_PARAM_KEY_BALANCE_NUM = "num"

            /**
             * The upload and create counters use two separate method names and share the
             * EXTRA_PARAM_KEY_BALANCE_NUM key for the count.
             */
            const val METHOD_INSERT_BALANCE_UPLOAD_NUM = "insertBalanceUploadCount"
            const val METHOD_INSERT_BALANCE_CREATE_NUM = "insertBalanceCreateCount"
        }
    }

}
