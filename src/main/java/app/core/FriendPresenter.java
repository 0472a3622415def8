package app.core;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.heytap.intl.instant.game.proto.follow.FollowEachOtherRsp;
import com.heytap.intl.instant.game.proto.follow.FollowerRsp;
import com.heytap.intl.instant.game.proto.follow.FollowingRsp;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one page of the mutual-follow, following or follower list and hands it to the view. The
 * list is chosen by the URL the caller passes (ApiUrls); paging goes in the query string.
 */
public class FriendPresenter {

    private static final String TAG = "cgp-FriendPresenter";
    /** Page size of the mutual-follow list; a shorter page is the last one. */
    private static final int FOLLOW_EACH_OTHER_PAGE_SIZE = 10;

    public interface FriendView {
        void onError(ResponseError error);

        void onFollowEachOtherLoaded(List<FollowEachOtherRsp> items);

        void onFollowingLoaded(List<FollowingRsp> items);

        void onFollowersLoaded(List<FollowerRsp> items);
    }

    private final FriendView view;

    public FriendPresenter(FriendView view) {
        this.view = view;
    }

    public void loadFollowEachOther(int pageNo, String url) {
        loadList(pageNo, FOLLOW_EACH_OTHER_PAGE_SIZE, url);
    }

    /**
     * A page that comes back with a non-success code or without a page result is reported as an
     * error; a success with no results gives an empty list.
     */
    public void loadList(int pageNo, int pageSize, final String url) {
        final String pageUrl = url + "?pageNo=" + pageNo + "&pageSize=" + pageSize;
        RequestParams requestParams = new RequestParams.Builder().build();
        requestParams.setHeaders(NetClient.getRequestHeaders(0, pageUrl, ""));
        QGLog.info(TAG, "loadList " + pageUrl);
        NetClient.httpGet(pageUrl, requestParams, Response.class, new RequestCallback<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (data == null || !data.isSuccess()) {
                    ResponseError error = new ResponseError();
                    error.message = data == null ? "empty response" : data.getCode() + " " + data.getMsg();
                    QGLog.error(TAG, "loadList " + url + " " + error.message);
                    view.onError(error);
                    return;
                }
                if (!(data.getData() instanceof PageResult)) {
                    ResponseError error = new ResponseError();
                    error.message = "no page result";
                    QGLog.error(TAG, "loadList " + url + " " + error.message);
                    view.onError(error);
                    return;
                }
                List results = new ArrayList();
                if (((PageResult) data.getData()).getResults() != null) {
                    results = ((PageResult) data.getData()).getResults();
                }
                if (url.equals(ApiUrls.getFollowingUrl())) {
                    view.onFollowingLoaded((List<FollowingRsp>) results);
                } else if (url.equals(ApiUrls.getFollowerUrl())) {
                    view.onFollowersLoaded((List<FollowerRsp>) results);
                } else {
                    view.onFollowEachOtherLoaded((List<FollowEachOtherRsp>) results);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                QGLog.error(TAG, "loadList " + url + " onFailure " + (error == null ? null : error.message));
                view.onError(error);
            }
        });
    }
}
