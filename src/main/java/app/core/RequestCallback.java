package app.core;

import com.nearme.play.common.util.exception.NoNeedChangeThrowable;

import java.util.Map;

/**
 * The callback of an HTTP request made through NetClient. NetClient hands it the request log
 * (which holds the trace id) when the request is built and the final headers before sending, then
 * exactly one of onResponse and onFailure. By default onResponse passes the decoded data on to
 * onSuccess and onFailure passes the error on to onError, so a caller overrides whichever pair it
 * needs.
 */
public abstract class RequestCallback<T> {

    private TextHolder requestLog;

    public void setRequestLog(TextHolder requestLog) {
        this.requestLog = requestLog;
    }

    /** The log of the request this callback belongs to; its text is the trace id. */
    public TextHolder getRequestInfo() {
        return requestLog;
    }

    /** The headers the request goes out with. */
    public void onRequestHeaders(Map<String, String> headers) {
    }

    public void onResponse(T data) throws NoNeedChangeThrowable {
        onSuccess(data);
    }

    public void onSuccess(T data) throws NoNeedChangeThrowable {
    }

    public void onFailure(ResponseError error) {
        onError(error);
    }

    public void onError(ResponseError error) {
    }
}
