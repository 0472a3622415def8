/*
 * Supplies a web resource response for a requested URL.
 */
package app.core;

import com.heytap.tbl.webkit.WebResourceResponse;

public interface ResourceInterceptor {
    WebResourceResponse resolveResource(String url);
}
