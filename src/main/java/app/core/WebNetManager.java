/*
 * Runs synchronous web requests and passes each response, with its url, to an optional content
 * handler before returning it.
 */
package app.core;

import java.util.Map;

public class WebNetManager {
    private EncodedContentHandler listener;
    private SyncRequester requester;

    public WebNetManager(SyncRequester requester, EncodedContentHandler listener) {
        this.requester = requester;
        this.listener = listener;
    }

    public CachedResponse request(String url, Map<String, String> headers) {
        SyncRequester syncRequester = this.requester;
        // With no requester the call returns null. With no handler the response is returned
        // without processing.
        if (syncRequester != null) {
            CachedResponse cachedData = syncRequester.requestSync(url, headers);
            EncodedContentHandler encodedContentHandler = this.listener;
            if (encodedContentHandler != null) {
                encodedContentHandler.handle(cachedData, url);
            }
            return cachedData;
        }
        return null;
    }
}
