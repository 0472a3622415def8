/*
 * Collects recommendation cards from a server request and native ad entries from an ad SDK, then
 * merges them into the cards a quit dialog shows. One shared instance is used, and init must run
 * first because it creates both lists and the transaction listener that requestServerResources
 * hands to its request. Both requests answer asynchronously through callbacks that refill the
 * shared lists and may lower maxResourceCount, so getRecommendResources reflects whatever has
 * arrived by the time it is called. release destroys the ad and empties both lists.
 */
package app.core;

import android.content.Context;

import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.common.ResponseCode;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.nearme.common.util.AppContextHolder;
import com.nearme.play.log.QGLog;
import com.nearme.play.sdk.HostBridge.GameInfo;
import com.nearme.play.sdk.network.extend.EngineConfigManager;
import com.nearme.play.sdk.network.extend.QuitDialogLoadResourceType;
import com.nearme.transaction.TransactionEndListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameRecommendManager {

    /**
     * Cards parsed from the last successful server response; created in init and refilled in place
     * by setCards, so null until init runs.
     */
    private List<RecommendData> cards;
    /**
     * Ad entries built in onAdSuccess, one NativeAdHolder per returned ad; a later failed load
     * keeps the entries from the previous success.
     */
    private List<BaseGameDto> adResources;
    private NativeAd nativeAd;
    /**
     * Cap on resources per card in getRecommendResources; drops from 6 to 3 once a server response
     * holds a card of type 1002, and nothing in this class sets it back.
     */
    private int maxResourceCount = 6;
    private String positionId;
    /**
     * Set together by setTestConfig; when testMode is true, requestAdResources uses adPositionId
     * instead of the instance's positionId.
     */
    private static String adPositionId;
    private static boolean testMode;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile GameRecommendManager instance;

    public static GameRecommendManager getInstance() {
        if (instance == null) {
            synchronized (GameRecommendManager.class) {
                // Checked again under the lock so two threads that both passed the first check
                // still create only one instance.
                if (null == instance) {
                    instance = new GameRecommendManager();
                }
            }
        }
        return instance;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setTestConfig(boolean test, String position) {
        testMode = test;
        adPositionId = position;
    }

    /**
     * Does nothing unless requestAdResources has created an ad; then it also empties both lists,
     * so hasResources returns false until new data arrives.
     */
    public void release() {
        if (nativeAd != null) {
            nativeAd.destroyAd();
            adResources.clear();
            cards.clear();
        }
    }

    public void init(Context context) {
        cards = new ArrayList<>();
        adResources = new ArrayList<>();
        new ArrayList<>();
        transactionListener = new TransactionEndListener<Response>() {
            @Override
            public void onTransactionSuccess(int type, int id, int code, Response response) {
                QGLog.debug("XGameRecommendManager", "rsp type=" + type + ", id=" + id + ", code=" + code);
                // A missing response is routed to the failure callback so it is logged the same
                // way as a failed request.
                if (response == null) {
                    onTransactionFailed(type, id, code, new Throwable("success but result is null"));
                    return;
                }
                QGLog.debug("XGameRecommendManager", "req recommend resource from result code = " + response.getCode());
                try {
                    if (ResponseCode.SUCCESS.getCode().equals(response.getCode())) {
                        // Only PageDto data is parsed; anything else is logged and the current
                        // cards are kept.
                        if (response.getData() != null && response.getData() instanceof PageDto) {
                            String code2 = response.getCode();
                            String msg = response.getMsg();
                            PageDto pageDto = (PageDto) response.getData();
                            QGLog.debug("XGameRecommendManager", "req recommend resource from svr code =" + code2 + ", ret msg =" + msg + "\n page result = " +
                                (pageDto == null ? "" : pageDto.toString()));
                            List<RecommendData> recommendDatas = RecommendDataParser.parse(pageDto);
                            QGLog.debug("XGameRecommendManager", "get card source size " + recommendDatas.size() + "\n detail : " +
                                Arrays.toString(recommendDatas.toArray()));
                            GameRecommendManager.getInstance().setCards(recommendDatas);
                            // The scan stops at the first card of type 1002; for example, types
                            // [1001, 1002] set the cap to 3, while [1001] leaves it as it was.
                            for (int index = 0; index < recommendDatas.size(); index++) {
                                if (recommendDatas.get(index).getCardType() == 1002) {
                                    maxResourceCount = 3;
                                    break;
                                }
                            }
                        } else {
                            QGLog.error("XGameRecommendManager", "req recommend resource from svr success but result.data is null ");
                        }
                    } else {
                        QGLog.error("XGameRecommendManager", "req recommend resource from svr not success ");
                    }
                } catch (Exception e) {
                    QGLog.error("XGameRecommendManager", "req recommend resource from svr exception = " + e.toString());
                }
            }

            @Override
            public void onTransactionFailed(int type, int id, int code, Object reason) {
                QGLog.error("XGameRecommendManager", "req recommend resource from svr onTransactionFailedUI type=" +
                    type + ", id=" + id + ", code=" + code + ", reason=" + reason);
            }
        };
    }

    public void requestAdResources() {
        QGLog.debug("XGameRecommendManager", "request: start ");
        // Test mode swaps in the position set through setTestConfig; otherwise the value from
        // setPositionId is used, which is null if it was never set.
        String adTestMode = testMode ? adPositionId : positionId;
        QGLog.debug("XGameRecommendManager", "request: ad position id =" + adTestMode + ", test mode = " + testMode);
        // Each call builds a new NativeAd and replaces the field, so release only destroys the
        // most recent one.
        nativeAd = new NativeAd(AppContextHolder.getAppContext(), adTestMode, new INativeAdListener() {
            @Override
            public void onAdError(NativeAdError error, INativeAdData iNativeAdData) {
                QGLog.debug("XGameRecommendManager", "native onAdError: " + error.getCode() + "  " + error.getMsg());
                QGLog.debug("XGameRecommendManager", "load ad resource fail ,use self resource");
            }

            @Override
            public void onAdFailed(NativeAdError error) {
                QGLog.debug("XGameRecommendManager", "native onAdFailed: " + error.getCode() + "  " + error.getMsg());
                QGLog.debug("XGameRecommendManager", "load ad resource fail ,use self resource ");
            }

            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                QGLog.debug("XGameRecommendManager", "load ad resource success ");
                if (list != null && list.size() > 0) {
                    // Cleared only when the new list is non-empty, so a success with no ads keeps
                    // the previous entries.
                    adResources.clear();
                    QGLog.debug("XGameRecommendManager", "load ad resource success: wo have " + list.size() + " resource");
                    NativeAdHolder adHolder;
                    GameInfo gameInfo;
                    for (INativeAdData data : list) {
                        adHolder = new NativeAdHolder();
                        gameInfo = new GameInfo();
                        QGLog.debug("XGameRecommendManager", "ad resource: name " + data.getTitle());
                        gameInfo.setName(data.getTitle());
                        List<INativeAdFile> adFileList = data.getIconFiles();
                        // Only the first icon file is used; an ad without icons keeps a GameInfo
                        // with no icon URL set.
                        if (adFileList != null && adFileList.size() > 0) {
                            QGLog.debug("XGameRecommendManager", "ad resource: url icon " + adFileList.get(0).getUrl());
                            gameInfo.setIconUrl(adFileList.get(0).getUrl());
                        } else {
                            QGLog.debug("XGameRecommendManager", "ad resource: but url icon=null");
                        }
                        adHolder.setNativeAdData(data);
                        adHolder.setGameInfo(gameInfo);
                        adResources.add(adHolder);
                    }
                } else {
                    QGLog.debug("XGameRecommendManager", "load ad resource success ,but list size =0 ,use self resource ");
                }
            }
        });
        nativeAd.loadAd();
    }

    /**
     * The result arrives later through transactionListener, which stays null until init has run.
     */
    public void requestServerResources(int gameId, String loadError) {
        QGLog.debug("XGameRecommendManager", "request recommend resource From server appId = " + gameId + " , pkg = " + loadError);
        QuitGuideRequest request = new QuitGuideRequest(gameId, loadError);
        request.request(transactionListener);
    }

    TransactionEndListener<Response> transactionListener;

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Copies into the existing list instead of replacing it, so a list returned earlier by
     * getRecommendResources sees the new cards; before init this does nothing.
     */
    public void setCards(List<RecommendData> cards) {
        if (this.cards != null) {
            this.cards.clear();
            this.cards.addAll(cards);
        }
    }

    /**
     * 获取推荐位资源,退出对话框使用
     *
     * @return 返回资源的前两个推荐位资源
     */
    public List<RecommendData> getRecommendResources() {
        QuitDialogLoadResourceType resourceType = EngineConfigManager.getInstance().getQuitDialogLoadResourceType();
        QGLog.debug("XGameRecommendManager", " get recommend resource cache : resourceType  = " + resourceType);

        // Each card of type 1001 has its resources rewritten in place on the card itself; other
        // card types pass through unchanged.
        if (cards != null && cards.size() > 0) {
            RecommendData recommend = null;
            for (int i = 0; i < cards.size(); i++) {
                recommend = cards.get(i);
                if (recommend.getCardType() == 1001) {
                    // Ads are merged only when the engine config asks for AD_SDK_RECOMMEND and
                    // some ads have loaded; otherwise the card keeps its own resources, trimmed to
                    // maxResourceCount.
                    if (resourceType == QuitDialogLoadResourceType.AD_SDK_RECOMMEND) {
                        if (adResources != null && adResources.size() > 0) {
                            int cardResCount = recommend.getResources().size();
                            int adResCount = adResources.size();
                            QGLog.debug("XGameRecommendManager", " get recommend resource cache : grid card res count  = " + cardResCount +
                                " , ad resource count = " + adResCount);
                            // Equal counts: the ads replace the card's resources; for example, 8
                            // card resources and 8 ads with a cap of 6 give the first 6 ads.
                            if (cardResCount == adResCount) {
                                if (adResources.size() > maxResourceCount) {
                                    List<BaseGameDto> res = new ArrayList<>(adResources.subList(0, maxResourceCount));
                                    recommend.setResources(res);
                                    QGLog.debug("XGameRecommendManager", " get recommend resource cache 1 : ad resource large than 6. ");

                                } else {
                                    recommend.setResources(adResources);
                                }
                            } else if (cardResCount < adResCount) {
                                List<BaseGameDto> res = new ArrayList<>(adResources.subList(0, cardResCount));
                                if (res.size() > maxResourceCount) {
                                    List<BaseGameDto> subres = new ArrayList<>(res.subList(0, maxResourceCount));
                                    recommend.setResources(subres);
                                    QGLog.debug("XGameRecommendManager", " get recommend resource cache 2 :  resource large than 6. ");
                                } else {
                                    recommend.setResources(res);
                                }

                            } else { // ad < res
                                List<BaseGameDto> res = new ArrayList<>(recommend.getResources().subList(adResCount - 1, cardResCount));
                                // resAds is a copy of adResources, so the appended card resources
                                // do not stay in adResources for later calls.
                                List<BaseGameDto> resAds = new ArrayList<>(adResources);
                                resAds.addAll(res);
                                // The combined list holds the ads first and then the card's own
                                // resources, cut to maxResourceCount.
                                if (resAds.size() > maxResourceCount) {
                                    List<BaseGameDto> subres = new ArrayList<>(resAds.subList(0, maxResourceCount));
                                    recommend.setResources(subres);
                                    QGLog.debug("XGameRecommendManager", " get recommend resource cache 3 :  resource large than 6. ");
                                } else {
                                    recommend.setResources(resAds);
                                }
                            }
                        } else {
                            List<BaseGameDto> res = recommend.getResources();
                            if (res.size() > maxResourceCount) {
                                List<BaseGameDto> subres = new ArrayList<>(res.subList(0, maxResourceCount));
                                recommend.setResources(subres);
                                QGLog.debug("XGameRecommendManager", " get recommend resource cache 4 :  resource large than 6. ");
                            }
                        }
                    } else {
                        List<BaseGameDto> res = recommend.getResources();
                        if (res.size() > maxResourceCount) {
                            List<BaseGameDto> subres = new ArrayList<>(res.subList(0, maxResourceCount));
                            recommend.setResources(subres);
                            QGLog.debug("XGameRecommendManager", " get recommend resource cache 5 :  resource large than 6. ");
                        }
                    }
                }
            }
        } else {
            // No cards yet: a single synthetic card of type 1001 is built from the ads alone and
            // capped at maxResourceCount.
            if (adResources != null && adResources.size() > 0) {
                QGLog.debug("XGameRecommendManager", " get recommend resource cache : com.nearme.play.sdk.card list is mull. to use ad resources instead.");
                RecommendData recommend = new DefaultTaskBase();
                recommend.setCardType(1001);
                if (adResources.size() > maxResourceCount) {
                    List<BaseGameDto> res = new ArrayList<>(adResources.subList(0, maxResourceCount));
                    recommend.setResources(res);
                    QGLog.warn("XGameRecommendManager", " get recommend resource cache : ad resource large than 6. ");
                } else {
                    recommend.setResources(adResources);
                }
                List<RecommendData> result = new ArrayList<>();
                result.add(recommend);
                // result holds exactly one card here, so this check always returns it as is.
                if (result.size() <= 2) {
                    return result;
                } else {
                    return new ArrayList<>(result.subList(0, 2));
                }
            }
        }
        // At most the first two cards come back: with 5 cards, a new list of cards 0 and 1; with
        // two or fewer, including none, the internal list itself, so a later setCards changes what
        // the caller holds.
        if (cards.size() <= 2) {
            return cards;
        } else {
            return new ArrayList<>(cards.subList(0, 2));
        }
    }

    /**
     * Returns true when either list has an entry; a null list counts as empty, so two null lists
     * give false.
     */
    public boolean hasResources() {
        boolean result = false;
        if ((adResources != null && cards != null)) {
            result = !adResources.isEmpty() || !cards.isEmpty();
        } else if (adResources == null && cards != null) {
            result = !cards.isEmpty();
        } else if (adResources != null && cards == null) {
            result = !adResources.isEmpty();
        }
        return result;
    }
}
