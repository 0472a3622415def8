/*
 * Sends search-related HTTP GET requests through NetClient and turns the generic Response into
 * typed results for callers. Each public request attaches the caller's traceId as a header.
 * requestSearch and requestSuggest first pass SearchInputData through validateInput, send its
 * keyword and report through ResultCallback. requestRecommend takes no input and hands a card page
 * to a SearchRepository listener. Data of an unexpected type becomes an empty result for search
 * and suggest but is dropped for recommend.
 */
package app.core;

import android.annotation.SuppressLint;

import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.search.GameSearchRsp;
import com.heytap.intl.instant.game.proto.search.GameSearchSuggestRsp;
import com.nearme.play.common.util.CardListManager;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;
import com.oplus.play.module.search.SearchRepository;

import java.util.HashMap;
import java.util.Map;

public class SearchRequester {

    /**
     * Log tag shared by every message in this class, including those from the anonymous callbacks.
     */
    public static final String TAG = "SearchNetworkChecker";



    /**
     * T is the success payload and E the error; in this class E is always the failure's message
     * string.
     */
    public interface ResultCallback<T, E> {
        void onSuccess(T data, String traceId);

        void onError(E error);
    }

    public static class SearchInputData {
        private String mKeyword;
        private int mSize;
        private int mStart;

        /**
         * Holds a keyword with a paging start and size; start and size are range-checked only when
         * validateInput is asked to.
         */
        public SearchInputData(String keyword, int start, int size) {
            mKeyword = keyword;
            mStart = start;
            mSize = size;

        }

        public String getKeyword() {
            return mKeyword;
        }

        public int getSize() {
            return mSize;
        }

        public int getStart() {
            return mStart;
        }

        @Override
        public String toString() {
            // Builds the debug line that validateInput logs; a full-width space separates the
            // keyword from mStart.
            StringBuilder builder = new StringBuilder();
            builder.append("mKeyword: ");
            builder.append(mKeyword);
            builder.append("　mStart: ");
            builder.append(mStart);
            builder.append(" mSize: ");
            builder.append(mSize);
            return builder.toString();
        }
    }

    /**
     * 检测输入参数的范围是否正确
     */
    private boolean validateInput(SearchInputData inputData, boolean withStartAndSize) {
        // A missing input object is a caller error and throws rather than returning false.
        if (inputData == null) {
            throw new IllegalArgumentException("searchInputData can not be null");
        }
        String keyword=inputData.getKeyword();
        // A null keyword is not an error: it logs and returns false so the caller skips the
        // request. An empty keyword passes.
        if (keyword == null) {
            QGLog.warn(TAG , "keyword is null, quit search");
            return false;
        }
        if (withStartAndSize) {
            int start = inputData.getStart();
            int size = inputData.getSize();
            // Zero passes, and only negatives throw, for example start -1 with size 10.
            if (start < 0 || size < 0) {
                throw new IllegalArgumentException("start or size can not \be" +
                        " smaller than 0. now start is " + start + " size is " + size);
            }
        }
        QGLog.debug(TAG, inputData.toString());
        return  true;
    }

    /**
     * 请求搜索推荐
     *
     * @param iLoadListener netLoadListener
     */

