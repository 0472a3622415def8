/*
 * Static helpers for the battle-invitation network calls, plus one edit to a local cache. Each of
 * the three request methods sends an HTTP call through HttpRequestUtil and casts the generic
 * Response payload to the expected protobuf type. It then passes the outcome to an optional Guava
 * FutureCallback. A network failure is wrapped as a Throwable carrying the server error message,
 * and with a null callback the outcome is only logged. The two game-list calls convert their
 * payload with GameDataConverter and set the result's table id before returning it.
 * removeCachedInvitation rewrites the system-tips JSON kept in preferences.
 */
package com.nearme.play.module.im;

import app.core.BattleUrls;
import app.core.HttpRequestUtil;
import app.core.InstantRecommendUrls;
import com.nearme.play.net.core.callback.ResponseCallback;
import app.core.ResponseError;
import app.core.UserCache;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.gamelist.rsp.BattleGameRsp;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserInfoRsp;
import com.heytap.intl.instant.game.proto.recommend.RecommendUserListReq;
import com.nearme.play.app.App;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.message.DatedText;
import com.nearme.play.module.im.message.DatedTextList;
import com.nearme.play.net.core.params.RequestParams;

import java.util.List;

public class BattleGameApi {
    public static void removeCachedInvitation(String secondUid) {
        // All tips are stored as one JSON string; a null or empty value means nothing is cached,
        // and the method returns without writing.
        String tipsJson = PrefHelper.getImSystemTips(App.getApp());
        if (tipsJson != null && !tipsJson.isEmpty()) {
            try {
                Gson gson = new Gson();
                DatedTextList tipMessage = gson.fromJson(tipsJson, DatedTextList.class);
                if (tipMessage.getItems() != null) {
                    // Preferences are rewritten only when the parsed list has at least one item. A
                    // missing or empty list leaves the stored string exactly as it was.
                    if (tipMessage.getItems().size() > 0) {
                        List<DatedText> tips = tipMessage.getItems();
                        for (int index = 0; index < tips.size(); index++) {
                            if (tips.get(index).getText().equals(secondUid)) {
                                // The post-decrement steps the index back so the element that
                                // shifts into the freed slot is checked as well. For example, with
                                // texts [a, a, b] and secondUid a, both a entries are removed and
                                // [b] remains.
                                tips.remove(index--);
                            }
                        }
                        tipMessage.setItems(tips);
                        // The whole list is serialized and written back even when no entry
                        // matched.
                        PrefHelper.setImMessageSystemTips(App.getApp(), gson.toJson(tipMessage));
                    }
                }
            } catch (JsonSyntaxException e) {
                // Malformed stored JSON is only printed; the preference keeps its old value.
                e.printStackTrace();
            }
        }
    }

    public static void requestBattleGameList(FutureCallback<GameInvitationBattleResult> callback) {
        // GET with no parameters; the body is parsed as the generic Response wrapper and its data
        // is cast to BattleGameRsp below.
        HttpRequestUtil.httpGet(BattleUrls.getBattleUrl(),
                null, Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("qg_card_list", "邀约列表数据请求数据失败 BattleGameRsp :" +
                                error.message);
                        if (callback != null) {
                            Throwable th = new Throwable(error.message);
                            callback.onFailure(th);
                        }
                    }

                    @Override
                    public void onSuccess(Response battleGameRsp) {
                        QGLog.debug("game_listgame_invitation_battle", "服务器获取到了邀约游戏列表数据");
                        // A null response or null data ends the call without invoking either
                        // callback method, so the caller gets neither success nor failure.
                        if (battleGameRsp == null) {
                            return;
                        }
                        if (battleGameRsp.getData() != null) {
                            BattleGameRsp data = (BattleGameRsp) battleGameRsp.getData();
                            GameInvitationBattleResult result = GameDataConverter.toBattleGameList(data);
                            // The table id is taken from the text of this callback's request info.
                            result.setTableId(getRequestInfo().getText());
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        }
                    }
                });
    }

    public static void requestRecommendedGames(String uid, FutureCallback<GameInvitationBattleResult> callback) {
        RequestParams.Builder builder = new RequestParams.Builder();
        // Stays 0 when the cached user has no uid or when uid is not a decimal int. For example,
        // "12345" sends 12345, while "abc" or "" sends 0.
        int remoteUid = 0;
        if (UserCache.getInstance(App.getApp()).getUser().getUid() != null) {
            try {
                remoteUid = Integer.parseInt(uid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                remoteUid = 0;
            }
        }
        builder.addInt("uid", remoteUid);
        // Asks for three recommended games.
        builder.addInt("size", 3);
        HttpRequestUtil.httpGet(BattleUrls.getRecommendBattleUrl(),
                builder.build(), Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("TAG", "BattleRecommendGameList :" + error.message);
                        if (callback != null) {
                            Throwable th = new Throwable(error.message);
                            callback.onFailure(th);
                        }
                    }

                    @Override
                    public void onSuccess(Response battleGameRsp) {
                        if (battleGameRsp == null) {
                            return;
                        }
                        BattleGameRsp data = (BattleGameRsp) battleGameRsp.getData();
                        QGLog.debug("TAG", "BattleRecommendGameList : " + data);
                        // Same conversion and table-id stamping as in requestBattleGameList.
                        GameInvitationBattleResult result = GameDataConverter.toBattleGameList(data);
                        result.setTableId(getRequestInfo().getText());
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
    }

    public static void requestStrangerFooterList(FutureCallback<RecommendUserInfoRsp> callback) {
        RecommendUserListReq recommendUserListReq = new RecommendUserListReq();
        // Requests the first page (index 0) with ten users; the request object is sent as the POST
        // body.
        recommendUserListReq.setPageNo(0);
        recommendUserListReq.setSize(10);

        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(recommendUserListReq);

        HttpRequestUtil.httpPost(InstantRecommendUrls.getUserRecommendUrl(),
                builder.build(), Response.class,
                new ResponseCallback<Response>() {
                    @Override
                    public void onFailure(ResponseError error) {
                        QGLog.error("TAG", "getStrangerFooterList :" + error.message);
                        if (callback != null) {
                            Throwable th = new Throwable(error.message);
                            callback.onFailure(th);
                        }
                    }

                    @Override
                    public void onSuccess(Response recommendUserInfoRsp) {
                        // A null response or null data calls neither callback method.
                        if (recommendUserInfoRsp == null) {
                            return;
                        }
                        if (recommendUserInfoRsp.getData() != null) {
                            RecommendUserInfoRsp data = (RecommendUserInfoRsp) recommendUserInfoRsp.getData();
                            QGLog.debug("TAG", "getStrangerFooterList : " + data);
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }
                    }
                });
    }
}
