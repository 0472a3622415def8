/*
 * Checked exception for download failures that carries an int code. The code constants are grouped
 * by hundreds: arguments at 100, IO at 300, network at 400 and message digest at 500.
 */
package com.nearme.instant.base.download;

public class DownloadException extends Exception {

    public static final int EXCEPTION_BASE = 100;

    public static final int ARGS_INVALID_DOWNLOAD_URL = 101;

    public static final int ARGS_INVALID_MD5 = 102;

    public static final int ARGS_INVALID_FILE_PATH = 103;

    public static final int IO = 300;

    public static final int IO_ERROR = 301;

    public static final int IO_FILE_NOT_FOUND = 302;

    public static final int NET = 400;

    public static final int NET_DAL = 401;

    public static final int NET_RESPONSE = 410;

    public static final int NET_RESPONSE_NIL = 411;

    public static final int NET_RESPONSE_CODE = 412;

    public static final int MESSAGE_DIGEST = 500;

    public static final int MESSAGE_DIGEST_ALGORITHM = 501;

    public static final int MESSAGE_DIGEST_HEADER_MD5 = 502;

    public static final int MESSAGE_DIGEST_MD5 = 503;

    /**
     * Stays 100 unless the two-argument constructor sets it.
     */
    private int code = EXCEPTION_BASE;

    public DownloadException() {
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Formats as code#message, for example 302#missing. With no message, the text after # is
        // "null".
        return code + "#" + getMessage();
    }

    public DownloadException(String detailMessage) {
        super(detailMessage);
    }

    public DownloadException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }
}
