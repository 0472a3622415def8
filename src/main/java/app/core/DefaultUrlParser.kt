/*
 * URL parser that splits a URL with android.net.Uri into a StoreEntry of scheme, user info,
 * authority, host, port, path segments, query, fragment and full text, and returns null if parsing
 * throws.
 */
package app.core

import android.net.Uri
import com.heytap.common.bean.StoreEntry
import java.util.regex.Pattern

/**
 * 默认的URL的字符串解析器
 */
class DefaultUrlParser : DataStore {

    /**
     * The pattern is compiled from an empty string, so contains matches only an empty host.
     */
    private val hostPattern: Pattern = Pattern.compile("")

    override fun contains(host: String): Boolean {
        return hostPattern.matcher(host).matches()
    }

    override fun fetch(url: String): StoreEntry? {
        return try {
            val parsedUrl = Uri.parse(url)
            // Uri.parse is lenient, so parts that are absent arrive as null and an absent port
            // arrives as -1.
            StoreEntry(
                parsedUrl.scheme,
                parsedUrl.userInfo,
                parsedUrl.authority,
                parsedUrl.host,
                parsedUrl.port,
                parsedUrl.pathSegments,
                parsedUrl.query,
                parsedUrl.fragment,
                parsedUrl.toString()
            )
        } catch (ignored: Exception) {
            null
        }
    }

}
