/*
 * Glide Headers built from a map of header names to lists of Tagged value sources. Each name's
 * list is joined into one comma-separated string only when getHeaders is first called, then cached
 * as an unmodifiable map. Equality and hashing use the unjoined lists. Builder starts from a
 * default map holding a User-Agent taken from the http.agent system property, with control and
 * non-ASCII characters replaced by '?'.
 */
package app.core;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.Headers;

public final class LazyHeaders implements Headers {
    private final Map<String, List<Tagged>> headers;
    private volatile Map<String, String> cachedHeaders;

    LazyHeaders(Map<String, List<Tagged>> headers) {
        // unmodifiableMap wraps without copying, so later changes made through the caller's own
        // map reference stay visible here.
        this.headers = Collections.unmodifiableMap(headers);
    }

    private String buildHeaderValue(List<Tagged> tags) {
        StringBuilder sb = new StringBuilder();
        // Tags are joined with commas in list order, and null or empty tags add no text of their
        // own; for example "gzip" and "br" give "gzip,br".
        for (int i = 0, size = tags.size(); i < size; i++) {
            String tag = tags.get(i).getTag();
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            sb.append(tag);
            if (i != tags.size() - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    private Map<String, String> computeHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<Tagged>> entry : headers.entrySet()) {
            String value = buildHeaderValue(entry.getValue());
            // A name whose joined value is empty is left out of the result entirely.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            result.put(entry.getKey(), value);
        }
        return result;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Double-checked locking: the volatile field lets the fast path read the published map
        // without taking the lock. The second check inside the lock stops two threads from both
        // building it.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(computeHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders)o;
            // Compares the raw Tagged lists, so two instances can be equal before either has built
            // its header strings.
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{headers=" + headers + "}";
    }

    static final class StringHeader implements Tagged {
        private final String value;

        StringHeader(String value) {
            this.value = value;
        }

        @Override
        public String getTag() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeader) {
                StringHeader other = (StringHeader)o;
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }

    public static final class Builder {
        private static final Map<String, List<Tagged>> defaultHeaders;
        private static final String userAgent;

        static {
            userAgent = getDefaultUserAgent();
            Map<String, List<Tagged>> htmlHeaders = new HashMap<>(2);
            // When the property yields nothing, no User-Agent entry is added and the default map
            // stays empty.
            if (!TextUtils.isEmpty(userAgent)) {
                htmlHeaders.put("User-Agent", Collections.singletonList((Tagged)new StringHeader(
                        userAgent)));
            }
            defaultHeaders = Collections.unmodifiableMap(htmlHeaders);
        }

        static String getDefaultUserAgent() {
            // Returns a null or empty property unchanged. Otherwise each char below 0x20 except
            // tab, and each char from 0x7f up, becomes '?'; for example a trailing newline turns
            // into a trailing '?'.
            String defaultUserAgent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(defaultUserAgent)) {
                return defaultUserAgent;
            }
            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            for (int i = 0; i < length; i++) {
                char c = defaultUserAgent.charAt(i);
                if (!(c <= '\u001f' && c != '\t' || c >= '\u007f')) {
                    sb.append(c);
                } else {
                    sb.append('?');
                }
            }
            return sb.toString();
        }

        /**
         * Each builder starts from the shared, unmodifiable default map.
         */
        private Map<String, List<Tagged>> headers = defaultHeaders;

        public LazyHeaders build() {
            return new LazyHeaders(headers);
        }
    }
}
