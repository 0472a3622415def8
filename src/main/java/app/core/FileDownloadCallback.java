package app.core;

/**
 * Events of one file download: started (onSuccess, with the file name), retried (onStatus, with
 * the retry count), progress in bytes, finished (onUrl, with the stored file's path) or failed.
 */
public interface FileDownloadCallback {
    void onStatus(int status);

    void onProgress(long current, long total);

    void onUrl(String url);

    void onFailure(int statusCode, String content, Throwable t);

    void onSuccess(String url);
}
