/*
 * Decodes bytes as UTF-8 text and maps a region string to the one locale tag known here.
 */
package app.core

import java.nio.charset.Charset
import java.util.Locale

fun toUtf8String(bytes: ByteArray): String { return decodeUtf8(bytes) }

private fun decodeUtf8(bytes: ByteArray): String {
    return String(bytes, Charset.forName("utf-8"))
}

fun getRegionCode(region: String): String {
    // Uppercasing with Locale.ROOT makes "in" and "In" match as well; any other region yields an
    // empty string.
    return when(region.uppercase(Locale.ROOT)) {
        "IN" -> QuickGamePaths.Region.LOCALE_TAG
        else -> ""
    }
}

fun getRegionCodes(): List<String> = listOf(QuickGamePaths.Region.LOCALE_TAG)
