// Stands in for the instant game runtime's download exception of this name.
package com.nearme.instant.game.exception;

/**
 * A download that failed on the network, with the HTTP status code (0 when no answer came).
 */
public class NetworkException extends Exception {
    private final String url;
    private final int statusCode;

    public NetworkException(String url, int statusCode, Throwable cause) {
        super("download " + url + " failed with status " + statusCode, cause);
        this.url = url;
        this.statusCode = statusCode;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
