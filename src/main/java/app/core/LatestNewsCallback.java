/*
 * Adapts a request callback for a Response into three abstract outcomes: transport errors,
 * responses whose code is not the success code, and success with the response data cast to T.
 */
package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.nearme.play.common.util.exception.NoNeedChangeThrowable;
import com.nearme.play.log.QGLog;

public abstract class LatestNewsCallback<T> extends RequestCallback<Response> {

    private static final String TAG = "a.a.a.qu0";

    @Override
    public void onError(ResponseError error) {
        QGLog.error(TAG, "latestNews error" + error);
        // Transport failures are reported with the fixed code -2 and a fixed message; the original
        // error is only logged.
        onLatestNewsError(new ResultError("-2", "\u7f51\u7edc\u9519\u8bef"));
    }

    @Override
    public void onResponse(Response response) throws NoNeedChangeThrowable {
        if (response == null) {
            QGLog.error(TAG, "latestNews response null");
            // A null response is logged and dropped, and none of the abstract callbacks fire.
            return;
        }
        String code = response.getCode();
        String msg = response.getMsg();
        if (ResponseCode.SUCCESS.getCode().equals(code)) {
            // Unchecked cast; a type mismatch surfaces only where the subclass uses the data.
            T data = (T) response.getData();
            onLatestNewsSuccess(data);
            return;
        }
        onResultError(new ResultError(code, msg));
    }

    public abstract void onLatestNewsError(ResultError error);

    public abstract void onResultError(ResultError error);

    public abstract void onLatestNewsSuccess(T data);
}
