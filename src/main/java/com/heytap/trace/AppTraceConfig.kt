/*
 * Holds the trace-enabled switch plus a config id and code.
 */
package com.heytap.trace

data class AppTraceConfig(
    var enableTrace: Boolean,
    val traceConfigId: Long = 0,
    var traceConfigCode: String = ""
)
