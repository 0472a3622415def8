/*
 * Turns card exposure snapshots from a recycler list into StatPositionData records and hands them
 * to the app's service registry for reporting. Snapshots either arrive pushed through onExposure
 * or are pulled from ExposureUtil in sendExposure. Both paths run collectStatItems, which branches
 * on each item's resource type and builds one or more records per item. A shared exposedCache
 * reports each record once while the page stays visible; hiding the page or calling
 * sendExposure(true) empties it, so everything counts again. Reporting starts only after
 * setVisible(true), and onRefresh is ignored once onStop has run.
 */
package com.nearme.play.common.stat;

import app.core.CardExposeListener;
import app.core.CardListListener;
import app.core.ExposureData;
import app.core.ExposureItem;
import app.core.GameInfo;
import app.core.ResourceDto;
import app.core.TaskSupplier;

import com.nearme.play.app.BaseApp;
import com.nearme.play.card.impl.util.ExposureUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.VideoDto;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.CommentDto;
import com.nearme.play.model.data.ContentDto;
import com.nearme.play.model.data.GameDownloadInfo;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.GameDtoPlaceholder;
import com.nearme.play.model.data.GameGroupDto;
import com.nearme.play.model.data.GameListOdsDto;
import com.nearme.play.model.data.GameTaskInfo;
import com.nearme.play.model.data.PagedGameListDto;
import com.nearme.play.model.data.PreLoginCallBackListDto;
import com.nearme.play.model.data.PreLoginGameListDto;
import com.nearme.play.model.data.SearchHistoryData;
import com.nearme.play.model.data.TagDto;
import com.nearme.play.model.data.TextDto;
import com.nearme.play.view.component.RecyclerListSwitchView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ExposureReporter implements CardExposeListener, TaskSupplier, ExposureContext {
  /**
   * Starts false, so onExposure and sendExposure report nothing until setVisible(true) is called.
   */
  private boolean visible;

  private ExposureUtil exposureUtil;
  /**
   * Set by onStop. After that, onRefresh no longer triggers a report, though setVisible,
   * onDataChanged and sendExposure still do, because they do not read this flag.
   */
  public boolean stopped = false;
  private String pageName;
  /**
   * Holds the records already reported during the current visible period. It is also passed to the
   * StatUtil helpers. Duplicate detection depends on how StatPositionData defines equality.
   */
  private CopyOnWriteArraySet<StatPositionData> exposedCache;
  /**
   * Holds the task taken from the supplier at construction, which getTask returns. It stays null
   * when no supplier is given.
   */
  public CardListListener exposureHolder;

  /**
   * Receives the ratio and end callbacks; both are dropped while this is null.
   */
  private CardExposeListener listener;

  @Override
  public void onExposeRatioChanged(ResourceDto resourceDto, float v) {
    if (listener != null) listener.onExposeRatioChanged(resourceDto, v);
  }

  @Override
  public void onExposeEnd(ResourceDto resourceDto) {
    if (listener != null) listener.onExposeEnd(resourceDto);
  }

  @Override
  public void onDestroy() {}

  /**
   * Each reporter gets its own empty cache and an ExposureUtil bound to the given list view, which
   * sendExposure later polls for the current exposure snapshot.
   */
  public ExposureReporter(
      String pageName, RecyclerListSwitchView recyclerListSwitchView, TaskSupplier taskSupplier) {
    this.pageName = pageName;
    exposedCache = new CopyOnWriteArraySet<>();
    exposureUtil = new ExposureUtil(recyclerListSwitchView, null);
    if (taskSupplier != null) {
      exposureHolder = taskSupplier.getTask();
    }
  }

  /**
   * Walks every item of every non-null ExposureData and returns only the records not yet in
   * exposedCache, adding each new one to the cache as it goes, so a second call over the same
   * visible items returns an empty list. Null or empty input yields an empty list, never null.
   * Most branches build records through createStatItem, with the card position, cardId and traceId
   * taken from the enclosing ExposureData and the item position taken from the ExposureItem.
   */
  private List<StatPositionData> collectStatItems(List<ExposureData> exposureDataList) {
    List<StatPositionData> statPositionList = new ArrayList<>();
    StatPositionData statPositionData;
    if (exposureDataList != null && exposureDataList.size() > 0) {
      for (int i = 0; i < exposureDataList.size(); i++) {
        ExposureData exposureData = exposureDataList.get(i);
        if (exposureData != null) {
          List<ExposureItem> exposureItems = exposureData.items;
          if (exposureItems != null && exposureItems.size() > 0) {
            for (ExposureItem exposureItem : exposureItems) {
              ResourceDto resourceDto = exposureItem.getResourceDto();
              // Game items go through StatUtil, which receives the cache. A null result is
              // skipped. A non-null result is added here without a further cache check, then gets
              // its package name, version id and app id from the game info.
              if (resourceDto instanceof GameResourceDto) {
                GameResourceDto gameDto2 = ((GameResourceDto) resourceDto);
                statPositionData =
                    StatUtil.createGameExposeInfo(exposedCache, exposureItem, exposureData, gameDto2);
                if (statPositionData != null) {
                  GameInfo gameInfo = gameDto2.getGameInfo();
                  statPositionData.setPkgName(gameInfo.getPkgName());
                  // Numbers become strings by concatenation; a version id of 42, for example, is
                  // stored as "42".
                  statPositionData.setAppVersionId("" + gameInfo.getVersionId());
                  statPositionData.setAppId("" + gameInfo.getAppId());
                  statPositionList.add(statPositionData);
                }
              } else if (resourceDto instanceof BannerDto) {
                BannerDto bannerDto = ((BannerDto) resourceDto);
                bannerDto.getPicUrl();
                // StatUtil gets the first try at a banner record. Only when it returns null is a
                // type 2 record built here, with the banner's ods id used as both resource id and
                // ods id and with an empty app id and source key.
                statPositionData = StatUtil.createCardExposeInfo(bannerDto, exposureData, exposureItem);
                if (statPositionData == null) {
                  statPositionData =
                      createStatItem(
                          String.valueOf(bannerDto.getPageId()),
                          bannerDto.getOdsId(),
                          exposureData.cardPos + "",
                          exposureItem.getPosition() + "",
                          2,
                          "",
                          "",
                          bannerDto.getOdsId(),
                          exposureData.cardId,
                          exposureData.traceId,
                          bannerDto.getExperimentId());
                }
                // Runs on either result, so both paths carry the banner's delivery id before the
                // same cache check.
                statPositionData.setDeliveryId(bannerDto.getDeliveryId());

                // Each branch uses this check-then-add step: a record is returned only if no equal
                // record was cached before, and caching it keeps later snapshots from returning it
                // again.
                if (!exposedCache.contains(statPositionData)) {
                  exposedCache.add(statPositionData);
                  statPositionList.add(statPositionData);
                  QGLog.debug("stat_expose cache add ->", bannerDto.toString());
                }
              } else if (resourceDto instanceof VideoDto) {
                // A video yields two records: a type 9 content record keyed by the content ods id,
                // and a type 10 record keyed by the version id that carries the video's own ods
                // id. Each is checked against the cache on its own, so one can be reported while
                // the other is already cached.
                VideoDto videoDtoDe = ((VideoDto) resourceDto);
                statPositionData =
                    createStatItem(
                        String.valueOf(videoDtoDe.getPageId()),
                        String.valueOf(videoDtoDe.getContentOdsId()),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        9,
                        videoDtoDe.getAppId() + "",
                        videoDtoDe.getSrcKey(),
                        videoDtoDe.getContentOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        videoDtoDe.getExperimentId());
                // The extra content fields are set before the cache check, so the stored record
                // already holds them.
                statPositionData.setContType("4");
                statPositionData.setContId(videoDtoDe.getVideoId());
                statPositionData.setContPos(exposureItem.getPosition() + "");
                statPositionData.setAppVersionId(videoDtoDe.getVersionId() + "");
                statPositionData.setVideoDuration(videoDtoDe.getVideoDur() + "");
                statPositionData.setDeliveryId(videoDtoDe.getDeliveryId());
                statPositionData.setCardCode("1");
                if (!exposedCache.contains(statPositionData)) {
                  exposedCache.add(statPositionData);
                  statPositionList.add(statPositionData);
                  QGLog.debug("stat_expose cache add ->", videoDtoDe.toString());
                }
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(videoDtoDe.getPageId()),
                        String.valueOf(videoDtoDe.getVersionId()),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        10,
                        videoDtoDe.getAppId() + "",
                        videoDtoDe.getSrcKey(),
                        videoDtoDe.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        videoDtoDe.getExperimentId());
                statPositionData2.setContId(videoDtoDe.getVideoId());
                statPositionData2.setDeliveryId(videoDtoDe.getDeliveryId());
                statPositionData2.setCardCode("1");
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add -> VideoDto.Game: ", statPositionData2.toString());
                }
              } else if (resourceDto instanceof PagedGameListDto) {
                PagedGameListDto rankDto = (PagedGameListDto) resourceDto;
                // Every entry is cast to GameResourceDto, so any other item type throws
                // ClassCastException. All games in the list share the outer item's position.
                for (int j = 0; j < rankDto.getItems().size(); j++) {
                  GameInfo gameInfo = rankDto.getItems().get(j).getGameInfo();
                  // Here the card position passed in is the list's own srcPosInCard rather than
                  // the enclosing ExposureData's cardPos, and the resource id is the game's
                  // version id.
                  statPositionData =
                      createStatItem(
                          String.valueOf(rankDto.getPageId()),
                          gameInfo.getVersionId() + "",
                          rankDto.getSrcPosInCard() + "",
                          exposureItem.getPosition() + "",
                          1,
                          gameInfo.getAppId() + "",
                          gameInfo.getSrcKey() + "",
                          gameInfo.getOdsId() + "",
                          exposureData.cardId,
                          exposureData.traceId,
                          rankDto.getExperimentId());
                  statPositionData.setDeliveryId(rankDto.getItems().get(j).getDeliveryId());

                  if (!exposedCache.contains(statPositionData)) {
                    exposedCache.add(statPositionData);
                    statPositionList.add(statPositionData);
                    QGLog.debug("stat_expose cache add -> RankDto: ", statPositionData.toString());
                  }
                }
              } else if (resourceDto instanceof SearchHistoryData) {
                SearchHistoryData item = (SearchHistoryData) resourceDto;
                // Builds one type 5 record per history entry, with the entry index j as the
                // position in parent and the card position read from the resource itself. For
                // three entries the positions are "0", "1" and "2". These records set no card id,
                // trace id or ods id.
                for (int j = 0; j < item.getSearchHistoryList().size(); j++) {
                  statPositionData = new StatPositionData();
                  TextDto textDto = item.getSearchHistoryList().get(j);
                  statPositionData.setCardPosition(resourceDto.getCardPos() + "");
                  statPositionData.setPositionInParent(j + "");
                  statPositionData.setSignedKey(resourceDto.getExperimentId());
                  statPositionData.setResId(textDto.getText());
                  statPositionData.setType(5);
                  statPositionData.setPageId(textDto.getPageId() + "");
                  if (!exposedCache.contains(statPositionData)) {
                    exposedCache.add(statPositionData);
                    statPositionList.add(statPositionData);
                    QGLog.debug("stat_expose cache add -> SearchDto : ", " " + statPositionData.toString());
                  }
                }
              } else if (resourceDto instanceof TagDto
                  || resourceDto instanceof TextDto
                  || resourceDto instanceof ContentDto) {

                // Tag, text and content items share one record shape: card and in-card positions
                // come from the resource, and the resource id and type depend on the concrete
                // class (text 5, tag 6, content 3).
                statPositionData = new StatPositionData();
                statPositionData.setCardPosition(resourceDto.getCardPos() + "");
                statPositionData.setPositionInParent(resourceDto.getSrcPosInCard() + "");
                statPositionData.setSignedKey(resourceDto.getExperimentId());
                if (resourceDto instanceof TextDto) {
                  statPositionData.setResId(((TextDto) resourceDto).getText());
                  statPositionData.setType(5);
                } else if (resourceDto instanceof TagDto) {
                  statPositionData.setResId(((TagDto) resourceDto).getTag());
                  statPositionData.setType(6);
                } else {
                  statPositionData.setResId(((ContentDto) resourceDto).getContent().toString());
                  statPositionData.setType(3);
                }
                if (!exposedCache.contains(statPositionData)) {
                  exposedCache.add(statPositionData);
                  statPositionList.add(statPositionData);
                  QGLog.debug("stat_expose cache add -> SearchDto : ", " " + statPositionData.toString());
                }
              } else if (resourceDto instanceof CommentDto) {
                // A comment yields a type 4 record for the comment itself and a type 1 record for
                // the game keyed by the comment's vId. The game record reuses the first record's
                // signed key, which is the comment's experiment id. Both records carry card code
                // "2" and the same delivery id.
                CommentDto commentDto = (CommentDto) resourceDto;
                statPositionData =
                    createStatItem(
                        String.valueOf(commentDto.getPageId()),
                        commentDto.getContentId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        4,
                        "",
                        commentDto.getSrcKey(),
                        commentDto.getContentId() + "",
                        exposureData.cardId,
                        exposureData.traceId,
                        commentDto.getExperimentId());
                statPositionData.setDeliveryId(commentDto.getDeliveryId());
                statPositionData.setCardCode("2");
                if (!exposedCache.contains(statPositionData)) {
                  exposedCache.add(statPositionData);
                  statPositionList.add(statPositionData);
                  QGLog.debug("stat_expose cache add -> ", " " + commentDto.toString());
                }
                // 游戏曝光
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(commentDto.getPageId()),
                        commentDto.getVId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        1,
                        "",
                        commentDto.getSrcKey(),
                        commentDto.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        statPositionData.getSignedKey());
                statPositionData2.setDeliveryId(commentDto.getDeliveryId());
                statPositionData2.setCardCode("2");
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add CommentDto.game->", statPositionData2.toString());
                }
              } else if (resourceDto instanceof PreLoginCallBackListDto) {
                // Each banner in the list becomes its own type 1 record, and all of them share the
                // outer item's position.
                PreLoginCallBackListDto card = (PreLoginCallBackListDto) resourceDto;
                for (int j = 0; j < card.getItems().size(); j++) {
                  BannerDto bannerDto = card.getItems().get(j);
                  statPositionData =
                      createStatItem(
                          String.valueOf(bannerDto.getPageId()),
                          bannerDto.getOdsId(),
                          exposureData.cardPos + "",
                          exposureItem.getPosition() + "",
                          1,
                          "",
                          "",
                          bannerDto.getOdsId(),
                          exposureData.cardId,
                          exposureData.traceId,
                          bannerDto.getExperimentId());
                  statPositionData.setDeliveryId(bannerDto.getDeliveryId());
                  if (!exposedCache.contains(statPositionData)) {
                    exposedCache.add(statPositionData);
                    statPositionList.add(statPositionData);
                    QGLog.debug("stat_expose cache add ->", bannerDto.toString());
                  }
                }
              } else if (resourceDto instanceof PreLoginGameListDto) {
                // The callback banner gives one type 2 record, then each listed game gives a type
                // 1 record. getCallBack must return non-null, because its fields are read straight
                // away.
                PreLoginGameListDto rankDto = (PreLoginGameListDto) resourceDto;
                BannerDto bannerDto = rankDto.getCallBack();
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(bannerDto.getPageId()),
                        bannerDto.getOdsId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        2,
                        "",
                        "",
                        bannerDto.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        bannerDto.getExperimentId());
                statPositionData2.setDeliveryId(bannerDto.getDeliveryId());
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add ->", bannerDto.toString());
                }
                // 游戏
                for (int j = 0; j < rankDto.getItems().size(); j++) {
                  GameResourceDto dto = rankDto.getItems().get(j);
                  StatPositionData statPositionData3 =
                      createStatItem(
                          String.valueOf(dto.getPageId()),
                          dto.getGameInfo().getVersionId() + "",
                          exposureData.cardPos + "",
                          exposureItem.getPosition() + "",
                          1,
                          dto.getGameInfo().getAppId() + "",
                          dto.getGameInfo().getSrcKey() + "",
                          dto.getGameInfo().getOdsId() + "",
                          exposureData.cardId,
                          exposureData.traceId,
                          dto.getExperimentId());
                  statPositionData3.setDeliveryId(dto.getDeliveryId());
                  if (!exposedCache.contains(statPositionData3)) {
                    exposedCache.add(statPositionData3);
                    statPositionList.add(statPositionData3);
                    QGLog.debug("stat_expose cache add -> ", " " + dto.toString());
                  }
                }

              } else if (resourceDto instanceof GameDownloadInfo) {
                // A download item becomes one type 2 record keyed by its ods id.
                GameDownloadInfo downloadInfo = (GameDownloadInfo) resourceDto;
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(downloadInfo.getPageId()),
                        downloadInfo.getOdsId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        2,
                        "",
                        "",
                        downloadInfo.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        downloadInfo.getExperimentId());
                statPositionData2.setDeliveryId(downloadInfo.getDeliveryId());
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add ->", downloadInfo.toString());
                }

              } else if (resourceDto instanceof GameTaskInfo) {
                // A task item becomes one type 8 record whose resource id is the task's extra
                // value.
                GameTaskInfo taskDto = (GameTaskInfo) resourceDto;
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(taskDto.getPageId()),
                        taskDto.getExtra(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        8,
                        "",
                        taskDto.getSrcKey(),
                        taskDto.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        taskDto.getExperimentId());
                statPositionData2.setDeliveryId(taskDto.getDeliveryId());
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add ->", statPositionData2.toString());
                }
              } else if (resourceDto instanceof GameGroupDto) {
                // A group gives one type 2 record for the group itself, with its title stored as
                // the card code. Each game then gets a type 1 record whose posInCard is its index
                // j within the group.
                GameGroupDto groupDto = (GameGroupDto) resourceDto;
                StatPositionData statPositionData2 =
                    createStatItem(
                        String.valueOf(groupDto.getPageId()),
                        groupDto.getOdsId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        2,
                        "",
                        "",
                        groupDto.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        groupDto.getExperimentId());
                statPositionData2.setCardCode(groupDto.getTitle());
                if (!exposedCache.contains(statPositionData2)) {
                  exposedCache.add(statPositionData2);
                  statPositionList.add(statPositionData2);
                  QGLog.debug("stat_expose cache add CommentDto.game->", statPositionData2.toString());
                }
                for (int j = 0; j < groupDto.getGameList().size(); j++) {
                  GameResourceDto dto = groupDto.getGameList().get(j);
                  StatPositionData statPositionData3 =
                      createStatItem(
                          String.valueOf(dto.getPageId()),
                          dto.getGameInfo().getVersionId() + "",
                          exposureData.cardPos + "",
                          exposureItem.getPosition() + "",
                          1,
                          dto.getGameInfo().getAppId() + "",
                          dto.getGameInfo().getSrcKey() + "",
                          dto.getGameInfo().getOdsId() + "",
                          exposureData.cardId,
                          exposureData.traceId,
                          dto.getExperimentId());
                  statPositionData3.setDeliveryId(dto.getDeliveryId());
                  statPositionData3.setPosInCard(String.valueOf(j));
                  if (!exposedCache.contains(statPositionData3)) {
                    exposedCache.add(statPositionData3);
                    statPositionList.add(statPositionData3);
                    QGLog.debug("stat_expose cache add -> ", " " + dto.toString());
                  }
                }
              } else if (resourceDto instanceof GameListOdsDto) {
                GameListOdsDto gameListodsDto = (GameListOdsDto) resourceDto;
                // Here the position in parent is the game's index j, while posInCard holds the
                // list's srcPosInCard, the reverse of the group branch above.
                for (int j = 0; j < gameListodsDto.getGameList().size(); j++) {
                  GameResourceDto dto = gameListodsDto.getGameList().get(j);
                  statPositionData =
                      createStatItem(
                          String.valueOf(dto.getPageId()),
                          dto.getGameInfo().getVersionId() + "",
                          exposureData.cardPos + "",
                          j + "",
                          1,
                          dto.getGameInfo().getAppId() + "",
                          dto.getGameInfo().getSrcKey() + "",
                          dto.getGameInfo().getOdsId() + "",
                          exposureData.cardId,
                          exposureData.traceId,
                          dto.getExperimentId());
                  statPositionData.setDeliveryId(dto.getDeliveryId());
                  statPositionData.setPosInCard(gameListodsDto.getSrcPosInCard() + "");
                  if (!exposedCache.contains(statPositionData)) {
                    exposedCache.add(statPositionData);
                    statPositionList.add(statPositionData);
                    QGLog.debug("stat_expose cache add -> ", " " + dto.toString());
                  }
                }
              } else if (resourceDto instanceof GameDtoPlaceholder) {
                // A placeholder gets a type 2 record keyed by its ods id, with no delivery id set.
                GameDtoPlaceholder dto = (GameDtoPlaceholder) resourceDto;
                statPositionData =
                    createStatItem(
                        String.valueOf(dto.getPageId()),
                        dto.getOdsId(),
                        exposureData.cardPos + "",
                        exposureItem.getPosition() + "",
                        2,
                        "",
                        "",
                        dto.getOdsId(),
                        exposureData.cardId,
                        exposureData.traceId,
                        dto.getExperimentId());
                if (!exposedCache.contains(statPositionData)) {
                  exposedCache.add(statPositionData);
                  statPositionList.add(statPositionData);
                  QGLog.debug("stat_expose cache add ->", statPositionData.toString());
                }
              } else {
                // Any other type, including a null resource, falls through to StatUtil, which
                // receives the output list and the cache.
                StatUtil.collectExposeInfos(
                    statPositionList, resourceDto, exposureData, exposureItem, exposedCache);
              }
            }
          }
        }
      }
    }

    return statPositionList;
  }

  /**
   * Fills a new record from the given values. cardId is stored as its decimal string, so 1024
   * becomes "1024". Fields not passed here, such as delivery id, card code or content fields, are
   * left for the caller to set.
   */
  private StatPositionData createStatItem(
      String pageId,
      String resId,
      String cardPos,
      String srcPosInCard,
      int type,
      String appid,
      String srcKey,
      String oddID,
      long cardId,
      String tranceId,
      String hashedKey) {
    StatPositionData statPositionData = new StatPositionData();
    statPositionData.setPageId(pageId);
    statPositionData.setResId(resId);
    statPositionData.setAppId(appid);
    statPositionData.setCardPosition(cardPos);
    statPositionData.setPositionInParent(srcPosInCard);
    statPositionData.setType(type);
    statPositionData.setSrcKey(srcKey);
    statPositionData.setOdsId(oddID);
    statPositionData.setCardId(String.valueOf(cardId));
    statPositionData.setTraceId(tranceId);
    statPositionData.setSignedKey(hashedKey);
    return statPositionData;
  }

  private void sendExpose(List<StatPositionData> statPositionDataList) {
    // Passes this reporter as the context along with the records. sendExposure reaches this point
    // even when the list is empty.
    BaseApp.getBaseApp().getServiceRegistry().reportCardExposure(this, statPositionDataList);
  }

  /**
   * 处理上报的数据
   */
  @Override
  public void onExposure(List<ExposureData> exposureDataList) {
    // Pushed snapshots are dropped while the page is hidden, so they never enter the cache.
    if (!visible) {
      return;
    }
    // Empty input is logged and stops here, so this path never sends an empty report.
    if (exposureDataList == null || exposureDataList.size() == 0) {
      QGLog.error("stat_expose", "sendExpose - ExposureData list is null ");
      return;
    }
    sendExpose(collectStatItems(exposureDataList));
  }

  @Override
  public void onStop() {
    stopped = true;
  }

  /**
   * Returns the supplier's task captured in the constructor.
   */
  @Override
  public CardListListener getTask() {
    return exposureHolder;
  }

  @Override
  public void onRefresh() {
    if (!stopped) {
      refreshExposure();
    }
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
    // Becoming visible reports whatever is on screen now. Becoming hidden empties the cache, so
    // the same items are reported again in the next visible period.
    if (visible) {
      QGLog.debug("stat_expose", pageName + "页面变得可见 ");
      refreshExposure();
    } else {
      QGLog.debug("stat_expose", pageName + "页面变得不可见 ");
      exposedCache.clear();
    }
  }

  public void refreshExposure() {
    // Passing false keeps the cache, so only items not reported before produce records.
    sendExposure(false);
  }

  @Override
  public void onDataChanged() {
    // A data change re-scans the list, and only items missing from the cache produce records.
    refreshExposure();
  }

  public void setScrollState(int scrollState) {}

  public void sendExposure(boolean b) {
    // Passing true clears the cache before the visibility check, so the cache is emptied even when
    // the page is hidden and nothing is sent.
    if (b) exposedCache.clear();
    if (!visible) return;
    // Polls ExposureUtil for the current snapshot; collectStatItems turns a null result into an
    // empty list.
    List<ExposureData> datas = exposureUtil.getExposureInfo();
    QGLog.debug(
        "stat_expose",
        " timeToSend 定时到 size = "
            + (datas == null ? " null" : datas.size())
            + " id="
            + this.hashCode());
    sendExpose(collectStatItems(datas));
  }
}
