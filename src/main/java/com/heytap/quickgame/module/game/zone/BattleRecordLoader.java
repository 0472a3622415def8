/*
 * Fetches pages of battle records over HTTP and delivers each outcome to the callback given at
 * construction. It also offers a one-time follow submission, guarded by a flag that only reset()
 * clears. Success and failure both end in onRecordsLoaded. On failure the page is null and hasMore
 * is false, so the callback must handle a null page. In both cases the page is paired with the
 * request-info text in a StatTuple.
 */
package com.heytap.quickgame.module.game.zone;

import app.core.GameApiUrls;
import app.core.HttpRequestUtil;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.ServiceLocatorHolder;
import app.core.TypedResponse;
import app.core.UserService;

import com.heytap.instant.game.web.proto.usergame.UserBattleRecordDto;
import com.heytap.intl.instant.game.proto.common.PageResult;
import com.nearme.play.common.stat.StatTuple;
import com.nearme.play.log.QGLog;
import com.nearme.play.net.core.params.RequestParams;

public class BattleRecordLoader {

    public interface BattleRecordCallback {
        void onRecordsLoaded(StatTuple<PageResult<UserBattleRecordDto>> result, boolean hasMore);
    }

    /**
     * Looked up once from the service locator in the constructor and used only by submitOnce.
     */
    private UserService userService;
    private BattleRecordCallback callback;

    // Submission runs only once until reset() is called
    private boolean hasSubmitted;

    public BattleRecordLoader(BattleRecordCallback callback) {
        this.callback = callback;
        userService = ServiceLocatorHolder.get(UserService.class);
    }

    public void reset() {
        hasSubmitted = false;
    }

    /**
     * The flag is set before followUser runs, so a second call does nothing until reset(),
     * whatever the first call returned. It passes the current user's uid, the given id and "1".
     */
    public void submitOnce(String battleId) {
        if (hasSubmitted) return;
        hasSubmitted = true;

        String accessToken = userService.getUserInfo().getUid();
        userService.followUser(accessToken, battleId, "1");
    }

    public void loadBattleRecords(int pageNum, int pageSize) {
        RequestParams.Builder params = new RequestParams.Builder();
        // Paging values are sent as decimal strings; for example pageNum 2 and pageSize 20 become
        // "2" and "20".
        params.addString("pageNum", pageNum + "");
        params.addString("pageSize", pageSize + "");

        String url = GameApiUrls.getBattleRecordUrl();
        // The raw TypedResponse.class is passed as the response type, and the page's generic type
        // is declared only on the callback.
        HttpRequestUtil.httpGet(url, params.build(), TypedResponse.class,
            new ResponseCallback<TypedResponse<PageResult<UserBattleRecordDto>>>() {
                @Override
                public void onSuccess(TypedResponse<PageResult<UserBattleRecordDto>> response) {
                    // With a null callback the loaded page is dropped without any notice.
                    if (callback != null) {
                        PageResult<UserBattleRecordDto> pageResult = response.getData();
                        callback.onRecordsLoaded(StatTuple.of(pageResult, getRequestInfo().getText()), response.hasMore());
                    }
                }

                @Override
                public void onFailure(ResponseError error) {
                    // Failures are logged at debug level with the error message before the empty
                    // result is delivered.
                    QGLog.debug("battle_record", "getBattleRecordList error: " + error.message);
                    if (callback != null) {
                        // This reports the same call as a success, but with a null page and
                        // hasMore false, which ends paging for the caller.
                        callback.onRecordsLoaded(StatTuple.of(null, getRequestInfo().getText()), false);
                    }
                }
            });
    }

}
