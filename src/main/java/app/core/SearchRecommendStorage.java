/*
 * Sends a GET to GameListUrls.getSearchUrl, carrying a traceId header set to the given name, and
 * parses the reply as Response. Results go to every listener held by BaseListenerHost. On success
 * each listener receives the response together with getRequestInfo().getText(). On failure each
 * listener receives only the error message.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索界面数据仓库
 */
public class SearchRecommendStorage extends BaseListenerHost<Response, String> {

    public SearchRecommendStorage(Context context) {
        super(context);
    }

    @Override
    protected void clearListeners() {
        // Only delegates to the base class, so clearing behaves exactly as in BaseListenerHost.
        super.clearListeners();
    }

    @SuppressLint("CheckResult")
    public void requestRecommend(String name) {
        Map<String, String> requestHeaders = new HashMap<>();
        // The name argument travels only as the traceId header; the request carries no other
        // headers.
        requestHeaders.put("traceId", name);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setHeaders(requestHeaders);
        NetClient.httpGet(GameListUrls.getSearchUrl(), builder.build(), Response.class,
                new RequestCallback<Response>() {
                    @Override
                    public void onSuccess(Response response) {
                        QGLog.debug("@search_NetworkStorage", "requestRecommend" + "onSuccess");
                        for (Listener listener : getListeners()) {
                            listener.onResult(response, getRequestInfo().getText());
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.debug("@search_NetworkStorage", "requestRecommend" + "#onError(throwable): " + error.message);
                        for (Listener listener : getListeners()) {
                            listener.onError(error.message);
                        }
                    }
                });
    }
}