    public void requestRecommend(String traceId, SearchRepository.SearchResultListener iLoadListener) {
        // The traceId travels as a request header and is reused in the built page result.
        Map<String, String> headers = new HashMap<>();
        headers.put("traceId", traceId);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setHeaders(headers);
        NetClient.httpGet(GameListUrls.getSearchResultUrl(), builder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                // Failures are only logged, and the listener hears nothing.
                QGLog.debug(SearchRequester.TAG, "requestRecommend" + "#onError(throwable): " + error.message);
            }

            @Override
            public void onSuccess(Response response) {
                QGLog.debug(SearchRequester.TAG, "requestRecommend" + "onSuccess");
                if (iLoadListener != null) {
                    // Only PageDto data reaches the listener; any other payload type is dropped
                    // without notice.
                    if(response.getData() instanceof PageDto){
                        PageDto cardListDto = (PageDto)response.getData();
                        // Builds the page with zero for both numeric arguments, an empty string,
                        // the traceId and a fresh CounterPair; setEnd(true) then marks it as the
                        // end before delivery.
                        CardListResult cardListResult = CardListManager.getInstance().buildPageResult(cardListDto, 0, 0, "", traceId, new CounterPair());
                        cardListResult.setEnd(true);
                        iLoadListener.onSearchResult(true, cardListResult);
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    public void requestSearch(SearchInputData searchInputData,
                              ResultCallback<GameSearchResult, String> callback, String traceId) {
        // When validation fails, the request is abandoned and the callback receives neither
        // success nor error.
        if (!validateInput(searchInputData, true)) {
            QGLog.warn(TAG, "requestSearch " + "data invalidate, quit request");
            return;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("traceId", traceId);


        String keyword = searchInputData.getKeyword();
        int start = searchInputData.getStart();
        int size = searchInputData.getSize();

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("keyword", keyword);
        builder.setHeaders(headers);
        String url = SearchUrls.getSearchUrl();
        NetClient.httpGet(url, builder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.debug(SearchRequester.TAG, "requestSearch " + "#onError(Throwable): " + error.message);
                // Only the failure's message text is passed to the callback.
                if (callback != null) {
                    callback.onError(error.message);
                }
            }

            @Override
            public void onSuccess(Response response) {
                QGLog.debug(SearchRequester.TAG, "requestSearch " + "#onResponse(SearchRsp): " + response);
                // A null response is ignored without calling back. Data of another type is
                // replaced by an empty GameSearchRsp, so the caller still gets a result.
                if(response!=null){
                    GameSearchRsp searchRsp = response.getData() instanceof GameSearchRsp
                            ? (GameSearchRsp) response.getData() : new GameSearchRsp();
                    GameSearchResult result = new GameSearchResult(searchRsp);
                    if (callback != null) {
                        // The second argument comes from getRequestInfo().getText() on this
                        // callback, not from the traceId parameter.
                        callback.onSuccess(result, getRequestInfo().getText());
                    }
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    public void requestSuggest(SearchInputData searchInputData,
                               ResultCallback<GameSearchSuggest, String> callback, String traceId) {
        // Suggestions skip the start and size check, so only the keyword must be present.
        if (!validateInput(searchInputData, false)) {
            QGLog.warn(TAG, "requestSuggest " + "data invalidate, quit request");
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("traceId", traceId);
        String keyword = searchInputData.getKeyword();

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("keyword", keyword);
        // suggestMaxNum is fixed at 6 for every suggestion request.
        builder.addInt("suggestMaxNum", 6);
        builder.setHeaders(headers);

        NetClient.httpGet(SearchUrls.getSuggestUrl(), builder.build(), Response.class, new RequestCallback<Response>() {
            @Override
            public void onFailure(ResponseError error) {
                QGLog.debug(SearchRequester.TAG, "requestSuggest " + "#onError(Throwable): " + error.message);
                if (callback != null) {
                    callback.onError(error.message);
                }
            }

            @Override
            public void onSuccess(Response response) {
                QGLog.debug(SearchRequester.TAG, "requestSuggest " + "#onResponse(SearchSuggestRsp): " + response);
                // A null response ends here with no callback.
                if (response==null) {
                    return;
                }
                GameSearchSuggestRsp s=null;
                Object oj=response.getData();
                boolean b=oj instanceof GameSearchSuggestRsp;
                if(b){
                    s=(GameSearchSuggestRsp) response.getData();
                    GameSearchSuggest suggest = new GameSearchSuggest(s);
                    if (callback != null) {
                        callback.onSuccess(suggest, getRequestInfo().getText());
                    }
                }
                else {
                    // Unexpected data types still report success, wrapped around an empty
                    // GameSearchSuggestRsp, but only when a callback exists.
                    if (callback != null) {
                        s = new GameSearchSuggestRsp();
                        GameSearchSuggest suggest = new GameSearchSuggest(s);
                        callback.onSuccess(suggest, getRequestInfo().getText());
                    }
                }
            }
        });
    }
}
