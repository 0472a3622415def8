/*
 * Implements the common DAO by forwarding every save and query through ContentResolver.call to the
 * provider at TrackCommonContract.AUTHORITY_URI, so the data is kept behind that provider rather
 * than in this object. Saves turn the entity into JSON text inside the extras Bundle, and queries
 * send an app id or no extras at all, then read the answer out of the returned Bundle. All four
 * methods catch any Throwable and log it under TAG. The two query methods return null in that
 * case, so a missing provider or unreadable reply never reaches the caller as an exception.
 */
package com.oplus.nearx.track.internal.storage.db.common.dao

import android.content.Context
import android.os.Bundle
import app.core.getLongArraySafely
import app.core.getStringSafely
import com.oplus.nearx.track.internal.storage.db.common.entity.AppConfig
import com.oplus.nearx.track.internal.storage.db.common.entity.AppIds
import com.oplus.nearx.track.internal.storage.db.interfaces.TrackCommonContract
import com.oplus.nearx.track.internal.utils.getLogger

class TrackCommonDaoProviderImpl(private val context: Context) : TrackCommonDao {

    companion object {
        /**
         * Log tag shared by the error messages of all four methods.
         */
        private const val TAG = "TrackCommonDaoRemoteProxy"
    }

    override fun saveAppConfig(appConfig: AppConfig) {
        try {
            (context.contentResolver.call(
                TrackCommonContract.AUTHORITY_URI,
                TrackCommonContract.AppConfig.METHOD_SAVE, null, Bundle().apply {
                    // The config is sent as its JSON text under EXTRA_PARAM_KEY_APP_CONFIG. The
                    // provider's reply is ignored, so the caller cannot tell whether the save took
                    // effect.
                    this.putString(
                        TrackCommonContract.AppConfig.EXTRA_PARAM_KEY_APP_CONFIG,
                        AppConfig.toJson(appConfig).toString()

                    )
                }))

        } catch (error: Throwable) {
            getLogger().log(tag = TAG, msg = "saveAppConfig: error=$error")
        }
    }


    override fun queryAppConfig(appId: Long): AppConfig? {
        return try {
            (context.contentResolver.call(
                TrackCommonContract.AUTHORITY_URI,
                TrackCommonContract.AppConfig.METHOD_QUERY, null, Bundle().apply {
                    // Only the app id is sent. The reply is read under EXTRA_PARAM_KEY_APP_CONFIG,
                    // which has the same string value as RESULT_PARAM_KEY_APP_CONFIG.
                    this.putLong(
                        TrackCommonContract.AppConfig.EXTRA_PARAM_KEY_APP_ID,
                        appId
                    )
                }
            ))?.getStringSafely(TrackCommonContract.AppConfig.EXTRA_PARAM_KEY_APP_CONFIG)
                ?.let {
                    // fromJson runs inside the try, so a parse failure is logged and yields null,
                    // the same as a null reply Bundle.
                    AppConfig.fromJson(it)
                }
        } catch (error: Throwable) {
            getLogger().log(tag = TAG, msg = "queryAppConfig: error=$error")
            null
        }
    }

    override fun saveAppIds(appIds: AppIds) {
        try {
            (context.contentResolver.call(
                TrackCommonContract.AUTHORITY_URI,
                TrackCommonContract.AppIds.METHOD_SAVE, null, Bundle().apply {
                    // The whole AppIds entity goes out as JSON text, yet the query below gets back
                    // a plain long array under a different key.
                    this.putString(
                        TrackCommonContract.AppIds.EXTRA_PARAM_KEY_APP_IDS, AppIds.toJson(appIds).toString()
                    )
                }))
        } catch (error: Throwable) {
            getLogger().log(tag = TAG, msg = "saveAppIds: error=$error")
        }
    }

    override fun queryAppIds(): Array<Long>? {
        // No extras are sent. A null reply Bundle gives null rather than an empty array, and the
        // long array is boxed into Array<Long> for the interface.
        return try {
            (context.contentResolver.call(
                TrackCommonContract.AUTHORITY_URI,
                TrackCommonContract.AppIds.METHOD_QUERY, null, null
            ))?.getLongArraySafely(TrackCommonContract.AppIds.RESULT_PARAM_KEY_APP_IDS_ARRAY)
                ?.toTypedArray()
        } catch (error: Throwable) {
            getLogger().log(tag = TAG, msg = "queryAppIds: error=$error")
            null
        }
    }

}
