/*
 * Downloads one URL into a single file with an AsyncHttpClient GET and reports events to a
 * FileDownloadCallback. start sends the request and keeps its RequestHandle, so cancel only has an
 * effect after start. The response handler maps library events onto the callback. Progress and
 * retries pass straight through. Start is reported through onSuccess with the file name. Failure
 * goes to onFailure with a normalized message. Success produces a final progress update and then
 * onUrl with the file's absolute path.
 */
package app.core;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import cz.msebera.android.httpclient.Header;

import java.io.File;

public class SingleThreadDownloader implements CancelableTask {
    private static final String TAG = "bf0";
    private String filePath;

    private String fileName;

    /**
     * May be null; every notify method and onFailure check it before calling.
     */
    private FileDownloadCallback listener;

    private AsyncHttpClient client;

    /**
     * Set by start and used by cancel; it stays null until start runs.
     */
    private RequestHandle requestHandle;

    private String url;

    public SingleThreadDownloader(String filePath, String url, String fileName, AsyncHttpClient client, FileDownloadCallback loadCallback2) {
        this.filePath = filePath;
        this.url = url;
        this.fileName = fileName;
        this.client = client;
        this.listener = loadCallback2;
    }

    // Reads the total size from the part after "/" of the first Content-Range header, or -1.
    private static long parseContentLength(Header[] headers) {
        for (Header header : headers) {
            if (header.getName().equals("Content-Range")) {
                String value = header.getValue();
                if (value != null) {
                    int indexOf = value.indexOf("/");
                    if (indexOf >= 0) {
                        // For "bytes 0-99/1000" the text after the slash is "1000", which gives
                        // 1000. A total of "*" fails to parse and yields -1.
                        String substring = value.substring(indexOf + 1);
                        try {
                            long parseLong = Long.parseLong(substring);
                            String str = "getContentLengthFromHeader: " + parseLong;
                            return parseLong;
                        } catch (NumberFormatException unused) {
                        }
                    }
                }
                // Only the first Content-Range header is examined; if it has no usable total, -1
                // is returned without checking later headers. A response without that header also
                // yields -1.
                return -1L;
            }
        }
        return -1L;
    }

    private void notifyProgress(long current, long total) {
        FileDownloadCallback loadCallback2 = this.listener;
        if (loadCallback2 != null) {
            loadCallback2.onProgress(current, total);
        }
    }

    private void notifyRetry(int i) {
        String str = "notifyRetry: " + i;
        FileDownloadCallback loadCallback2 = this.listener;
        if (loadCallback2 != null) {
            loadCallback2.onStatus(i);
        }
    }

    private void notifyStart() {
        FileDownloadCallback loadCallback2 = this.listener;
        if (loadCallback2 != null) {
            loadCallback2.onSuccess(this.fileName);
        }
    }

    private void notifyFinish(String filePath) {
        FileDownloadCallback loadCallback2 = this.listener;
        if (loadCallback2 != null) {
            loadCallback2.onUrl(filePath);
        }
    }

    /**
     * Cancels the running request and allows interruption; before start there is no handle, so
     * nothing happens.
     */
    @Override
    public void cancel() {
        RequestHandle handle = this.requestHandle;
        if (handle != null) {
            handle.cancel(true);
        }
    }

    public void start() {
        // The handler writes the response body into the file at filePath.
        this.requestHandle = this.client.get(this.url, new FileAsyncHttpResponseHandler(new File(this.filePath)) {

            @Override
            public void onFailure(int i, Header[] headers, Throwable error, File file) {
                String message = error != null ? error.getMessage() : "";
                String str = SingleThreadDownloader.TAG;
                String str2 = "downloadFileSingleThread, onFailure, msg: " + message;
                // A 404 status replaces the message with "404". An error text containing "No space
                // left on device" is cut down to that phrase. Otherwise the error's own message is
                // kept, and a missing one becomes an empty string.
                if (i == 404) {
                    message = "404";
                } else if (message != null && message.contains("No space left on device")) {
                    message = "No space left on device";
                }
                if (TextUtils.isEmpty(message)) {
                    message = "";
                }
                if (SingleThreadDownloader.this.listener != null) {
                    SingleThreadDownloader.this.listener.onFailure(i, message, error);
                }
            }

            @Override
            public void onProgress(long current, long total) {
                SingleThreadDownloader.this.notifyProgress(current, total);
            }

            // The callback is told about the retry before the library's own retry handling runs.
            @Override
            public void onRetry(int i) {
                SingleThreadDownloader.this.notifyRetry(i);
                super.onRetry(i);
            }

            @Override
            public void onStart() {
                // The library's start handling runs first, then the listener is told.
                super.onStart();
                SingleThreadDownloader.this.notifyStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, File file) {
                // When the response carries a Content-Range total, one last progress call reports
                // the file's length against it, such as 1000 of 1000. Without a total, only the
                // finish is reported.
                long parseContentLength = SingleThreadDownloader.parseContentLength(headers);
                if (parseContentLength != -1) {
                    SingleThreadDownloader.this.notifyProgress(file.length(), parseContentLength);
                }
                SingleThreadDownloader.this.notifyFinish(file.getAbsolutePath());
            }
        });
    }
}
