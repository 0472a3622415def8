/*
 * Builds a URL by appending query parameters, sorted by key, to a base URL. Parameters collect in
 * a list through addParam and addParams. build sorts them, UTF-8 encodes the values, and joins
 * them to the base with ? or &. For example, base "a/b" with ("z","1 2") and ("k","") gives
 * "a/b?k=&z=1+2".
 */
package app.core

import android.util.Pair
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections

class UrlBuilder(mUrl: String) {
    private val baseUrl = mUrl
    /**
     * Duplicate keys are kept. The sort is stable, so equal keys keep the order they were added
     * in.
     */
    private val params: MutableList<Pair<String?, String?>> = ArrayList()

    companion object {
        private val comparator: java.util.Comparator<Pair<String?, String?>?> = ParamComparator

        fun newBuilder(url: String): UrlBuilder {
            return UrlBuilder(url)
        }

        // With no "?" the query opens one. A trailing "&" is reused, and anything else gets "&".
        // For example, "x?a=1" with "b=2" gives "x?a=1&b=2".
        private fun joinQuery(url: String, query: String): String {
            if (!url.contains("?")) {
                return "$url?$query"
            }
            return if (url.endsWith("&")) url + query else "$url&$query"
        }
    }

    /**
     * 新增参数
     */
    fun addParam(key: String?, value: String): UrlBuilder {
        // Null or empty keys are dropped. An empty value is kept and later renders as "key=".
        if (key != null && key.isNotEmpty()) {
            params.add(Pair(key, value))
        }
        return this
    }

    fun addParams(map: Map<String, String>?): UrlBuilder {
        if (!map.isNullOrEmpty()) {
            // A null or empty map is skipped. Keys are not filtered here, unlike in addParam.
            for (key in map.keys) {
                params.add(Pair(key, map[key]))
            }
        }
        return this
    }


    /**
     * 构建
     */
    @Throws(IllegalArgumentException::class)
    fun build(): String {
        // With no parameters, the base URL comes back unchanged, even if it already contains a
        // query.
        if (params.isEmpty()) {
            return baseUrl
        }
        // Sorts the stored list in place, so later calls also see the sorted order.
        Collections.sort(params, comparator)
        val sb = StringBuilder()
        try {
            for (param in params) {
                if (sb.isNotEmpty()) {
                    sb.append("&")
                }
                // Only values are encoded; keys are appended as given. A null or empty value
                // yields "key=".
                if (param.second != null && param.second!!.isNotEmpty()) {
                    sb.append(param.first)
                    sb.append("=")
                    sb.append(URLEncoder.encode(param.second, "UTF-8"))
                } else {
                    sb.append(param.first)
                    sb.append("=")
                }
            }
            return joinQuery(baseUrl, sb.toString())
        } catch (e: UnsupportedEncodingException) {
            throw IllegalArgumentException(e.message)
        }
    }

    /**
     * Orders parameters by key with String.compareTo, which is case-sensitive, so "B" sorts before
     * "a".
     */
    private object ParamComparator : java.util.Comparator<Pair<String?, String?>?> {
        override fun compare(o1: Pair<String?, String?>?, o2: Pair<String?, String?>?): Int {
            val left: String? = o1!!.first
            val right: String? = o2!!.first
            val length: Int? = left?.length
            val length2: Int? = right?.length
            return left!!.compareTo(right!!)
        }
    }
}
