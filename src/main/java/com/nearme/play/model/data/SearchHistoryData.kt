/*
 * Wraps a read-only list of search-history text items in a ResourceDto.
 */
package com.nearme.play.model.data

import app.core.ResourceDto

class SearchHistoryData(val searchHistoryList: List<TextDto>) : ResourceDto()
