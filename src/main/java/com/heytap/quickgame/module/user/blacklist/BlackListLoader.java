/*
 * Requests one page of blacklist rows over HTTP GET and reports the outcome to a single
 * BlackListCallback. loadBlackListInfo puts the page number and size in the query string and sends
 * the request through NetClient. It then turns the reply into either onSuccess with the page or
 * onFailure with an error.
 */
package com.heytap.quickgame.module.user.blacklist;

import app.core.ResponseError;
import app.core.BlacklistUrls;
import app.core.NetClient;
import app.core.RequestCallback;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.intl.instant.game.proto.follow.FollowBlacklistRsp;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class BlackListLoader {

    private static final String TAG = "f";

    public interface BlackListCallback {
        void onSuccess(PageResult<FollowBlacklistRsp> response);
        void onFailure(ResponseError error);
    }
    private BlackListCallback callback;

    public BlackListLoader(BlackListCallback callback) {
        this.callback = callback;
    }

    public void loadBlackListInfo(int pageNo, int pageSize) {
        RequestParams.Builder builder = new RequestParams.Builder();

        // A negative page sends no request and calls neither callback method.
        if (pageNo < 0) {
            return;
        }
        RequestParams requestParams = builder.build();
        // Example: pageNo 2 and pageSize 30 give the base URL followed by ?pageNo=2&pageSize=30;
        // the headers below are requested for this full URL.
        final String url = BlacklistUrls.getBlacklistUrl() + "?pageNo=" + pageNo + "&pageSize=" + pageSize;

        requestParams.setHeaders(NetClient.getRequestHeaders(0, url, ""));

        QGLog.info(TAG, "loadBlackListInfo pageNo = " + pageNo + " pageSize = " + pageSize + " url = " + url);
        NetClient.httpGet(url, requestParams, Response.class, new RequestCallback<Response>() {

            @Override
            public void onSuccess(Response data) {
                String code = data.getCode();
                String msg = data.getMsg();
                QGLog.info(TAG, "code = " + code + ", msg = " + msg);
                // Only a success code carries the page; any other code is reported as a
                // failure with the server's msg.
                if (!ResponseCode.SUCCESS.getCode().equals(code)) {
                    ResponseError error = new ResponseError();
                    error.message = msg;
                    // Routed through this callback's own onFailure, so the error is logged the
                    // same way as a transport failure.
                    onFailure(error);
                    return;
                }
                // The payload is cast without a check, and whatever it holds, null included, goes
                // straight to the callback.
                PageResult<FollowBlacklistRsp> result = (PageResult<FollowBlacklistRsp>) data.getData();
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(TAG, "onFailure " + error.message);
                callback.onFailure(error);
            }
        });
    }
}
