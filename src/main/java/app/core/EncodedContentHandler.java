/*
 * Replaces a cached response's data with ByteInverter.invert's output, but only for URLs with the
 * html extension and an ec query parameter equal to "1".
 */
package app.core;

import android.text.TextUtils;

import java.util.HashMap;

public class EncodedContentHandler {
    public void handle(CachedResponse cachedResponse, String url) {
        String fileExtension = UrlUtils.getFileExtension(url);
        if (!TextUtils.isEmpty(fileExtension) && "html".equals(fileExtension)) {
            HashMap<String, String> queryParams = UrlUtils.getQueryParams(url);
            if (queryParams == null || queryParams.isEmpty()) {
                return;
            }
            String encodedFlag = queryParams.get("ec");
            if (TextUtils.isEmpty(encodedFlag) || !"1".equals(encodedFlag)) {
                return;
            }
            byte[] data = ByteInverter.invert(cachedResponse.getData());
            // A null or empty result leaves the original data in place.
            if (data == null || data.length <= 0) {
                return;
            }
            cachedResponse.setData(data);
        }
    }
}
