/*
 * Bundle getters that wrap each read in runCatching, so any exception during the read returns the
 * given default (false, 0 or 0L unless passed) or null instead of being thrown.
 */
package app.core

import android.os.Bundle
import java.util.ArrayList

@Suppress("DEPRECATION")
fun Bundle.getBoolSafely(key: String?, default: Boolean = false): Boolean = runCatching { getBoolean(key, default) }.getOrDefault(default)

@Suppress("DEPRECATION")
fun Bundle.getIntSafely(key: String?, default: Int = 0): Int = runCatching { getInt(key, default) }.getOrDefault(default)

/**
 * Array, list and string getters return null both for a missing key and on failure, so callers
 * cannot tell the two apart.
 */
@Suppress("DEPRECATION")
fun Bundle.getLongArraySafely(key: String?): LongArray? = runCatching { getLongArray(key) }.getOrNull()

@Suppress("DEPRECATION")
fun Bundle.getLongSafely(key: String?, default: Long = 0L): Long = runCatching { getLong(key, default) }.getOrDefault(default)

@Suppress("DEPRECATION")
fun Bundle.getStringArrayListSafely(key: String?): ArrayList<String>? = runCatching { getStringArrayList(key) }.getOrNull()

@Suppress("DEPRECATION")
fun Bundle.getStringSafely(key: String?): String? = runCatching { getString(key) }.getOrNull()
