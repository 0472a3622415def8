/*
 * Immutable holder tying an appId to a product id and config code.
 */
package com.oplus.nearx.track.internal.remoteconfig.cloudconfig

internal class ConfigKey
(
    val appId: Long,
    val productId: String,
    val configCode: String
)
