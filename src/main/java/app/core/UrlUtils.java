/*
 * Static helpers for URLs and HTTP response headers: MIME type from a URL's extension, content
 * type and cache lifetime from headers, and query parsing. Header lookups copy the map into a
 * case-insensitive TreeMap, so Content-Type and content-type both match. MIME lookups ask the
 * platform MimeTypeMap first and fall back to the local extension table.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.nearme.webplus.WebPlus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class UrlUtils {

    /**
     * Fallback table of extensions and their MIME types, used when the platform map has no entry;
     * keys are lowercase and are looked up exactly as given.
     */
    private static Map<String, String> MIME_TYPES = new HashMap();

    static {
        MIME_TYPES.put("arc", "application/x-freearc");
        MIME_TYPES.put("azw", "application/vnd.amazon.ebook");
        MIME_TYPES.put("bin", "application/octet-stream");
        MIME_TYPES.put("bz", "application/x-bzip");
        MIME_TYPES.put("bz2", "application/x-bzip2");
        MIME_TYPES.put("eot", "application/vnd.ms-fontobject");
        MIME_TYPES.put("jar", "application/java-archive");
        MIME_TYPES.put("js", "text/javascript");
        MIME_TYPES.put("json", "application/json");
        MIME_TYPES.put("jsonld", "application/ld+json");
        MIME_TYPES.put("mjs", "text/javascript");

        MIME_TYPES.put("mpkg", "application/vnd.apple.installer+xml");

        MIME_TYPES.put("otf", "font/otf");
        MIME_TYPES.put("sh", "application/x-sh");
        MIME_TYPES.put("ttf", "font/ttf");
        MIME_TYPES.put("weba", "audio/webm");
        MIME_TYPES.put("woff", "font/woff");
        MIME_TYPES.put("woff2", "font/woff2");

        MIME_TYPES.put("xul", "application/vnd.mozilla.xul+xml");

        MIME_TYPES.put("7z", "application/x-7z-compressed");
    }

    /**
     * Null headers give an empty string and a missing header gives null. Parameters after the
     * first semicolon are cut off, so text/html; charset=utf-8 becomes text/html.
     */
    public static String getContentType(Map<String, String> responseHeaders) {
        if (responseHeaders == null) {
            return "";
        }
        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headerMap.putAll(responseHeaders);
        String contentType = headerMap.get("Content-Type");
        if (contentType != null && contentType.contains(";")) {
            return contentType.substring(0, contentType.indexOf(";"));
        }
        return contentType;
    }

    public static String getMimeType(String url) {
        String mimeType = getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        WebLogUtil.debug("urlUtil", "url:" + url + ",ext:" + MimeTypeMap.getFileExtensionFromUrl(url) + ",mimeType:" + mimeType);
        return mimeType;
    }

    /**
     * A null or empty extension gives an empty string; an extension that neither source knows
     * gives null.
     */
    public static String getMimeTypeFromExtension(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return "";
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = MIME_TYPES.get(ext);
        }
        return mimeType;
    }

    /**
     * The url must not be null. Returns the text between the first ? and the first # after it, so
     * a?x=1#f gives x=1. A # that comes before the ? is ignored and the query runs to the end, and
     * a trailing ? gives an empty string.
     */
    public static String getQuery(String url) {
        int queryIndex = url.indexOf("?");
        int fragmentIndex = url.indexOf("#");
        if (queryIndex == -1 || queryIndex >= url.length()) {
            return null;
        }
        int endIndex = fragmentIndex == -1 || fragmentIndex >= url.length() || queryIndex >= fragmentIndex ? url.length() : fragmentIndex;
        return url.substring(queryIndex + 1, endIndex);
    }

    /**
     * Cuts at the first ? if there is one, otherwise at the first #, then takes the text after the
     * last dot. So a/b.js?v=1.2 gives js, and a URL with no dot gives an empty string.
     */
    public static String getFileExtension(String url) {
        String extension = "";
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        } else if (url.contains("#")) {
            url = url.substring(0, url.indexOf("#"));
        }
        int pos = url.lastIndexOf(".");
        if (pos != -1) {
            extension = url.substring(pos + 1);
        }
        return extension;
    }

    /**
     * Unlike getQuery, this keeps any fragment: a?x=1#f gives x=1#f, and a URL with no ? gives
     * null.
     */
    public static String getQueryString(String url) {
        String query = null;
        int queryIndex = url.indexOf("?");
        if (queryIndex != -1 && queryIndex < url.length()) {
            query = url.substring(queryIndex + 1);
        }
        return query;
    }

    /**
     * Values are not URL-decoded, and a repeated key keeps its last value. A pair needs a
     * non-empty value: for a?a=1&b=&c=3 the map holds only a and c, because b= splits into one
     * part. A pair such as a=b=c keeps only b as the value.
     */
    public static HashMap<String, String> getQueryParams(String url) {
        HashMap<String, String> map = new HashMap<>();
        String query = getQuery(url);
        if (TextUtils.isEmpty(query)) {
            return map;
        }
        String[] segments = query.split("&");
        if (segments != null) {
            for (String item : segments) {
                String[] params = item.split("=");
                if (params != null && params.length > 1) {
                    map.put(params[0], params[1]);
                }
            }
        }
        return map;
    }

    /**
     * responseHeaders must not be null. When Cache-Control is non-empty its max-age wins, and
     * Expires is read only when Cache-Control is absent or empty. Any path that leaves zero,
     * including max-age=0 or a failed parse, falls back to the configured cache timeout.
     */
    public static long getMaxAge(Map<String, String> responseHeaders) {
        long maxAgeMills = 0L;
        Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        headerMap.putAll(responseHeaders);
        if (headerMap.containsKey("Cache-Control") || headerMap.containsKey("Expires")) {
            String cacheControl = headerMap.get("Cache-Control");
            if (!TextUtils.isEmpty(cacheControl)) {
                cacheControl = cacheControl.toLowerCase();
                if (cacheControl.contains("max-age".toLowerCase())) {
                    cacheControl = cacheControl.substring(cacheControl.indexOf("max-age".toLowerCase()));
                    int maxIndex = cacheControl.indexOf(",");
                    if (maxIndex == -1) {
                        maxIndex = cacheControl.length();
                    }
                    // Skips the eight characters of max-age=. For public, max-age=600 the text
                    // from max-age runs to the end, leaving 600, which becomes 600000 ms. Spaces
                    // around the = make the parse fail and leave zero.
                    cacheControl = cacheControl.substring(8, maxIndex);
                    try {
                        maxAgeMills = Long.parseLong(cacheControl) * 1000;
                    } catch (Exception e) {
                        WebLogUtil.error("URLUtil", "handleCacheControl_error:" + e.getMessage());
                    }
                }
            } else if (headerMap.containsKey("Expires")) {
                String expires = headerMap.get("Expires");
                if (!TextUtils.isEmpty(expires)) {
                    // Parses the HTTP date form with English day and month names, read as GMT.
                    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    try {
                        Date expireDate = format.parse(expires);
                        if (expireDate != null) {
                            // time remaining until the parsed GMT expiry
                            maxAgeMills = expireDate.getTime() - System.currentTimeMillis();
                            // An expiry already in the past gives a zero or negative span, which
                            // is replaced by the configured timeout.
                            if (maxAgeMills <= 0) {
                                maxAgeMills = WebPlus.getSingleton().getConfig().getCacheTimeout();
                            }
                        }
                    } catch (Exception e) {
                        WebLogUtil.error("URLUtil", "handleCacheControl:error:" + e.getMessage());
                    }
                }
            }
        }
        if (maxAgeMills == 0) {
            maxAgeMills = WebPlus.getSingleton().getConfig().getCacheTimeout();
        }
        return maxAgeMills;
    }

    /**
     * True unless the query parameter c is exactly 0, so a URL without c counts as on. Any
     * throwable gives false, for example the exception Uri raises on a query lookup for a
     * non-hierarchical URI such as mailto:x.
     */
    public static boolean isSwitchOn(String url) {
        try {
            if (!"0".equals(Uri.parse(url).getQueryParameter("c"))) {
                return true;
            }
        } catch (Throwable th) {
        }
        return false;
    }
}
