/*
 * Fetches category tag titles and paged game lists for a pair of tag ids over HTTP, and hands each
 * result to a callback supplied by the caller. Each fetch method stores its callback in a field,
 * and the asynchronous response reads that field, so only the most recently passed callback of
 * each kind gets the answer. When the manager is registered as a lifecycle observer, destroy
 * clears both fields on ON_DESTROY. After that, late responses are still logged but reach no
 * caller.
 */
package com.nearme.play.module.category.change.manager;

import app.core.GameApiUrls;
import app.core.ResponseError;
import app.core.NetClient;
import app.core.RequestCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.card.classify.TagCategory;
import com.heytap.instant.game.web.proto.common.Response;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.List;

public class NewCategoryManager implements LifecycleObserver {
    /**
     * Holds the callback for the pending titles request; every loadCategoryTitles call replaces it
     * and destroy clears it.
     */
    private CategoryTitleCallback categoryTitlesCallback;
    private GameListCallback tagGameListCallback;

    public void loadCategoryTitles(CategoryTitleCallback callback) {
        categoryTitlesCallback = callback;
        // The response handlers read the field, not the parameter, so if a second load starts
        // before the first answer arrives, both answers go to the second caller.
        NetClient.httpGetSimple(GameApiUrls.getCategoriesUrl(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.debug("NewCategoryManager", "getCategoryTitles response error " + error.toString());
                if (categoryTitlesCallback != null) {
                    categoryTitlesCallback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response response) {
                QGLog.debug("NewCategoryManager", "getCategoryTitles code=" + response.getCode() + ", msg=" + response.getMsg() + " , rsp = " + response.getData());
                // The element type of the data is not checked here; a null payload is passed on to
                // onSuccess as null.
                List<TagCategory> rsp = (List<TagCategory>) response.getData();
                if (categoryTitlesCallback != null) {
                    categoryTitlesCallback.onSuccess(rsp);
                }
            }
        });
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        // Clearing both fields makes pending responses skip the caller, whose screen may be gone
        // once its owner is destroyed.
        tagGameListCallback = null;
        categoryTitlesCallback = null;
    }

    public void fetchTagGameList(String secondCategoryId, String thirdCategoryId, int pageNum, int pageSize, GameListCallback callback) {
        tagGameListCallback = callback;
        // Query keys are both tag ids as strings, plus pageNo and size. The ids are joined onto an
        // empty string, so a null id is sent as the text null instead of throwing.
        RequestParams.Builder builder = new RequestParams.Builder();

        //pageno 页数
        builder.addString("secondCategoryTagId", "" + secondCategoryId);
        builder.addString("thirdCategoryTagId", "" + thirdCategoryId);
        builder.addInt("pageNo", pageNum);
        builder.addInt("size", pageSize);

        QGLog.debug("NewCategoryManager", "fetchTagGameList svr secondCategoryTagId = " + secondCategoryId + " thirdCategoryTagId =" + thirdCategoryId);
        NetClient.httpGet(GameApiUrls.getGameTagIntersectionUrl(), builder.build(), Response.class, new RequestCallback<Response>() {

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error("NewCategoryManager", "getTagGameList onFailure  : " + error);
                // 错误显示
                if (tagGameListCallback != null) {
                    tagGameListCallback.onFailure();
                }
            }

            @Override
            public void onSuccess(Response response) {
                // 请求成功后的回调方法
                String retCode = response.getCode();
                String retMsg = response.getMsg();
                PageDto rsp = (PageDto) response.getData();
                QGLog.debug("NewCategoryManager", "fetchTagGameList svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                // The end flag is logged only for a non-null page, but a null page is still
                // delivered to the callback.
                QGLog.debug("NewCategoryManager", "fetchTagGameList svr rsp isEnd = " + (rsp == null ? " null" : rsp.getEnd()));
                if (tagGameListCallback != null) {
                    tagGameListCallback.onSuccess(rsp);
                }

            }
        });
    }

    public interface CategoryTitleCallback {
        void onFailure();

        void onSuccess(List<TagCategory> rsp);
    }

    public interface GameListCallback {
        void onFailure();

        void onSuccess(PageDto rsp);
    }
}
