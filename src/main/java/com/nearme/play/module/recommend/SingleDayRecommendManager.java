/*
 * Issues the two HTTP GET requests behind daily recommendations: one snippet by id, and one page
 * of the recommendation list. Each fetch stores the caller's callback in a field, and its response
 * handler reads that field rather than the parameter. A newer fetch of the same kind therefore
 * redirects any earlier in-flight response to the newest callback. destroy, run on ON_DESTROY
 * through the generated lifecycle adapter, nulls both fields so late responses are dropped. On
 * success the decoded payload is passed on with a trace id read from the response callback's
 * request info.
 */
package com.nearme.play.module.recommend;

import app.core.HttpRequestUtil;
import app.core.RecommendUrls;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.SnippetUrls;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.dailyRecommend.DailyRecommendRsp;
import com.heytap.instant.game.web.proto.snippet.Snippet;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class SingleDayRecommendManager implements LifecycleObserver {

    public interface ListCallback {

        void onSuccess(DailyRecommendRsp rsp, String traceId);

        void onFailure();

    }

    public interface SnippetCallback {

        void onSuccess(Snippet snippet, String traceId);

        void onFailure();

    }

    /**
     * Read at response time, not captured per request, so only the latest fetchSnippet caller is
     * notified.
     */
    private SnippetCallback snippetCallback;

    private ListCallback listCallback;

    public void fetchSnippet(Long id, final SnippetCallback callback) {
        // Overwrites any previous snippet callback, including one whose request is still pending.
        this.snippetCallback = callback;
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("id", String.valueOf(id));
        HttpRequestUtil.httpGet(SnippetUrls.getSnippetUrl(), builder.build(),
                Response.class, new ResponseCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError responseError) {
                        QGLog.error("SingleDayRecommendManager", "getDynamicSnippetList onFailure  : " + responseError);
                        if (snippetCallback != null) {
                            snippetCallback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response response) {
                        String retCode = response.getCode();
                        String retMsg = response.getMsg();
                        // A payload of any other type, or none, is passed on as a null snippet
                        // rather than failing.
                        final Snippet snippet = response.getData() instanceof Snippet
                                ? (Snippet) response.getData() : null;
                        QGLog.debug("SingleDayRecommendManager", "getDynamicSnippetList svr rsp retCode = "
                                + retCode
                                + " retMsg ="
                                + retMsg
                                + " snippet : " + snippet);
                        if (snippetCallback != null) {
                            // getRequestInfo belongs to the enclosing ResponseCallback; its text
                            // becomes the trace id handed to the caller.
                            String traceId = getRequestInfo().getText();
                            snippetCallback.onSuccess(snippet, traceId);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        listCallback = null;
        snippetCallback = null;
    }

    public void fetchRecommendList(int pageNo, int pageSize, final ListCallback callback) {
        // Overwrites any previous list callback, so overlapping page requests all report to the
        // latest caller.
        this.listCallback = callback;
        RequestParams.Builder builder = new RequestParams.Builder();
        // The server takes a page number and a page size; the activity passes its paging helper's
        // current page and page size.
        builder.addInt("pageNo", pageNo);
        builder.addInt("size", pageSize);
        HttpRequestUtil.httpGet(RecommendUrls.getRecommendUrl(), builder.build(),
                Response.class, new ResponseCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError responseError) {
                        QGLog.error("SingleDayRecommendManager", "getRecommendList onFailure " + responseError);
                        if (listCallback != null) {
                            listCallback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(Response response) {
                        String retCode = response.getCode();
                        String retMsg = response.getMsg();
                        // The payload is cast directly. A null payload reaches the callback as a
                        // null response, which the activity treats as an empty page.
                        DailyRecommendRsp rsp = (DailyRecommendRsp) response.getData();
                        QGLog.debug("SingleDayRecommendManager", "getRecommendList svr rsp retCode = "
                                + retCode
                                + " retMsg ="
                                + retMsg);
                        if (listCallback != null) {
                            String traceId = getRequestInfo().getText();
                            listCallback.onSuccess(rsp, traceId);
                        }
                    }
                });
    }

}
