/*
 * IOException raised when the digest of extracted stream zip content does not match.
 */
package com.nearme.instant.cache;

import java.io.IOException;

public class StreamZipExtractor$DigestNotMatchException extends IOException {
    public StreamZipExtractor$DigestNotMatchException(String message) {
        super(message);
    }
}
