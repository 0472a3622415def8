/*
 * Carries a game task's display, download and tracking fields as mutable properties on top of
 * ResourceDto, with numeric fields starting at zero and the rest nullable.
 */
package com.nearme.play.model.data

import app.core.GameInfo
import app.core.ResourceDto

class GameTaskInfo : ResourceDto() {
    var gameName: String? = null
    var gameInfoList: List<GameInfo>? = null
    var priority = 0
    var iconUrl: String? = null
    var status = 0
    var downloadUrl: String? = null
    var extra: String? = null
    var packageName: String? = null
    var versionCode = 0
    var srcKey: String? = null
    var coverUrl: String? = null
    var deliveryId: String? = null
    var typeIds: List<Int>? = null
    var pageId: String? = null
    var oid: String? = null
    /**
     * The named companion object declares no members of its own.
     */
    companion object GameTaskInfoJson
}
