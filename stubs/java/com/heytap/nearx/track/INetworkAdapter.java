// Stands in for the maker's tracking SDK (older family) network hook: when the host sets one, the
// event batches are posted through it instead of the SDK's own HTTP client.
package com.heytap.nearx.track;

import java.io.IOException;

public interface INetworkAdapter {
    /** Posts a JSON body; returns the HTTP status code. */
    int doPost(String url, byte[] body) throws IOException;
}
