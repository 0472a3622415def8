/*
 * Immutable data class carrying four share-result values; equality compares all four fields.
 */
package com.nearme.play.common.event

data class ShareResultEvent(val shareStatus: String,val matchUid:String,val channelId:String,val shareUsers:Int)
