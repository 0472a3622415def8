/*
 * Drives one download block's connect and fetch steps. parse connects repeatedly until a
 * connection is returned, and readLength runs the fetch and then finishes the block's output. Both
 * record IOExceptions on the task state before rethrowing them, except the retry signal in parse.
 */
package app.core;

import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.RetryException;

import java.io.IOException;

public class DownloadRetryInterceptor implements ContentParser, LengthReader {
    @Override public long readLength(JsonSource source) throws IOException {
        try {
            return source.processFetch();
        } catch (IOException e) {
            source.getTaskState().handleException(e);
            throw e;
        } finally {
            // Runs on success and failure alike, so the output is told this block is done even
            // when fetching throws.
            source.getOutput().finish(source.getBlockIndex());
        }
    }

    @Override public HttpConnection.ResponseConnection parse(JsonSource source) throws IOException {
        DownloadTaskState state = source.getTaskState();

        while (true) {
            try {
                // Checked before every attempt, so a cancel or failure between retries stops the
                // loop with the interrupt signal instead of reconnecting.
                if (state.isCanceledOrFailed()) {
                    throw InterruptException.SIGNAL;
                }

                return source.processConnect();
            } catch (IOException e) {
                // A RetryException resets the connection and loops again; there is no attempt
                // limit here, so the loop ends only by success, a different exception or the
                // cancel check.
                if (e instanceof RetryException) {
                    source.resetConnectionForRetry();
                    continue;
                }

                // Any other failure is recorded, and the connection, if one exists, is released
                // before the exception propagates.
                source.getTaskState().handleException(e);
                HttpConnection connection = source.getConnection();
                if (connection != null) {
                    connection.release();
                }
                throw e;
            }
        }
    }
}
