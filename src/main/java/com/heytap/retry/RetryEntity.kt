/*
 * Config model with a retry URL and a retry count, both stored as strings.
 */
package com.heytap.retry

import app.core.ConfigModel
import com.heytap.nearx.cloudconfig.anotation.FieldIndex

@ConfigModel
data class RetryEntity(
    @FieldIndex(index = 1) val retryUrl: String = "",
    @FieldIndex(index = 2) val retryCount: String = ""
)
