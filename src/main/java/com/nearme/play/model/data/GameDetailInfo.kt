/*
 * Holds the mutable detail fields of one game on top of ResourceDto; tags start as an empty list
 * rather than null.
 */
package com.nearme.play.model.data

import app.core.GameInfo
import app.core.ResourceDto

class GameDetailInfo : ResourceDto() {
    var hot: Boolean = false
    var summary: String? = null
    var gameInfo: GameInfo? = null
    var size: Long? = null
    var developer: String? = null
    var title: String? = null
    var subtitle: String? = null
    var tags: List<String> = emptyList()
}
