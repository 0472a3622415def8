/*
 * Names the provider endpoint, call methods and Bundle keys that TrackCommonDaoProviderImpl uses
 * to save and query app configs and app id lists. The authority is derived from the host package
 * name when the companion first loads, which requires AppContextHolder to hold a context by then.
 * Each nested class groups one entity's method names with its request and result keys.
 */
package com.oplus.nearx.track.internal.storage.db.interfaces

import android.net.Uri
import com.oplus.nearx.track.internal.common.content.AppContextHolder

class TrackCommonContract {

    companion object {

        private val PACKAGE_NAME: String = AppContextHolder.getContext().packageName

        /**
         * <p>Content provider authority string.
         */
        private val AUTHORITY: String = PACKAGE_NAME + ".Track.TrackCommonProvider"
        /**
         * <p>Content URI associated with this provider
         */
        val AUTHORITY_URI: Uri = Uri.parse("content://$AUTHORITY")

    }

    class AppConfig {
        companion object {

            const val METHOD_QUERY = "queryAppConfig"
            const val METHOD_SAVE = "saveAppConfig"

            /**
             * <p>Field containing the appConfig.
             *
             */
            const val EXTRA_PARAM_KEY_APP_CONFIG = "appConfig"

            /**
             * Request key for the app id that METHOD_QUERY looks up. It is sent as a long.
             */
            const val EXTRA_PARAM_KEY_APP_ID = "appId"

            /**
             * <p>Field containing the appConfig.
             *
             */
            const val RESULT_PARAM_KEY_APP_CONFIG = "appConfig"
        }
    }

    class AppIds {
        companion object {

            const val METHOD_QUERY = "queryAppIds"
            const val METHOD_SAVE = "saveAppIds"

            /**
             * <p>Field containing the appIds.
             *
             */
            const val EXTRA_PARAM_KEY_APP_IDS = "appIds"

            /**
             * <p>Field containing the appIds.
             *
             */
            const val RESULT_PARAM_KEY_APP_IDS_ARRAY = "appIdsArray"
        }
    }

}
