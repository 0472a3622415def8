// Stands in for the instant game runtime's download exception of this name.
package com.nearme.instant.game.exception;

/**
 * A download that reached the server but could not be stored or used, such as a full disk; the
 * message names the URL and the reason.
 */
public class ResponseException extends Exception {
    private final String url;

    public ResponseException(String url, String content, Throwable cause) {
        super("download " + url + " failed: " + content, cause);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
