/*
 * Fetches one page of a module's item list over HTTP and passes the result to the single
 * LoadCallback given at construction. loadRankingPage fixes the page size at 10 and delegates to
 * fetchRankingList. fetchRankingList appends the query string, attaches headers computed for the
 * full URL and sends a GET. Failures go to onLoadFailure. Success responses are logged with their
 * code and message, and their data is cast to ModuleItemRsp and passed to onLoadData.
 */
package com.heytap.quickgame.module.dynamictab;

import app.core.HttpRequestUtil;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.module.ModuleItemRsp;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class RankingListLoader {
    private static final String TAG = "c";

    private LoadCallback callback;

    public RankingListLoader(LoadCallback callback) {
        this.callback = callback;
    }

    public interface LoadCallback {

        public void onLoadFailure(ResponseError error);

        public void onLoadData(ModuleItemRsp rankingList);
    }

    public void fetchRankingList(String moduleId, String pageId, int pageNo, int pageSize, String url) {
        RequestParams.Builder builder = new RequestParams.Builder();
        // A negative page number returns before any request, so neither callback fires.
        if (pageNo < 0) {
            return;
        }
        RequestParams build = builder.build();

        // Example: base U, page 0, size 10, module 5, page 7 gives
        // U?pageNo=0&pageSize=10&moduleId=5&pageId=7. The headers are computed from this full URL,
        // so they are built after it.
        url = url + "?pageNo=" + pageNo + "&pageSize=" + pageSize + "&moduleId=" + moduleId + "&pageId=" + pageId;
        build.setHeaders(HttpRequestUtil.getRequestHeaders(0, url, ""));
        QGLog.info(TAG, "loadRankingListInfo moduleId = " + moduleId
                + ", pageId = " + pageId
                + " pageNo = " + pageNo
                + " pageSize = " + pageSize
                + " url = " + url);
        HttpRequestUtil.httpGet(url, build, Response.class, new ResponseCallback<Response>() {

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(TAG, "onFailure " + error.message);
                callback.onLoadFailure(error);
            }

            @Override
            public void onSuccess(Response response) {
                String code = response.getCode();
                String message = response.getMsg();
                QGLog.info(TAG, "code = " + code + ", msg = " + message);
                ModuleItemRsp data = (ModuleItemRsp) response.getData();
                callback.onLoadData(data);
            }
        });
    }

    public void loadRankingPage(String moduleId, String pageId, int pageNo, String url) {
        fetchRankingList(moduleId, pageId, pageNo, 10, url);
    }
}
