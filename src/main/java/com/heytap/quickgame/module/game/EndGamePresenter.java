/*
 * Fetches the player's ranking record for one game and hands the outcome to an EndGameView.
 * getQualifyingInfo builds a GET request from the platform token, the game id and fixed activity,
 * rank and award flags. The callback turns each answer into exactly one view call. An HTTP error,
 * a missing or wrong-typed payload, or a payload whose apply flag is false each become
 * onQualifyingError, and an applied payload reaches onQualifyingLoaded. On success it also
 * searches the preloaded top card for the same game, marks it hot, writes the rank into its
 * summary and refreshes the card adapter.
 */
package com.heytap.quickgame.module.game;

import app.core.CardDto;
import app.core.HttpRequestUtil;
import app.core.ResourceDto;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.RankUrls;
import app.core.UserAccountManager;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.intl.instant.game.proto.activity.UserTotalResp;
import com.nearme.play.app.App;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameDetailInfo;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.net.core.params.RequestParams;

import java.util.List;

public class EndGamePresenter {
    private final String TAG = "EndGamePresenter";

    private final String IS_AWARD_PARAM = "isAward";

    private final String GAME_ID_PARAM = "gameId";

    private final String ACTIVITY_TYPE_PARAM = "activityType";

    private final String IS_RANK_PARAM = "isRank";

    private final String TOKEN_PARAM = "token";
    /**
     * Receiver of every result; it is set once in the constructor and never replaced.
     */
    private EndGameView view;

    public EndGamePresenter(EndGameView view) {
        this.view = view;
    }


    public void getQualifyingInfo(String gameId) {
        QGLog.debug(TAG, "getQualifyingInfo gameId---------->" + gameId);
        // An empty or null id sends no request and gives the view no callback at all, so callers
        // cannot count on hearing back.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        QGLog.debug(TAG, "============getQualifyingInfo ===========");
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString(TOKEN_PARAM, UserAccountManager.getPlatformTokenOrNull());
        builder.addString(GAME_ID_PARAM, gameId);
        // The activity type, rank and award flags are constants here, so every call sends the same
        // query and only the game differs.
        builder.addInt(ACTIVITY_TYPE_PARAM, 1);
        builder.addBoolean(IS_RANK_PARAM, true);
        builder.addBoolean(IS_AWARD_PARAM, false);
        HttpRequestUtil.httpGet(RankUrls.rankUrl(),
                builder.build(), Response.class, new ResponseCallback<Response>() {
                    @Override
                    public void onError(ResponseError responseError) {
                        QGLog.error(TAG, "getQualifyingInfo fail :" + responseError.message);
                        view.onQualifyingError(responseError);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        QGLog.debug(TAG, "============getQualifyingInfo success===========rsp ---->" + response.toString());
                        // The payload is typed Object, so anything that is not a UserTotalResp,
                        // including null, takes the same path as an empty response below.
                        Object data = response.getData() instanceof UserTotalResp ? response.getData() : null;
                        UserTotalResp rsp = (UserTotalResp) data;
                        if (rsp != null) {
                            QGLog.debug(TAG, "============getQualifyingInfo the rsp is ===========" + rsp.toString());
                            // Only an applied record counts as success. Otherwise a local
                            // ResponseError with a fixed message is made, so the view handles
                            // server and content failures through one method.
                            if (rsp.getIsApply()) {
                                view.onQualifyingLoaded(rsp);
                                // The rank badge is written on the shared preloaded card after the
                                // view has been told; with no top card this step is simply
                                // skipped.
                                CardDto cardDto = CardPreloadManager.getInstance(App.getApp()).getTopCard();
                                if (cardDto != null) {
                                    List<ResourceDto> resourceDtoList = cardDto.getItems();
                                    for (ResourceDto resourceDto : resourceDtoList) {
                                        GameDetailInfo gameDetailInfo = (GameDetailInfo) resourceDto;
                                        // Ids are compared as strings, so the requested gameId
                                        // must equal the id's toString form exactly.
                                        if (gameDetailInfo.getGameInfo().getId().toString().equals(gameId)) {
                                            // Ranks above 999 are shown as "999+": rank 1500 gives
                                            // "999+" and rank 42 gives "42".
                                            Integer rank = rsp.getRankPosition();
                                            gameDetailInfo.setHot(true);
                                            ((GameDetailInfo) resourceDto).setSummary(rank > 999 ? "999+" : rank + "");
                                            // The whole adapter is refreshed for each matching
                                            // item, because only the item objects were changed in
                                            // place.
                                            CardPreloadManager.getInstance(App.getApp()).getCardPresenter().getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }
                            } else {
                                ResponseError rsp_error = new ResponseError();
                                rsp_error.message = "apply is false";
                                view.onQualifyingError(rsp_error);
                            }
                        } else {
                            QGLog.debug(TAG, "============getQualifyingInfo the rsp is null===========");
                            ResponseError rsp_error = new ResponseError();
                            rsp_error.message = "rsp is null";
                            view.onQualifyingError(rsp_error);
                        }
                    }
                });
    }


    /**
     * Callbacks driven by the presenter; for each request that is actually sent, an implementation
     * gets either onQualifyingLoaded or onQualifyingError.
     */
    public interface EndGameView {
        void onQualifyingLoaded(UserTotalResp s);

        void onQualifyingError(ResponseError error);
    }
}
