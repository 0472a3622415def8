/*
 * Holds the latest remote configuration in memory: event rules and blacklist entries keyed by type
 * and id, the area host, and the app config, which is clamped into configured limits whenever it
 * is assigned. Both list setters ignore empty input, so an empty download keeps the previous map
 * rather than clearing it.
 */
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig

import com.heytap.nearx.cloudconfig.AreaHostEntity
import com.oplus.nearx.track.internal.common.TrackConfigLimits
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.AppConfigEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity

internal class CloudConfigStore {

    /**
     * Keys have the form "eventType_eventId", so type 1 with id login gives "1_login"; the whole
     * map is replaced by setEventRules.
     */
    var eventRules: Map<String, EventRuleEntity> = emptyMap()
        private set
    var eventBlacklist: Map<String, EventBlackEntity> = emptyMap()
        private set
    var areaHost = AreaHostEntity()
    var appConfig: AppConfigEntity = AppConfigEntity()
        set(value) {
            clampAppConfig(value)
            field = value
        }

    /**
     * Each of the four fields is checked against its max limit and then its min limit; with limits
     * 10..60, an uploadIntervalTime of 100 becomes 60 and 5 becomes 10. If a min limit exceeded
     * its max, the min check runs last and wins.
     */
    private fun clampAppConfig(appConfig: AppConfigEntity): AppConfigEntity {
        if (appConfig.balanceIntervalTime > TrackConfigLimits.limits.maxBalanceIntervalTime()) {
            appConfig.balanceIntervalTime = TrackConfigLimits.limits.maxBalanceIntervalTime()
        }
        if (appConfig.balanceIntervalTime < TrackConfigLimits.limits.minBalanceIntervalTime()) {
            appConfig.balanceIntervalTime = TrackConfigLimits.limits.minBalanceIntervalTime()
        }
        if (appConfig.uploadIntervalCount > TrackConfigLimits.limits.maxUploadIntervalCount()) {
            appConfig.uploadIntervalCount = TrackConfigLimits.limits.maxUploadIntervalCount()
        }
        if (appConfig.uploadIntervalCount < TrackConfigLimits.limits.minUploadIntervalCount()) {
            appConfig.uploadIntervalCount = TrackConfigLimits.limits.minUploadIntervalCount()
        }
        if (appConfig.uploadIntervalTime > TrackConfigLimits.limits.maxUploadIntervalTime()) {
            appConfig.uploadIntervalTime = TrackConfigLimits.limits.maxUploadIntervalTime()
        }
        if (appConfig.uploadIntervalTime < TrackConfigLimits.limits.minUploadIntervalTime()) {
            appConfig.uploadIntervalTime = TrackConfigLimits.limits.minUploadIntervalTime()
        }
        if (appConfig.balanceFlushIntervalTime > TrackConfigLimits.limits.maxBalanceFlushIntervalTime()) {
            appConfig.balanceFlushIntervalTime = TrackConfigLimits.limits.maxBalanceFlushIntervalTime()
        }
        if (appConfig.balanceFlushIntervalTime < TrackConfigLimits.limits.minBalanceFlushIntervalTime()) {
            appConfig.balanceFlushIntervalTime = TrackConfigLimits.limits.minBalanceFlushIntervalTime()
        }
        return appConfig
    }

    fun setEventBlacklist(blackEventList: List<EventBlackEntity>) = with(blackEventList) {
        if (isEmpty()) return@with
        // When two entries share type and id, associateBy keeps the last one.
        eventBlacklist = associateBy {
            "${it.eventType}_${it.eventId}"
        }
    }

    fun setEventRules(eventRuleList: List<EventRuleEntity>) = with(eventRuleList) {
        if (eventRuleList.isEmpty()) return@with
        eventRules = associateBy {
            "${it.eventType}_${it.eventId}"
        }
    }
}
