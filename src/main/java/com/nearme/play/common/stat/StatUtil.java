/*
 * Static helpers behind the stats pipeline. Exposure builders turn DTOs into StatPositionData
 * records and check them against a caller-owned CopyOnWriteArraySet, so a record is returned or
 * queued only the first time an equal one is seen. Other helpers fill and send card events, keep
 * StatReporter's current page info in step with the screen, initialise the StatHelper SDK, and
 * supply the reg_id and the final statEvent call that StatAgent.send uses.
 */
package com.nearme.play.common.stat;

import app.core.BuildUtils;
import app.core.CardListListener;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.ResourceDto;
import app.core.ResourceKey;
import app.core.SystemProperty;
import app.core.StatReporter;
import app.core.TaskSupplier;

import android.content.Context;

import com.nearme.play.app.BaseApp;
import com.nearme.play.common.util.AppConfigUtils;
import com.nearme.play.common.util.AppInfoUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.DailyGameArenaDto;
import com.nearme.play.model.data.GameCategoryDto;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.GameSectionDto;
import com.nearme.play.module.base.activity.BaseAppCompatActivity;
import com.nearme.play.view.helper.PushHelper;
import com.nearme.stat.StatHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class StatUtil {

    /**
     * A null taskSupplier returns without sending. For svrCardCode 1035 or 1037 the content fields
     * of data are copied in first; the pre_ fields follow only when the supplier returns a
     * listener, and the event is sent in both cases.
     */
    public static void addCardStatParams(StatAgent statAgent, TaskSupplier taskSupplier, int svrCardCode, StatPositionData data) {
        if (taskSupplier == null) {
            return;
        }
        if (1035 == svrCardCode || 1037 == svrCardCode) {
            statAgent.putValue("cont_id", data.getContId());
            statAgent.putValue("app_id", data.getAppId());
            statAgent.putValue("cont_type", data.getContType());
            statAgent.putValue("cont_pos", data.getContPos());
            statAgent.putValue("app_version_id", data.getAppVersionId());
            statAgent.putValue("pkg_name", data.getPkgName());
            statAgent.putValue("trace_id", data.getTraceId());
            statAgent.putValue("cont_desc", data.getContDesc());
        }
        CardListListener cardListListener = taskSupplier.getTask();
        if (cardListListener != null) {
            statAgent.putValue("pre_mod_id", cardListListener.getModuleId());
            statAgent.putValue("pre_page_id", cardListListener.getPageId());
            statAgent.putValue("pre_card_id", cardListListener.getCardId());
            statAgent.putValue("pre_card_pos", cardListListener.getCardPosition());
            statAgent.putValue("pre_res_id", cardListListener.getResId());
            statAgent.putValue("pre_res_pos", cardListListener.getResPosition());
            statAgent.send();
        } else if (statAgent != null) {
            statAgent.send();
        }
    }

    /**
     * Clears StatReporter's page info only when both the new and current keys exist and differ; it
     * never installs the new key, which is what reportPageInfo does.
     */
    public static void updatePageInfo(StatPageProvider statPageProvider) {
        ResourceKey statPageInfo = statPageProvider.onCreateStatPageInfo();
        StatReporter statReporter = StatReporter.getInstance();
        ResourceKey currentStatPageInfo = statReporter.getCurrentPageInfo();
        if (statPageInfo != null && currentStatPageInfo != null && !statPageInfo.equals(currentStatPageInfo)) {
            statReporter.clearPageInfo();
        }
    }

    /**
     * Activities that are not StatPageProviders are skipped, so only providers can clear page
     * info.
     */
    public static void updateActivityPageInfo(BaseAppCompatActivity activity) {
        if (activity instanceof StatPageProvider) {
            updatePageInfo((StatPageProvider) activity);
        }
    }

    /**
     * Returns a new type 1 record only the first time an equal record is seen; a repeat returns
     * null, as does a null dto. deliveryId is set before the contains check.
     */
    public static StatPositionData createGameExposeInfo(CopyOnWriteArraySet<StatPositionData> cache, ExposureItem exposureItem, ExposureData exposureData, GameResourceDto dto) {
        if (dto == null) {
            return null;
        }
        StatPositionData statPositionData = StatUtil.newExposeInfo(
                "" + dto.getPageId(),
                "" + dto.getGameInfo().getResId(), exposureData.cardPos + "", exposureItem.getPositionInParent() + "", 1, dto.getGameInfo().getAppId() + "",
                dto.getGameInfo().getSrcKey() + "", dto.getGameInfo().getOdsId() + "", exposureData.cardId, exposureData.traceId);
        statPositionData.setDeliveryId(dto.getDeliveryId());
        // Membership relies on StatPositionData's equals; the record joins the cache before it is
        // returned, so later calls for the same game see it.
        if (!cache.contains(statPositionData)) {
            cache.add(statPositionData);
            QGLog.debug("stat_expose cache add -> ", " " +dto.toString());
            return statPositionData;
        }
        return null;
    }

    /**
     * Only svrCardCode 1035 and 1037 produce a record; other codes return null. Unlike the game
     * variant, nothing is cached or checked for repeats here.
     */
    public static StatPositionData createCardExposeInfo(BannerDto bannerDto, ExposureData exposureData, ExposureItem exposureItem) {
        if (1035 != bannerDto.getSvrCardCode() && 1037 != bannerDto.getSvrCardCode()) {
            return null;
        }
        QGLog.info("cgp-cardstatExposeHelper", "SvrCardCode = " + bannerDto.getSvrCardCode());
        String vId = bannerDto.getVId();
        // contId is the vId for 1035 and the extra field for 1037.
        String contId = vId;
        if (1037 == bannerDto.getSvrCardCode()) {
            contId = bannerDto.getExtra();
        }
        // The odsId fills both the resId and odsId slots, and srcKey is left empty.
        StatPositionData statPositionData = StatUtil.newCardStatInfo(
                "" + bannerDto.getPageId(),
                bannerDto.getOdsId(), exposureData.cardPos + "", exposureItem.getPositionInParent() + "", 2, bannerDto.getAppId(),
                "", bannerDto.getOdsId(), exposureData.cardId, exposureData.traceId, contId,
                bannerDto.getSrcPosInCard() + "", bannerDto.getVId(), bannerDto.getPkgName(), bannerDto.getSvrCardCode());
        return statPositionData;
    }

    /**
     * cardId arrives as a long and is stored as its decimal string.
     */
    private static StatPositionData newExposeInfo(String pageId, String resId, String cardPosition, String posInCard, int type,
                                                  String appId, String srcKey, String odsId, long cardId, String traceId) {
        StatPositionData statPositionData = new StatPositionData();
        statPositionData.setPageId(pageId);
        statPositionData.setResId(resId);
        statPositionData.setAppId(appId);
        statPositionData.setCardPosition(cardPosition);
        statPositionData.setPositionInParent(posInCard);
        statPositionData.setType(type);
        statPositionData.setSrcKey(srcKey);
        statPositionData.setOdsId(odsId);
        statPositionData.setCardId(String.valueOf(cardId));
        statPositionData.setTraceId(traceId);
        return statPositionData;
    }

    /**
     * Same as newExposeInfo but also stores experimentId through setSignedKey.
     */
    private static StatPositionData newExposeInfoWithExperiment(String pageId, String resId, String cardPosition, String posInCard, int type,
                                                  String appId, String srcKey, String odsId, long cardId, String traceId, String experimentId) {
        StatPositionData statPositionData = new StatPositionData();
        statPositionData.setPageId(pageId);
        statPositionData.setResId(resId);
        statPositionData.setAppId(appId);
        statPositionData.setCardPosition(cardPosition);
        statPositionData.setPositionInParent(posInCard);
        statPositionData.setType(type);
        statPositionData.setSrcKey(srcKey);
        statPositionData.setOdsId(odsId);
        statPositionData.setCardId(String.valueOf(cardId));
        statPositionData.setTraceId(traceId);
        statPositionData.setSignedKey(experimentId);
        return statPositionData;
    }

    private static StatPositionData newCardStatInfo(String pageId, String resId, String cardPosition, String posInCard, int type,
                                                    String appId, String srcKey, String odsId, long cardId, String traceId,
                                                    String bizId, String contPos, String appVersionId,
                                                    String pkgName, int svrCardCode) {
        StatPositionData statPositionData = new StatPositionData();
        statPositionData.setPageId(pageId);
        statPositionData.setResId(resId);
        statPositionData.setAppId(appId);
        statPositionData.setCardPosition(cardPosition);
        statPositionData.setPositionInParent(posInCard);
        statPositionData.setType(type);
        statPositionData.setSrcKey(srcKey);
        statPositionData.setOdsId(odsId);
        statPositionData.setCardId(String.valueOf(cardId));
        statPositionData.setTraceId(traceId);
        statPositionData.setContId(bizId);
        statPositionData.setContPos(contPos);
        statPositionData.setAppVersionId(appVersionId);
        statPositionData.setPkgName(pkgName);
        statPositionData.setSvrCardCode(svrCardCode);
        // contType follows svrCardCode: 1037 gives "game" plus cont desc "qualifying", 1035 gives
        // "app", and any other code leaves it empty.
        String contType = "";
        if (1037 == svrCardCode) {
            statPositionData.setContDesc("qualifying");
            contType = "game";
        } else if (1035 == svrCardCode) {
            contType = "app";
        }
        statPositionData.setContType(contType);
        return statPositionData;
    }

    /**
     * Adds each newly seen record to both the shared cache and tempCache, so tempCache receives
     * only records that were not already in cache; DTOs of other types add nothing.
     */
    public static void collectExposeInfos(
            List<StatPositionData> tempCache,
            ResourceDto dto, ExposureData exposureData, ExposureItem exposureItem, CopyOnWriteArraySet<StatPositionData> cache) {
        if (dto instanceof DailyGameArenaDto) {
            DailyGameArenaDto arenaDto = ((DailyGameArenaDto) dto);
            // Arena records are type 11 and carry the game's icon URL in the appId slot.
            StatPositionData statPositionData = StatUtil.newExposeInfoWithExperiment("" + arenaDto.getPageId(),
                    arenaDto.getOdsId(), exposureData.cardPos + "", exposureItem.getPositionInParent() + "",
                    11, arenaDto.getGame().getIconUrl() + "", "", arenaDto.getOdsId(),
                    exposureData.cardId, exposureData.traceId, arenaDto.getExperimentId());
            // contType encodes which parts are visible: icon and button give "user_button", only
            // the button gives "button", only the icon gives "user", neither gives an empty
            // string.
            String contType = "";
            if (arenaDto.isUserIconVisible()) {
                contType = "user";
            }
            if (arenaDto.isChallengeButtonVisible()) {
                contType += arenaDto.isUserIconVisible() ? "_button" : "button";
            }
            statPositionData.setContType(contType);
            // Same rule as the game lists: a record is queued only if no equal one is already in
            // cache.
            if (!cache.contains(statPositionData)) {
                cache.add(statPositionData);
                tempCache.add(statPositionData);
                QGLog.debug("stat_expose cache add ->", statPositionData.toString());
            }
        } else if (dto instanceof GameCategoryDto) {
            GameCategoryDto gameCategoryDto = ((GameCategoryDto) dto);
            // A null game list counts as size 0.
            int size = gameCategoryDto.getGameList() == null ? 0 : gameCategoryDto.getGameList().size();
            int totalCount = gameCategoryDto.getTotalCount();
            // Category games are reported only when the list holds at least totalCount entries and
            // is non-empty; then only the first totalCount are used, e.g. 5 games with totalCount
            // 3 report indexes 0 to 2, while 2 games with totalCount 3 report none.
            if (size >= totalCount && gameCategoryDto.getGameList() != null
                    && gameCategoryDto.getGameList().size() > 0) {
                for (int index = 0; index < totalCount && index <= totalCount; index++) {
                    GameResourceDto game = gameCategoryDto.getGameList().get(index);
                    StatPositionData statPositionData = StatUtil.newExposeInfoWithExperiment("" + game.getPageId(), "" + game.getGameInfo().getResId(), exposureData.cardPos + "",
                            exposureItem.getPositionInParent() + "",
                            1, game.getGameInfo().getAppId() + "",
                            game.getGameInfo().getSrcKey() + "", game.getGameInfo().getOdsId() + "",
                            exposureData.cardId, exposureData.traceId, game.getExperimentId());
                    // posInCard and positionInParent both become the index within the list,
                    // replacing the item position passed to the builder; appVersionId reuses the
                    // resId.
                    statPositionData.setPosInCard(String.valueOf(index));
                    statPositionData.setDeliveryId(game.getDeliveryId());
                    statPositionData.setPkgName(game.getGameInfo().getPkgName());
                    statPositionData.setAppVersionId(game.getGameInfo().getResId() + "");
                    statPositionData.setPositionInParent(String.valueOf(index));
                    if (!cache.contains(statPositionData)) {
                        cache.add(statPositionData);
                        tempCache.add(statPositionData);
                        QGLog.debug("stat_exposeOvChangeDto cache add -> ", " " + game.toString());
                    }
                }
            }
        } else if (dto instanceof GameSectionDto) {
            GameSectionDto gameSectionDto = ((GameSectionDto) dto);
            if (gameSectionDto.getGameList() != null
                    && gameSectionDto.getGameList().size() > 0) {
                // Section games have no count limit: every entry in the list is reported.
                for (int index = 0; index < gameSectionDto.getGameList().size(); index++) {
                    GameResourceDto game = gameSectionDto.getGameList().get(index);
                    StatPositionData statPositionData = StatUtil.newExposeInfoWithExperiment("" + game.getPageId(), "" + game.getGameInfo().getResId(), exposureData.cardPos + "",
                            exposureItem.getPositionInParent() + "",
                            1, game.getGameInfo().getAppId() + "",
                            game.getGameInfo().getSrcKey() + "", game.getGameInfo().getOdsId() + "",
                            exposureData.cardId, exposureData.traceId, game.getExperimentId());
                    statPositionData.setPosInCard(String.valueOf(index));
                    statPositionData.setDeliveryId(game.getDeliveryId());
                    statPositionData.setPkgName(game.getGameInfo().getPkgName());
                    statPositionData.setAppVersionId(game.getGameInfo().getResId() + "");
                    statPositionData.setPositionInParent(String.valueOf(index));
                    if (!cache.contains(statPositionData)) {
                        cache.add(statPositionData);
                        tempCache.add(statPositionData);
                        QGLog.debug("stat_expose cache add -> ", " " + game.toString());
                    }
                }
            }
        }
    }

    /**
     * Debug and release builds differ only in the flag and mode passed to StatHelper.initNew. Both
     * read channel id and region from BaseApp, so BaseApp must be set up first.
     */
    public static void initStatSdk() {
        if (AppConfigUtils.isDebugMode()) {
            StatHelper.initNew(BaseApp.getBaseApp(), true,  2,
                    AppInfoUtils.getAppCode(),
                    BaseApp.getBaseApp().getAppBuildConfig().getChannelId(),
                    AppInfoUtils.getSourceCode(),
                    BaseApp.getBaseApp().getTestHostInfo().getRegion());
        } else {
            StatHelper.initNew(BaseApp.getBaseApp(), false, 1,
                    AppInfoUtils.getAppCode(),
                    BaseApp.getBaseApp().getAppBuildConfig().getChannelId(),
                    AppInfoUtils.getSourceCode(),
                    BaseApp.getBaseApp().getTestHostInfo().getRegion());
        }
        // Where serial is supported, the gsm.serial system property, with an empty default,
        // becomes StatManager's app version.
        if (BuildUtils.isSupportSerial()) {
            String serial = SystemProperty.getProperty("gsm.serial", "");
            StatManager.getInstance().setAppVersion(serial);
        }
        // Debug logging and referrer are applied after initNew, from AppConfigUtils.
        StatManager.getInstance().setDebugMode(AppConfigUtils.isDebugEnabled());
        StatManager.getInstance().setReferrer(AppConfigUtils.getChannelId());
    }

    /**
     * Any exception while reading the register id is printed and swallowed, so StatAgent.send
     * carries on without reg_id.
     */
    public static void putRegId(Map<String, String> mapToAdd) {
        try {
            String regId = PushHelper.getInstance(BaseApp.getBaseApp()).getRegisterId();
            mapToAdd.put("reg_id", regId);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setSsoId(Context context) {
        StatHelper.setSSOID(context, "");
    }

    /**
     * A null page key leaves StatReporter's page info untouched.
     */
    public static void reportPageInfo(StatPageProvider statPageProvider) {
        ResourceKey statPageInfo = statPageProvider.onCreateStatPageInfo();
        if (statPageInfo != null) {
            StatReporter.getInstance().setPageInfo(statPageInfo);
        }
    }

    /**
     * Screens that do not implement StatPageProvider are ignored, as in updateActivityPageInfo.
     */
    public static void reportActivityPageInfo(BaseAppCompatActivity activity) {
        if (activity instanceof StatPageProvider) {
            reportPageInfo((StatPageProvider) activity);
        }
    }

    /**
     * Final step of StatAgent.send in the main process, run on StatTaskExecutor.
     */
    public static void statEvent(Context context, String category, String name, Map<String, String> params, int statMode) {
        StatHelper.statEventNew(context, category, name, params, statMode);
    }

}
