/*
 * Turns server card pages into the CardDto rows the home card list shows, and answers the many
 * small HomeView and RemoteGameService callbacks of the app. loadCards walks a page's server cards
 * and picks a build path from each card's code: buildCardModel maps one DTO subtype to resource
 * items, appendBatchedGameCards and the inline loops split a game list into rows, and each result
 * gets the page trace id. bindExposure handles a click by item type, sending stat events and
 * jumping pages, while reportCardExposure consumes an exposure list in typed passes.
 * createSysMessage merges follower notifications into a cached list kept in preferences. The class
 * holds no instance state; shared state lives in singletons such as StatManager, CardCacheManager,
 * DailyArenaRepository and StatReporter.
 */
package com.heytap.quickgame.app;

import app.core.ResourceDto;
import app.core.RequestCallback;
import app.core.GameStarter;
import app.core.DateRangeHelper;
import app.core.ServiceLocatorHolder;
import app.core.GameDetailView;
import app.core.GameInfo;
import app.core.LogParams;
import app.core.OnlineChecker;
import app.core.GameStoreApi;
import app.core.ResourceKey;
import app.core.ServiceLocator;
import app.core.CardGameTag;
import app.core.PushMessage;
import app.core.RecentPlayCardManager;
import app.core.BattleConnection;
import app.core.PreloadManager;
import app.core.DailyArenaRepository;
import app.core.UserAccountManager;
import app.core.UserService;
import app.core.CounterPair;
import app.core.ImChatMessage;
import app.core.HttpRequestUtil;
import app.core.TypeToken2;
import app.core.StatReporter;
import app.core.UploadUrlConfig;
import app.core.PlatformServerConfig;
import app.core.TaskSupplier;
import app.core.MessageBusinessApi;
import app.core.CardCallback;
import app.core.MessageHolder;
import app.core.CardDto;
import app.core.ActivityStack;
import app.core.CardPresenter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.common.util.concurrent.FutureCallback;
import com.google.gson.Gson;
import com.heytap.game.instant.platform.proto.common.IMApplyInfo;
import com.heytap.game.instant.platform.proto.common.IMFriendInfo;
import com.heytap.game.instant.platform.proto.common.MsgDtoP;
import com.heytap.game.instant.platform.proto.common.SysMsgDTO;
import com.heytap.game.instant.platform.proto.response.OperationMessage;
import com.heytap.instant.game.web.proto.card.BaseCardDto;
import com.heytap.instant.game.web.proto.card.ChallengeCardDto;
import com.heytap.instant.game.web.proto.card.ChallengeDto;
import com.heytap.instant.game.web.proto.card.ContestCardDto;
import com.heytap.instant.game.web.proto.card.ContestDto;
import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameTagDto;
import com.heytap.instant.game.web.proto.card.PageDto;
import com.heytap.instant.game.web.proto.card.PictureCardDto;
import com.heytap.instant.game.web.proto.card.PictureDto;
import com.heytap.instant.game.web.proto.card.RankGameCardDto;
import com.heytap.instant.game.web.proto.card.RankGameDto;
import com.heytap.instant.game.web.proto.card.TribeThreadCardDto;
import com.heytap.instant.game.web.proto.card.TribeThreadDto;
import com.heytap.instant.game.web.proto.card.VideoCardDto;
import com.heytap.instant.game.web.proto.gamelist.rsp.Game;
import com.heytap.instant.game.web.proto.login.UserBasicInfoP;
import com.heytap.intl.instant.game.proto.card.RecommendUserDto;
import com.heytap.intl.instant.game.proto.card.UserCardDto;
import com.heytap.intl.instant.game.proto.follow.AddFollowerNotify;
import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.quickgame.QgNavigator;
import com.heytap.quickgame.module.message.FollowerCache;
import com.heytap.quickgame.module.message.FollowerInfo;
import com.heytap.quickgame.module.message.FollowerUtils;
import com.heytap.quickgame.module.message.MessageSender;
import com.heytap.quickgame.module.user.UserActivity;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.ToastUtil;
import com.nearme.instant.quickgame.AbsGameActivity;
import com.nearme.instant.quickgame.GameBattleActivity;
import com.nearme.play.UserProfileSource;
import com.nearme.play.app.App;
import com.nearme.play.app.BooleanCallback;
import com.nearme.play.app.HomeView;
import com.nearme.play.app.RemoteGameService;
import com.nearme.play.app.TraceIds;
import com.nearme.play.app_common.GamePreloadCallBack;
import com.nearme.play.card.base.view.roundedimageview.QgRoundedImageView;
import com.nearme.play.card.impl.R;
import com.nearme.play.common.model.data.entity.GameInvitationBattleResult;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.OnlineStatusEnum;
import com.nearme.play.common.router.JumpContants$ActionEnum;
import com.nearme.play.common.router.JumpRouterManager;
import com.nearme.play.common.stat.ExposureContext;
import com.nearme.play.common.stat.ExposureStatHelper;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant.StatEvent;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.stat.StatPageProvider;
import com.nearme.play.common.stat.StatPositionData;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.common.util.ParamsProvider;
import com.nearme.play.common.util.CardCacheManager;
import com.nearme.play.common.widget.tab.CDOColorNavigationView;
import com.nearme.play.feature.push.PushMsgIdStore;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.BannerDto;
import com.nearme.play.model.data.CommentDto;
import com.nearme.play.model.data.DailyGameArenaDto;
import com.nearme.play.model.data.GameCategoryDto;
import com.nearme.play.model.data.GameDetailInfo;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.model.data.GameSectionDto;
import com.nearme.play.model.data.GameTaskInfo;
import com.nearme.play.model.data.RecordDto;
import com.nearme.play.model.data.VideoDto;
import com.nearme.play.module.base.cards.preload.CardPreloadManager;
import com.nearme.play.module.base.tab.PageItem;
import com.nearme.play.module.base.tab.TabItem;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.module.im.BattleGameApi;
import com.nearme.play.module.im.IMViewModel;
import com.nearme.play.module.im.ImSessionInfo;
import com.nearme.play.module.main.BaseMainActivity;
import com.nearme.play.module.message.MessageCountUtil;
import com.nearme.play.module.message.MessageManager;
import com.nearme.play.module.message.DatedLabel;
import com.nearme.play.module.others.privacy.PrivacyDialogFragment;
import com.nearme.play.net.core.params.HttpRequestConfig;
import com.nearme.play.net.core.params.RequestParams;
import com.nearme.play.uiwidget.QgButton;
import com.nearme.play.uiwidget.QgTextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Has only static fields, so any instance behaves the same; every method reads or writes
 * process-wide singletons or the arguments it is given.
 */
public class GameCardListHelper implements HomeView, RemoteGameService {

    /**
     * Built once when the class loads from the friend list action path and ends in "?", so
     * initialize and startRefresh can append "page_index=0" or "page_index=2" directly and get a
     * valid query string.
     */
    private static String friendListUrlPrefix = "oaps://qg" + JumpContants$ActionEnum.FRIEND_RELEATIONSHIP_LIST.path() + "?";
    /**
     * Path templates whose %s slots are not filled in this class; getKey returns the hot list
     * template and getType returns the recent play template as-is, so callers must format them
     * with page number or user id.
     */
    public static String hotGameListUrl = "/oversea/gamelist/tab/hot?pageNo=%s";
    public static String rankGameListUrl = "/oversea/gamelist/tab/rank?rankId=%s&pageNo=%s";
    public static String recentPlayCardUrl = "/oversea/gamelist/recentplay/card?userId=%s";
    public static String challengeGameCardUrl = "/oversea/gamelist/challengegame/card?userId=%s";

    /**
     * Packs every game of one game card into a single GameCategoryDto, which buildCardModel uses
     * as the one item of a template 45 card. Several category fields carry card data: offset holds
     * the action type, name the action parameter, category the subtitle, and totalCount the show
     * count that bindExposure later compares with the list size. A null or empty game list gives a
     * category with an empty list, not a null one.
     */
    private ResourceDto buildGameListCard(GameCardDto gameCardDto, int cardPos) {
        GameCategoryDto gameCategoryDto = new GameCategoryDto();
        List<GameDto> games = gameCardDto.getGames();
        List<GameResourceDto> gameList = new ArrayList<>();
        if (games != null && games.size() > 0) {
            for (int i = 0; i < games.size(); i++) {
                GameResourceDto gameCardItem = new GameResourceDto();
                GameDto gameDto = games.get(i);

                GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                gameInfo.setOdsId(gameDto.getOdsId());

                gameCardItem.setGameInfo(gameInfo);
                // The update time slot carries the game's server order value, and a few lines
                // below the icon slot carries the picked color and the package name slot carries
                // the game's index as text.
                gameCardItem.setUpdateTime(gameDto.getOrder());
                // Null page or card ids become 0 so the stat code that later reads them as numbers
                // always has a value.
                gameCardItem.setPageId(gameCardDto.getPageId() == null ? 0L : gameCardDto.getPageId().longValue());
                gameCardItem.setCardId(gameCardDto.getCardId() == null ? 0L : gameCardDto.getCardId().longValue());
                gameCardItem.setCardPos(cardPos);
                gameCardItem.setOdsId(gameDto.getOdsId());
                gameCardItem.setSvrCardCode(gameCardDto.getCode());
                gameCardItem.setIconUrl(gameDto.getPickedColor());
                gameCardItem.setPackageName(String.valueOf(i));
                gameCardItem.setSrcPosInCard(i);
                //二级分类标签
                gameCardItem.setDisplayName(gameDto.getSecondCategoryTagIcon());
                gameCardItem.setDeliveryId(gameDto.getDeliveryId());
                // Only the first corner marker of the game is copied, and only when the game has
                // one.
                fillCornerMarkers(gameDto, gameCardItem);
                gameList.add(gameCardItem);
            }
        }
        gameCategoryDto.setGameList(gameList);
        // A null action type gives offset 0 rather than failing on unboxing.
        gameCategoryDto.setOffset(gameCardDto.getActionType() != null ? gameCardDto.getActionType().intValue() : 0);
        gameCategoryDto.setName(gameCardDto.getActionParam());
        gameCategoryDto.setTitle(gameCardDto.getTitle());
        gameCategoryDto.setCategory(gameCardDto.getSubTitle());
        gameCategoryDto.setTotalCount(gameCardDto.getShowCount());
        gameCategoryDto.setSvrCardCode(gameCardDto.getCode());
        gameCategoryDto.setCardId(gameCardDto.getCardId() == null ? 0L : gameCardDto.getCardId().longValue());
        gameCategoryDto.setPageId(gameCardDto.getPageId() != null ? gameCardDto.getPageId().longValue() : 0L);
        return gameCategoryDto;
    }

    /**
     * Builds, but does not send, the OVERSEA_RES_CLICK event for a banner click; bindExposure
     * passes it to StatReporter.reportClick. The base keys are set for every banner, with res_type
     * fixed to "2" and card_type to "0", and the click id comes from a newly generated trace id.
     * The content keys below are added only for server card codes 1035 and 1037.
     */
    private StatAgent createResClickStat(BannerDto bannerDto, ResourceDto cardItemDto, CardCallback.ClickExtra clickExtra, View v) {
        QGLog.info("cgp-cardstatExposeHelper", "code = " + bannerDto.getSvrCardCode());
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", StatCache.getInstance().getModule());
        statAgent.putValue("page_id", String.valueOf(cardItemDto.getPageId()));
        statAgent.putValue("res_id", bannerDto.getOdsId());
        statAgent.putValue("res_ver_id", "");
        statAgent.putValue("res_type", String.valueOf(2));
        statAgent.putValue("card_id", String.valueOf(cardItemDto.getCardId()));
        statAgent.putValue("card_pos", String.valueOf(cardItemDto.getCardPos()));
        statAgent.putValue("res_pos", String.valueOf(cardItemDto.getSrcPosInCard()));
        statAgent.putValue("card_type", "0");
        statAgent.putValue("alg_key", "");
        statAgent.putValue("click_id", TraceIds.getGeneratedTraceId());
        statAgent.putValue("popup_type", "0");
        statAgent.putValue("button_content", clickExtra.getButtonContent());
        // For code 1035 the clicked view picks the descriptors: a QgButton gives play_now and
        // button, a QgRoundedImageView gives content_area and app, any other view gives
        // content_area and widget. For code 1037 the descriptors are fixed and cont_id comes from
        // the banner's extra instead of its vId. In both cases cont_pos is replaced by the
        // position inside the card.
        if (bannerDto.getSvrCardCode() == 1035 || bannerDto.getSvrCardCode() == 1037) {
            String contPos = String.valueOf(bannerDto.getCardPos());
            String contId = bannerDto.getVId();
            String contType = "";
            String contDesc = "";
            if (bannerDto.getSvrCardCode() == 1035) {
                contDesc = (v instanceof QgButton) ? "play_now" : "content_area";
                contType = (v instanceof QgButton) ? "button" : (v instanceof QgRoundedImageView) ? "app" : "widget";
                contPos = "" + bannerDto.getSrcPosInCard();
            }
            if (bannerDto.getSvrCardCode() == 1037) {
                contDesc = "qualifying";
                contType = "game";
                contId = bannerDto.getExtra();
                contPos = "" + bannerDto.getSrcPosInCard();
            }
            // The trace id used here is the one bindExposure stored through TraceIds.setTraceId
            // just before calling this method.
            statAgent.putValue("trace_id", TraceIds.getTraceId());
            statAgent.putValue("cont_id", contId);
            statAgent.putValue("cont_type", contType);
            statAgent.putValue("cont_pos", contPos);
            statAgent.putValue("cont_desc", contDesc);
            statAgent.putValue("app_version_id", bannerDto.getVId());
            statAgent.putValue("app_id", bannerDto.getAppId());
            statAgent.putValue("pkg_name", bannerDto.getPkgName());
        }
        return statAgent;
    }

    /**
     * Splits a game card into rows of batchSize games, builds one CardDto per row through
     * CardCacheManager.buildCardDto, tags each with the trace id, and appends it to cardDtos,
     * which is also returned. For example batchSize 2 with five games gives rows [0,1], [2,3] and
     * [4], so three cards. Each game is also stored through GameStoreApi.insertGame. A null game
     * list throws, which loadCards catches.
     */
    private List<CardDto> appendBatchedGameCards(int batchSize, BaseCardDto baseCardDto, int templateCardCode, int svrCardCode, int cardPos,
                                                 int pageIndex, int pageSize, int cardIndex, String traceId, List<CardDto> cardDtos) {
        GameCardDto gameCardDto = (GameCardDto) baseCardDto;
        List<GameDto> games = gameCardDto.getGames();
        int count2 = 0;
        for (int index = 0; index < games.size(); index = index + batchSize) {
            List<GameDto> subGames = new ArrayList<>();
            // Because index grows by batchSize per loop and count2 by one, (count2 + 1) *
            // batchSize equals index + batchSize; a full row is taken while at least batchSize
            // games remain, otherwise the tail up to the end.
            if ((index + batchSize - 1) < games.size()) {
                subGames = games.subList(index, ((count2 + 1) * batchSize));
            } else {
                subGames = games.subList(index, games.size());
            }

            List<ResourceDto> items = new ArrayList<>();
            for (int i = 0; i < subGames.size(); i++) {
                GameDto gameDto = subGames.get(i);
                GameResourceDto gameCardItem = new GameResourceDto();
                GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
                gameInfo.setOdsId(gameDto.getOdsId());
                gameCardItem.setGameInfo(gameInfo);
                gameCardItem.setPageId(baseCardDto.getPageId() == null ? 0L : baseCardDto.getPageId().longValue());
                gameCardItem.setCardId(baseCardDto.getCardId() == null ? 0L : baseCardDto.getCardId().longValue());
                // Positions stay continuous across the split cards: row 1, column 1 with batch
                // size 2 gives position 3, matching the game's index in the original list.
                gameCardItem.setSrcPosInCard(count2 * batchSize + i);
                gameCardItem.setCardPos(cardPos);
                gameCardItem.setOdsId(gameDto.getOdsId());
                gameCardItem.setSvrCardCode(baseCardDto.getCode());
                gameCardItem.setSvrCardCode(baseCardDto.getCode());
                items.add(gameCardItem);
            }

            // count2 == 0 marks the first row of the split card, and count2 itself is passed as
            // the row index so the cache manager can tell the rows apart.
            CardDto cardDto = CardCacheManager.getInstance().buildCardDto(templateCardCode, svrCardCode, gameCardDto, items, pageIndex, pageSize, cardIndex, count2 == 0, count2);
            CardCacheManager.getInstance().setCardTraceId(cardDto, traceId);
            cardDtos.add(cardDto);
            count2++;
        }
        return cardDtos;
    }

    @Override
    public String getDescription() {
        // Returns the login_usercenter_error resource string from the application resources.
        return App.getInstance().getResources().getString(R.string.login_usercenter_error);
    }

    @Override
    public void openPage(Activity attachedActivity, int doorPos) {
        // Delegates to the PrivacyDialogFragment service looked up through the app settings,
        // passing the activity and door position unchanged.
        App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openPageForResult(attachedActivity, doorPos);
    }

    /**
     * Maps one server card to a CardDto whose items depend on the DTO's runtime subtype: pictures
     * become BannerDto, games GameResourceDto or one GameCategoryDto, videos VideoDto, threads
     * CommentDto, recommended users GameTaskInfo, contests GameDetailInfo, challenges
     * DailyGameArenaDto and rank lists GameSectionDto. Any exception is printed and the card is
     * returned as built so far; since card index and items are set at the end, such a card has
     * neither.
     */
    public CardDto buildCardModel(int templateCardCode, BaseCardDto cardDto, int pageIndex, int pageSize, int cardIndex) {
        CardDto cardView = new CardDto();
        List<ResourceDto> items = new ArrayList<>();
        try {
            cardView.setCardCode(templateCardCode);
            // The page index slot receives the server card code and the name slot the background
            // picture URL.
            cardView.setPageIndex(cardDto.getCode());
            cardView.setName(cardDto.getBackgroundPicUrl());
            // Templates 39, 40 and 41 keep no header: title, subtitle, icons and header action are
            // copied only for other templates.
            if(!(39 == templateCardCode || 40 == templateCardCode || 41 == templateCardCode)){
                cardView.setMainTitle(cardDto.getTitle());
                cardView.setSubTitle(cardDto.getSubTitle());
                cardView.setLeftIcon(cardDto.getLeftIcon());
                cardView.setRightIcon(cardDto.getRightIcon());
                cardView.setHeaderAction(cardDto.getActionParam());
            }
            cardView.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
            cardView.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
            cardView.setOdsId(cardDto.getOdsId());
            // Global card position across pages: page 0 uses the card index as is; page 2 with
            // page size 10 and card index 3 gives 2 * 10 - 1 + 3 = 22. loadCards uses the same
            // formula.
            int currentCardPos = (pageIndex == 0 ? cardIndex : ((pageIndex * pageSize - 1) + cardIndex));
            // Each picture is built by CardCacheManager.buildPictureCard; template 41 also copies
            // the app id of the picture's game when there is one. The picture list is read without
            // a null check.
            if (cardDto instanceof PictureCardDto) {
                PictureCardDto pictureCardDto = (PictureCardDto) cardDto;
                List<PictureDto> pictureCardDtos = pictureCardDto.getPictureDtos();
                for (int index = 0; index < pictureCardDtos.size(); index++) {
                    PictureDto pictureDto = pictureCardDtos.get(index);
                    BannerDto item = CardCacheManager.getInstance().buildPictureCard(pictureCardDto, pictureDto, currentCardPos);
                    if (41 == templateCardCode && pictureDto.getGame() != null) {
                        item.setAppId("" + pictureDto.getGame().getAppId());
                    }
                    item.setSrcPosInCard(index);
                    item.setCardPos(currentCardPos);
                    items.add(item);
                }
            } else if (cardDto instanceof GameCardDto) {
                GameCardDto gameCardDto = (GameCardDto) cardDto;
                List<GameDto> games = gameCardDto.getGames();
                if (games != null) {
                    // Template 45 turns the whole game list into one GameCategoryDto item via
                    // buildGameListCard; every other template gives one GameResourceDto per game.
                    if(templateCardCode != 45) {
                        for (int count = 0; count < games.size(); count++) {
                            GameResourceDto gameCardItem = new GameResourceDto();
                            GameDto gameDto = games.get(count);
                            GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                            // The role icon URL is copied only for templates 33 and 44.
                            if (templateCardCode == 33 || templateCardCode == 44) {
                                gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                            }
                            // Each game is stored through GameStoreApi before the ods id is set on
                            // the same GameInfo object.
                            ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
                            gameInfo.setOdsId(gameDto.getOdsId());
                            gameCardItem.setGameInfo(gameInfo);
                            gameCardItem.setUpdateTime(gameDto.getOrder());
                            gameCardItem.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                            gameCardItem.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                            gameCardItem.setSrcPosInCard(count);
                            gameCardItem.setCardPos(currentCardPos);
                            gameCardItem.setOdsId(gameDto.getOdsId());
                            gameCardItem.setSvrCardCode(cardDto.getCode());
                            gameCardItem.setCardPos(currentCardPos);
                            items.add(gameCardItem);
                        }
                    } else {
                        items.add(buildGameListCard(gameCardDto, currentCardPos));
                    }
                }

                // template 8 with three games swaps the first two
                if (templateCardCode == 8 && items.size() == 3) {
                    Collections.swap(items, 0, 1);
                }

            } else if (cardDto instanceof VideoCardDto) {
                // The server video type shares its simple name with the model VideoDto, so it is
                // named by its full package here.
                List<com.heytap.instant.game.web.proto.card.VideoDto> videoDtos = ((VideoCardDto) cardDto).getVideoDtos();
                if (videoDtos != null) {
                    for (int count = 0; count < videoDtos.size(); count++) {
                        com.heytap.instant.game.web.proto.card.VideoDto videoDto = videoDtos.get(count);
                        String videoUrl = videoDto.getVedioUrl();
                        String gameName = videoDto.getGameName();
                        String gameIcon = videoDto.getGameIcon();
                        // A null screen value defaults to 2.
                        int screen = videoDto.getScreen() == null ? 2 : videoDto.getScreen().intValue();
                        String vedioPreviewPicUrl = videoDto.getPicUrl();
                        Long onlineCount = videoDto.getOnlineCount();
                        String actionParam = videoDto.getActionParam();
                        String title = videoDto.getTitle();
                        String odsId = videoDto.getOdsId();
                        String pkgName = videoDto.getPkgName();
                        String srcKey = videoDto.getSrcKey();
                        long vId = videoDto.getvId();
                        String contentOdsId = videoDto.getContentOdsId();
                        long appId = videoDto.getAppId();
                        // When the card has no title, the main title is taken from each video in
                        // turn, so the last video's title is the one kept, and the start time is
                        // set to 0.
                        if (TextUtils.isEmpty(cardDto.getTitle())) {
                            cardView.setMainTitle(title);
                            cardView.setStartTime(0L);
                        }
                        VideoDto newVideoDto = new VideoDto();
                        newVideoDto.setVedioUrl(videoUrl);
                        newVideoDto.setVedioPreviewPicUrl(vedioPreviewPicUrl);
                        newVideoDto.setGameName(gameName);
                        newVideoDto.setGameIcon(gameIcon);
                        newVideoDto.setOnlineCount(onlineCount);
                        newVideoDto.setScreenDirection(screen);
                        newVideoDto.setActionParams(actionParam);
                        newVideoDto.setOdsId(odsId);
                        newVideoDto.setPkgName(pkgName);
                        newVideoDto.setVersionId(vId);
                        newVideoDto.setSrcKey(srcKey);
                        newVideoDto.setContentOdsId(contentOdsId);
                        newVideoDto.setAppId(appId);
                        List<CardGameTag> tagList = new ArrayList<>();
                        if (videoDto.getGameTags() != null) {
                            for (GameTagDto gameTagDto : videoDto.getGameTags()) {
                                CardGameTag param = new CardGameTag();
                                param.id = gameTagDto.getId();
                                param.name = gameTagDto.getName();
                                tagList.add(param);
                            }
                        }
                        newVideoDto.setTagList(tagList);

                        // The game attached to the video keeps only its vId and app id;
                        // bindExposure later reads these two for the click stat.
                        if (videoDto.getGame() != null) {
                            GameInfo gameInfo = new GameInfo();
                            gameInfo.setVId(videoDto.getGame().getvId());
                            gameInfo.setAppId(videoDto.getGame().getAppId());
                            newVideoDto.setGameInfo(gameInfo);
                        }
                        newVideoDto.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                        newVideoDto.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                        newVideoDto.setSrcPosInCard(count);
                        newVideoDto.setCardPos(currentCardPos);
                        newVideoDto.setSvrCardCode(cardDto.getCode());
                        newVideoDto.setCardPos(currentCardPos);
                        items.add(newVideoDto);
                    }
                }
            } else if (cardDto instanceof TribeThreadCardDto) {
                // Every forum thread becomes a CommentDto holding the author, game and both action
                // parameters; the thread list is read without a null check.
                TribeThreadCardDto tribeThreadCardDto = ((TribeThreadCardDto) cardDto);
                for (int count = 0; count < tribeThreadCardDto.getTribeThreadDtos().size(); count++) {
                    TribeThreadDto tribeThreadDto = tribeThreadCardDto.getTribeThreadDtos().get(count);
                    CommentDto cardItem = new CommentDto();
                    cardItem.setComment(tribeThreadDto.getTribeAbstract());
                    cardItem.setGameIcon(tribeThreadDto.getGameIcon());
                    cardItem.setGameName(tribeThreadDto.getGameName());
                    cardItem.setGameOap(tribeThreadDto.getActionParam());
                    cardItem.setTagIcon(tribeThreadDto.getAvatarTag());
                    cardItem.setTagName(tribeThreadDto.getUserDesc());
                    cardItem.setTribeOaps(tribeThreadDto.getTribeThreadActionParam());
                    cardItem.setUserIcon(tribeThreadDto.getTribeSenderAvatar());
                    cardItem.setUserName(tribeThreadDto.getTribeSenderNickName());
                    cardItem.setContentId(tribeThreadDto.getContentOdsId());
                    cardItem.setOdsId(tribeThreadDto.getOdsId());
                    cardItem.setSrcKey(tribeThreadDto.getSrcKey());
                    cardItem.setVId(String.valueOf(tribeThreadDto.getvId()));
                    cardItem.setCardPos(currentCardPos);
                    cardItem.setSrcPosInCard(count);
                    cardItem.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                    cardItem.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                    cardItem.setSvrCardCode(cardDto.getCode());
                    cardItem.setCardPos(currentCardPos);
                    items.add(cardItem);
                }
            } else if (cardDto instanceof UserCardDto) {
                // Recommended users are packed into GameTaskInfo fields: avatar into cover URL,
                // nickname into game name, uid into extra, online status into version code.
                // bindExposure reads these same slots back when a user card is clicked, so the two
                // mappings must stay in step.
                UserCardDto userCardDto = ((UserCardDto) cardDto);
                for (int count = 0; count < userCardDto.getRecommendUserDtos().size(); count++) {
                    RecommendUserDto recommendUserDto = userCardDto.getRecommendUserDtos().get(count);
                    GameTaskInfo item = new GameTaskInfo();
                    item.setCoverUrl(recommendUserDto.getAvatar());
                    item.setPackageName(recommendUserDto.getCity());
                    item.setStatus(recommendUserDto.getConstellation());
                    item.setDownloadUrl(recommendUserDto.getDistance());
                    item.setTypeIds(recommendUserDto.getMatchTags());
                    item.setGameName(recommendUserDto.getNickname());
                    item.setIconUrl(recommendUserDto.getSex());
                    item.setVersionCode(recommendUserDto.getOnlineStatus());
                    item.setGameInfoList(GameDataConverter.toGameInfoList(recommendUserDto.getRecentPlayGames()));
                    item.setExtra(recommendUserDto.getUid());
                    item.setOid(recommendUserDto.getOid());
                    item.setPriority(recommendUserDto.getRole());
                    item.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                    item.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                    item.setSrcPosInCard(count);
                    item.setCardPos(currentCardPos);
                    item.setSvrCardCode(cardDto.getCode());
                    item.setDeliveryId(recommendUserDto.getDeliveryId());
                    item.setSrcKey(recommendUserDto.getSrcKey());
                    items.add(item);
                }
            } else if (cardDto instanceof ContestCardDto) {
                // Contest data goes into GameDetailInfo; the title slot holds the action parameter
                // that bindExposure jumps to when the item is clicked.
                ContestCardDto contestCardDto = ((ContestCardDto) cardDto);
                for (int count = 0; count < contestCardDto.getContestDto().size(); count++) {
                    ContestDto contestDto = contestCardDto.getContestDto().get(count);
                    GameDetailInfo gameDetailInfo = new GameDetailInfo();
                    gameDetailInfo.setTags(contestDto.getSpringScreens());
                    gameDetailInfo.setHot(contestDto.getApply());
                    gameDetailInfo.setSize(contestDto.getEndTime());
                    gameDetailInfo.setTitle(contestDto.getActionParam());
                    gameDetailInfo.setSubtitle(contestDto.getContentOdsId());
                    GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(contestDto.getGame());
                    gameDetailInfo.setGameInfo(gameInfo);
                    gameDetailInfo.setDeveloper(contestDto.getPicUrl());
                    gameDetailInfo.setSummary(contestDto.getSortDisplay());
                    gameDetailInfo.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                    gameDetailInfo.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                    gameDetailInfo.setSrcPosInCard(count);
                    gameDetailInfo.setCardPos(currentCardPos);
                    gameDetailInfo.setSvrCardCode(cardDto.getCode());
                    items.add(gameDetailInfo);
                }
            } else if (cardDto instanceof ChallengeCardDto) {
                // Each challenge becomes a DailyGameArenaDto that is also cached in
                // DailyArenaRepository; reportCardExposure and bindExposure later read the cached
                // arena back through getDailyArena.
                ChallengeCardDto challengeCardDto = ((ChallengeCardDto) cardDto);
                for (int count = 0; count < challengeCardDto.getChallengeDto().size(); count++) {
                    ChallengeDto challengeDto = challengeCardDto.getChallengeDto().get(count);
                    QGLog.debug("DailyGameArenaCardItem", "challengeDto = " + challengeDto.toString());
                    DailyGameArenaDto dailyGameArenaDto = new DailyGameArenaDto();
                    dailyGameArenaDto.setActivityId(challengeDto.getActivityId());
                    dailyGameArenaDto.setActivityName(challengeDto.getActivityName());
                    dailyGameArenaDto.setChallengeResult(challengeDto.getChallengeResult());
                    dailyGameArenaDto.setEndTime(challengeDto.getEndTime());
                    GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(challengeDto.getGame());
                    dailyGameArenaDto.setGame(gameInfo);
                    dailyGameArenaDto.setGoldCoin(challengeDto.getGoldCoin());
                    dailyGameArenaDto.setMatchAvatar(challengeDto.getMatchAvatar());
                    dailyGameArenaDto.setMatchNickName(challengeDto.getMatchNickName());
                    dailyGameArenaDto.setMatchOid(challengeDto.getMatchOid());
                    dailyGameArenaDto.setMatchUid(challengeDto.getMatchUid());
                    dailyGameArenaDto.setMatchRole(challengeDto.getMatchRole());
                    dailyGameArenaDto.setMatchScore(challengeDto.getMatchScore());
                    dailyGameArenaDto.setMatchSex(challengeDto.getMatchSex());
                    dailyGameArenaDto.setMeScore(challengeDto.getMeScore());
                    dailyGameArenaDto.setNowTime(DailyArenaRepository.getInstance().getNowTime());
                    dailyGameArenaDto.setApply(challengeDto.getApply());
                    dailyGameArenaDto.setPageId(cardDto.getPageId() == null ? 0L : cardDto.getPageId().longValue());
                    dailyGameArenaDto.setCardId(cardDto.getCardId() == null ? 0L : cardDto.getCardId().longValue());
                    dailyGameArenaDto.setSrcPosInCard(count);
                    dailyGameArenaDto.setCardPos(currentCardPos);

                    // The related content id is app id, activity id and the day of the
                    // repository's current time, joined by "_"; app 12 and activity 7 give "12_7_"
                    // followed by the eight-digit yyyyMMdd day.
                    long now_time = DailyArenaRepository.getInstance().getNowTime();
                    Date date = new Date(now_time);
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                    String today = dateFormat.format(date);

                    dailyGameArenaDto.setRealContId(gameInfo.getAppId() + "_" + challengeDto.getActivityId() + "_" + today);
                    // A logged-in user with a known account supplies the player's own avatar and
                    // sex; otherwise both are set to null so the item shows no player data.
                    if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class).getCurrentUser() != null) {
                        QGLog.debug("DailyGameArenaCardItem", "user login.");
                        User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                        dailyGameArenaDto.setMeAvatar(user.getAvatarUrl());
                        dailyGameArenaDto.setMeSex(user.getSex());
                    } else {

                        QGLog.error("DailyGameArenaCardItem", "user not found.");
                        dailyGameArenaDto.setMeAvatar(null);
                        dailyGameArenaDto.setMeSex(null);
                    }
                    DailyArenaRepository.getInstance().cacheArena(dailyGameArenaDto);

                    items.add(dailyGameArenaDto);
                }
            } else if (cardDto instanceof RankGameCardDto) {
                RankGameCardDto rankGameCardDto = (RankGameCardDto) cardDto;
                List<RankGameDto> rankGameDtoList = rankGameCardDto.getRankGameInfos();
                // Rank games are built like buildGameListCard items. The game list and ods id of a
                // section are set inside the inner loop, so a rank with no games leaves both
                // unset, and the section's ods id ends as that of its last game.
                for (RankGameDto rankGameDto : rankGameDtoList) { // 取多个榜单，每个榜单是一个GameSectionDto
                    GameSectionDto gameSectionDto = new GameSectionDto();
                    gameSectionDto.setSvrCardCode(rankGameCardDto.getCode());
                    gameSectionDto.setCardId((rankGameCardDto.getCardId()) == null ? 0L : rankGameCardDto.getCardId());
                    gameSectionDto.setPageId((rankGameCardDto.getPageId()) == null ? 0L : rankGameCardDto.getPageId());
                    gameSectionDto.setName(rankGameDto.getActionParam());
                    gameSectionDto.setDesc(rankGameDto.getTitle());
                    List<GameResourceDto> gameList = new ArrayList<>();
                    if (rankGameDto.getGames() != null && rankGameDto.getGames().size() > 0) {
                        for (int i = 0; i < rankGameDto.getGames().size(); i++) {
                            GameResourceDto gameCardItem = new GameResourceDto();
                            GameDto gameDto = rankGameDto.getGames().get(i);
                            GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                            gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                            gameInfo.setOdsId(gameDto.getOdsId());
                            gameCardItem.setGameInfo(gameInfo);
                            gameCardItem.setUpdateTime(gameDto.getOrder());
                            gameCardItem.setPageId((rankGameCardDto.getPageId()) == null ? 0L : rankGameCardDto.getPageId());
                            gameCardItem.setCardId((rankGameCardDto.getCardId()) == null ? 0L : rankGameCardDto.getCardId());
                            gameCardItem.setCardPos(currentCardPos);
                            gameCardItem.setOdsId(gameDto.getOdsId());
                            gameCardItem.setSvrCardCode(rankGameCardDto.getCode());
                            gameCardItem.setIconUrl(gameDto.getPickedColor());
                            gameCardItem.setPackageName(String.valueOf(i));
                            gameCardItem.setSrcPosInCard(i);
                            //二级分类标签
                            gameCardItem.setDisplayName(gameDto.getSecondCategoryTagIcon());
                            gameCardItem.setDeliveryId(gameDto.getDeliveryId());
                            fillCornerMarkers(gameDto, gameCardItem);
                            String odsId = gameCardItem.getOdsId();
                            gameList.add(gameCardItem);
                            gameSectionDto.setGameList(gameList);
                            gameSectionDto.setOdsId(odsId);
                        }
                    }
                    items.add(gameSectionDto);
                }
            }

            // Set only after every item is built, so a failure above leaves the card without index
            // and items.
            cardView.setCardIndex(currentCardPos);
            cardView.setItems(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardView;
    }

    @Override
    public StatEvent getStatEvent() {
        // Fixed event used as the launch stat for this app flavour.
        return StatEvent.OVERSEA_LAUNCH_APK;
    }

    @Override
    public StatEvent getLaunchTimeEvent() {
        // Fixed event used for launch time stats.
        return StatEvent.OVERSEA_LAUNCH_TIME;
    }

    @Override
    public void reportExposure(Activity activity, View v, GameInfo gameInfo, CardPresenter cardPresenter) {
         // Starts the given game in the activity through GameStarter; the view and presenter
         // arguments are not read.
         GameStarter.startGame(activity, gameInfo);
    }

    @Override
    public boolean needShowAdH5() {
        // True only when all checks pass in order: the main screen has not been left according to
        // preferences, the GameDetailView service reports followed, a top activity exists, and
        // that activity is a BaseMainActivity. Each failing check logs its reason and returns
        // false.
        if (PrefHelper.isLeaveMain(App.getInstance().getApplicationContext())) {
            QGLog.debug("game_ad_h5", "is Leave MainActivity");
            return false;
        }

        GameDetailView gameDetailView = ServiceLocatorHolder.get(GameDetailView.class);
        if (!gameDetailView.isFollowed()) {
            QGLog.debug("game_ad_h5", " is playing game!");
            return false;
        }
        Activity top = ActivityStack.getCurrentActivity();
        if (top == null) {
            QGLog.debug("game_ad_h5", " top activity is null");
            return false;
        }

        if (!(top instanceof BaseMainActivity)) {
            QGLog.debug("game_ad_h5", " top activity is not MainActivity");
            return false;
        }
        return true;
    }

    @Override
    public String formatDate(Date createdAt, SimpleDateFormat formatOnSameDay, SimpleDateFormat formatOnOtherDay) {
        // A null date or one at or before the epoch gives an empty string. Times in yesterday's
        // range use DateRangeHelper.formatYesterday; any other time from the week start on uses
        // the abbreviated platform format; older times use the medium date format.
        if (createdAt == null || createdAt.getTime() <= 0) {
            return "";
        }
        // A time from today fails the first test because it is not before today's start, so it is
        // handled by the week-start branch.
        if (createdAt.getTime() < DateRangeHelper.getTodayStart().getTime()
                && createdAt.getTime() >= DateRangeHelper.getYesterdayStart().getTime()) {
            return DateRangeHelper.formatYesterday(createdAt);
        } else if (createdAt.getTime() >= DateRangeHelper.getWeekStart().getTime()) {
            return DateUtils.formatDateTime(App.getInstance(), createdAt.getTime(), DateUtils.FORMAT_ABBREV_ALL);
        } else {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(createdAt);
        }
    }

    @Override
    public void addToRecently(String vId) {
        QGLog.debug("qg_recent_play_card", "addGameToRecentPlayCard");
        try{
            if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class) != null) {
                User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                if (user != null) {
                    String userId = user.getId();
                    RecentPlayCardManager.getInstance().addRecentGame(userId, vId);
                } else {
                    QGLog.debug("qg_recent_play_card", "addGameToRecentPlayCard failed");
                }
            } else {
                QGLog.debug("qg_recent_play_card", "addGameToRecentPlayCard failed isPlatformLogined " + UserAccountManager.isPlatformLoggedIn());
                RecentPlayCardManager.getInstance().addRecentGame("Oversea_challengeGame_Key", vId);
            }
        } catch(Exception e) {
            QGLog.error("qg_recent_play_card", "addGameToRecentPlayCard e = " + e.toString());
        }
    }

    @Override
    public void onHomePreload() {
        QGLog.debug("qg_recent_play_card", "initRecentPlayCardFromFile");
        try {
            if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class) != null) {
                User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
                if (user != null) {
                    String userId = user.getId();
                    RecentPlayCardManager.getInstance().initCacheFromLocal(userId);
                } else {
                    QGLog.debug("qg_recent_play_card", "initRecentPlayCardFromFile failed");
                }
            } else {
                QGLog.debug("qg_recent_play_card", "initRecentPlayCardFromFile failed isPlatformLogined " + UserAccountManager.isPlatformLoggedIn());
                RecentPlayCardManager.getInstance().initCacheFromLocal("Oversea_challengeGame_Key");
            }
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", "initRecentPlayCardFromFile e = " + e.toString());
        }
    }

    @Override
    public String getDisplayName(Context context) {
        // Returns the platform version from CommonUtils; the context is not read.
        return CommonUtils.getPlatformVersion();
    }

    @Override
    public void reportUpgradeStat(String contentId, String versionCode, String packageName, String stage) {
        // Sends one OVERSEA_UPDATE_APK event with fixed scene "auto" and download pattern "1";
        // only the version code and stage come from the arguments.
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_UPDATE_APK, StatManager.getStatType(true));
        statAgent.putValue("scenes", "auto");
        statAgent.putValue("update_app_ver", versionCode);
        statAgent.putValue("error_reason", "");
        statAgent.putValue("download_pattern", "1");
        statAgent.putValue("stage", stage);
        statAgent.send();
    }

    @Override
    public void reportCardExposure(ExposureContext exposureContext, List<StatPositionData> list) {
        if (list != null && list.size() != 0) {
            // game resources (types 2 and 4)
            Iterator<StatPositionData> iterator = list.iterator();
            while (iterator.hasNext()) {
                StatPositionData data = iterator.next();
                new ArrayList<>().add(data);
                if (data != null && (data.getType() == 2 || data.getType() == 4)) {
                    StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                    statAgent.putValue("mod_id", StatCache.getInstance().getModule());
                    statAgent.putValue("page_id", data.getPageId());
                    statAgent.putValue("res_id", data.getResId(false));
                    statAgent.putValue("res_ver_id", "");
                    statAgent.putValue("res_type", String.valueOf(data.getType()));
                    statAgent.putValue("card_id", data.getCardId(false));
                    statAgent.putValue("card_pos", data.getCardPosition(false));
                    statAgent.putValue("res_pos", data.getPositionInParent(false));
                    statAgent.putValue("card_type", data.getCardCode());
                    statAgent.putValue("alg_key", data.getSrcKey(false));
                    statAgent.putValue("popup_type", "0");
                    // Resource events are handed to ExposureStatHelper.report with the page extras
                    // rather than being sent directly here; the entry is then removed through the
                    // iterator so the loop stays valid.
                    ExposureStatHelper.report(statAgent, exposureContext, data.getPageExt(), data);
                    iterator.remove();
                }
            }
            // recommended users (type 8)
            List<StatPositionData> userList = new ArrayList<>();
            for (StatPositionData data : list) {
                if (data == null || data.getType() != 8) {
                    continue;
                }
                userList.add(data);
            }
            for (StatPositionData data : userList) {
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.MEDIA_VIDEO_BROWSE_EXPOSURE, StatManager.getStatType(true));
                statAgent.putValue("page_id", data.getPageId());
                statAgent.putValue("mod_id", StatCache.getInstance().getModule());
                statAgent.putValue("card_id", data.getCardId(false));
                statAgent.putValue("card_pos", data.getCardPosition(false));
                statAgent.putValue("cont_type", "user");
                statAgent.putValue("cont_desc", "uid");
                statAgent.putValue("cont_id", data.getResId(false));
                statAgent.putValue("cont_pos", data.getPositionInParent(false));
                statAgent.putValue("trace_id", data.getTraceId());
                statAgent.putValue("alg_id", data.getSrcKey(false));
                statAgent.putValue("target_id", data.getDeliveryId());
                statAgent.send();
            }
            list.removeAll(userList);
            // daily arena (type 11), reported once
            Iterator<StatPositionData> arenaIterator = list.iterator();
            while (arenaIterator.hasNext()) {
                StatPositionData data = arenaIterator.next();
                if (data == null || data.getType() != 11) {
                    continue;
                }
                DailyGameArenaDto arena = DailyArenaRepository.getInstance().getDailyArena();
                if (arena != null) {
                    String uid = null;
                    if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class).getCurrentUser() != null) {
                        uid = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid();
                    }
                    // One event is sent per "_"-separated part of the content type, so
                    // "button_user" gives two events that differ only in cont_type.
                    for (String contType : data.getContType().split("_")) {
                        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                        statAgent.putValue("mod_id", data.getModuleId());
                        statAgent.putValue("page_id", data.getPageId());
                        statAgent.putValue("trace_id", data.getTraceId());
                        statAgent.putValue("card_pos", data.getCardPosition(false));
                        statAgent.putValue("card_id", data.getCardId(false));
                        statAgent.putValue("cont_pos", data.getPositionInParent(false));
                        // Not applied gives "register" and "not_registered"; applied gives
                        // "challenge_him" and "victory" or "lose" from the challenge result. The
                        // apply flag for result_code is read again from the repository's cached
                        // arena.
                        statAgent.putValue("cont_desc", arena.getApply().booleanValue() ? "challenge_him" : "register");
                        statAgent.putValue("app_version_id", "" + arena.getGame().getVId());
                        statAgent.putValue("app_id", "" + arena.getGame().getAppId());
                        statAgent.putValue("pkg_name", arena.getGame().getPkgName());
                        statAgent.putValue("result_code",
                                DailyArenaRepository.getInstance().getDailyArena().getApply().booleanValue()
                                        ? arena.getChallengeResult().booleanValue() ? "victory" : "lose"
                                        : "not_registered");
                        statAgent.putValue("rela_cont_id", arena.getRealContId());
                        statAgent.putValue("match_uid", arena.getMatchUid());
                        statAgent.putValue("cont_type", contType);
                        statAgent.putValue("cont_id", uid);
                        statAgent.send();
                    }
                }
                arenaIterator.remove();
                break;
            }
            // search keywords (type 5)
            Iterator<StatPositionData> keywordIterator = list.iterator();
            // Each type 5 entry becomes one keyword exposure with fixed entrance "index_search"
            // and attribute "3", and is then removed.
            while (keywordIterator.hasNext()) {
                StatPositionData data = keywordIterator.next();
                if (data == null || data.getType() != 5) {
                    continue;
                }
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                statAgent.putValue("mod_id", data.getModuleId());
                statAgent.putValue("page_id", data.getPageId());
                statAgent.putValue("keyword_pos", data.getPositionInParent(false));
                statAgent.putValue("search_entrance", "index_search");
                statAgent.putValue("keyword", data.getResId(false));
                statAgent.putValue("keyword_attribute", "3");
                statAgent.send();
                keywordIterator.remove();
            }
            // Whatever no typed pass removed, including null entries, is passed on one by one.
            for (StatPositionData data : list) {
                CardActionHelper.reportExposure(data, exposureContext);
            }
        }
    }

    @Override
    public void onReconnected() {
        // Forwards the reconnect to BattleConnection; a failure is logged at debug level and not
        // rethrown.
        try {
            ServiceLocator.getService(BattleConnection.class).onReconnectSuccess();
        } catch (Exception e) {
            QGLog.debug("QGBattle", "XGameConnection connectSecurityMsg onReconnectSuccess e = " + e.toString());
        }
    }

    @Override
    public void onResume() {
        // Finishes the top activity when it is a GameBattleActivity; other activities are left
        // open and errors are only logged.
        try {
            Activity act = ActivityStack.getCurrentActivity();
            if (act instanceof GameBattleActivity) {
                act.finish();
            }
        } catch (Exception e) {
            QGLog.error("ConnectionManager", "  onForceOfflineCloseEngineBattle e= " + e.toString());
        }

    }

    @Override
    public boolean isBattleActivityTop() {
        // True only when the top activity is an AbsGameActivity; any exception while checking
        // gives false.
        try {
            if (ActivityStack.getCurrentActivity() instanceof AbsGameActivity) {
                return true;
            }
        } catch (Exception e) {
            QGLog.error("ConnectionManager", "  is battle activity top  e= " + e.toString());
        }
        return false;
    }

    @Override
    public void setPushMessageId(String msgId) {
        StatAgent agent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_LAUNCH_APK, StatManager.getStatType(true));
        agent.putValue("enter_mod", "push_launch");
        agent.putValue("message_id", msgId);
        agent.send();
        PushMsgIdStore.setPushMsgId(msgId);
        QgNavigator.getInstance().openPage(App.getInstance(), "app_launch");
    }

    @Override
    public String getUserId() {
        // Returns the device_id resource string, not a value read from the account.
        return App.getInstance().getString(R.string.device_id);
    }

    @Override
    public void onDisconnected() {
        try {
            Activity act = ActivityStack.getCurrentActivity();
            if (act instanceof GameBattleActivity) {
                QGLog.warn("QGBattle", "  onEngineConLisDisConnect  battle activity finish. ");
                act.finish();
            }
        } catch (Exception e) {
            QGLog.error("ConnectionManager", "  onEngineConLisDisConnect  e= " + e.toString());
        }
    }

    @Override
    public void setInviteStatusText(TextView view, Boolean isSet) {
        view.setText(R.string.network_is_poor);
    }

    @Override
    public void setRejectText(TextView view, Boolean isSet) {
        view.setText(R.string.network_is_poor);
    }

    @Override
    public String getGreetingText() {
        // Returns the token resource string.
        return App.getInstance().getString(R.string.token);
    }

    @Override
    public String getMarketOrderConfig() {
        // Picks one of two fixed order pages from the current user's registered area: "IN" in any
        // letter case selects the first, any other or empty area the second. The current user must
        // exist.
        String area = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getRegisterArea();
        if (!TextUtils.isEmpty(area) && "IN".equalsIgnoreCase(area)) {
            return "https://activity.example/orders/in.html?actId=4617&region=IN&c=0#/orderList";
        } else {
            return "https://activity.example/orders/ph.html?actId=7441&region=PH&c=0#/orderList";
        }
    }

    @Override
    public String getUserIdOf(UserBasicInfoP battleInviteNtf) {
        return "";
    }

    @Override
    public String getVictoryText() {
        // Returns the win resource string.
        return App.getInstance().getString(R.string.win);
    }

    @Override
    public String getStringByName(String idStr) {
        try {
            int id = App.getInstance().getResources().getIdentifier(idStr, "string", App.getInstance().getPackageName());
            return App.getInstance().getResources().getString(id);
        } catch (Exception e) {
            QGLog.error("getStringFromRes ERROR", e.toString());
            return "";
        }
    }

    @Override
    public void setCurrentChatFriend(String s) {
        QGLog.debug("IMActivity", "oversea not query user");
    }

    @Override
    public void updateStatus(TextView errorView) {
        errorView.setText(App.getInstance().getResources().getString(R.string.err_bottom_dialog_title));
    }

    @Override
    public DatedLabel createSysMessage(SysMsgDTO dto) {
        Date date = new Date();
        if (dto != null) {
            if (dto.getSystemMsgType().intValue() == 20000) {
                Gson gson = new Gson();
                // The content is cast to String and parsed as a JSON array; TypeToken2 carries the
                // generic list type for Gson.
                List<AddFollowerNotify> notifies = gson.fromJson((String) dto.getSystemMsgContent(),
                        new TypeToken2<List<AddFollowerNotify>>() {}.getType());
                List<FollowerInfo> newFollowers = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < notifies.size(); i++) {
                    builder.append(notifies.get(i).getFollowerUid());
                    builder.append(",");
                    FollowerInfo followerInfo = new FollowerInfo();
                    followerInfo.setNickName(notifies.get(i).getFollowerNickName());
                    followerInfo.setFollowTime(notifies.get(i).getFollowTime());
                    followerInfo.setUid(notifies.get(i).getFollowerUid());
                    newFollowers.add(followerInfo);
                }
                // Drops the trailing comma, so uids 11 and 12 give "11,12" for the
                // acknowledgement.
                String uids = builder.toString().substring(0, builder.toString().length() - 1);
                QGLog.debug("TAG", "NewFriendContent ack uids = " + uids);
                MessageSender.sendFollowAck(uids);
                String cached = PrefHelper.getFollowerNotifyMessage(App.getInstance());
                FollowerCache followerCache;
                List followers;
                // A non-empty cached string is parsed and the new followers are appended to its
                // list; an empty one starts a new cache with just the new followers.
                if (!cached.isEmpty()) {
                    followerCache = gson.fromJson(cached, FollowerCache.class);
                    followers = followerCache.getFollowers();
                    followers.addAll(newFollowers);
                    // drop earlier entries that share a uid with a later one
                    for (int i = 0; i < followers.size(); i++) {
                        for (int j = followers.size() - 1; j > i; j--) {
                            if (((FollowerInfo) followers.get(i)).getUid()
                                    .equals(((FollowerInfo) followers.get(j)).getUid())) {
                                // Removing index i and stepping i back re-checks the entry that
                                // slid into slot i; for uids A, B, A the first A is dropped and B,
                                // A remain, so a later entry always wins.
                                followers.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                } else {
                    followerCache = new FollowerCache();
                    followers = new ArrayList<>();
                    followers.addAll(newFollowers);
                }
                // Sorted by follow time before saving, so the saved cache and the label both use
                // this order.
                Collections.sort(followers, new FollowerUtils.FollowTimeComparator());
                followerCache.setFollowers(followers);
                String json = gson.toJson(followerCache);
                PrefHelper.setFollowerNotifyMessage(App.getInstance(), json);
                DatedLabel summary = new DatedLabel();
                // One follower gives a label with that nickname; two to 999 use the plural
                // resource; more than 1000 use the thousands form with one decimal. The date is
                // set to now only when the list is not empty.
                if (followers != null && followers.size() > 0) {
                    if (followers.size() == 1) {
                        summary.setLabel(App.getInstance().getResources()
                                .getString(R.string.who_be_your_fans, ((FollowerInfo) followers.get(0)).getNickName()));
                    } else if (followers.size() > 1) {
                        int size = followers.size();
                        if (size < 1000) {
                            summary.setLabel(App.getInstance().getResources()
                                    .getQuantityString(R.plurals.become_your_fans, followers.size(), Integer.valueOf(followers.size())));
                        } else if (size > 1000) {
                            double thousands = MessageCountUtil.divide(size, 1000.0, 3);
                            // For example, 1250
                            // followers give 1.25, which becomes "1.3", and 1240 followers give
                            // "1.2".
                            BigDecimal decimal = new BigDecimal(String.valueOf(thousands)).setScale(1, BigDecimal.ROUND_HALF_UP);
                            summary.setLabel(App.getInstance().getResources().getString(R.string.message_new_fans_big_number, String.valueOf(decimal)));
                        }
                    }
                    summary.setDate(date);
                }
                // Posted wrapped in a MessageHolder so listeners on the event bus get the same
                // summary that is returned.
                EventBusUtil.post(new MessageHolder(summary));
                return summary;
            }
        } else {
            // Read-only path: the cached JSON is parsed and labelled with the same count rules,
            // but nothing is saved or posted.
            String cached = PrefHelper.getFollowerNotifyMessage(App.getInstance());
            FollowerCache followerCache = new Gson().fromJson(cached, FollowerCache.class);
            if (followerCache != null) {
                List<FollowerInfo> followers = followerCache.getFollowers();
                DatedLabel summary = new DatedLabel();
                if (followers != null && followers.size() > 0) {
                    if (followers.size() == 1) {
                        summary.setLabel(App.getInstance().getResources().getString(R.string.who_be_your_fans, followers.get(0).getNickName()));
                    } else if (followers.size() > 1) {
                        int size = followers.size();
                        if (size < 1000) {
                            summary.setLabel(App.getInstance().getResources()
                                    .getQuantityString(R.plurals.become_your_fans, followers.size(), Integer.valueOf(followers.size())));
                        } else if (size > 1000) {
                            double thousands = MessageCountUtil.divide(size, 1000.0, 3);
                            BigDecimal decimal = new BigDecimal(String.valueOf(thousands)).setScale(1, BigDecimal.ROUND_HALF_UP);
                            summary.setLabel(App.getInstance().getResources().getString(R.string.message_new_fans_big_number, String.valueOf(decimal)));
                        }
                    }
                    summary.setDate(date);
                }
                return summary;
            }
        }
        return null;
    }

    @Override
    public String getTitle() {
        // Returns the picture selection title string.
        return App.getInstance().getResources().getString(R.string.im_select_picture_title);
    }

    @Override
    public void decodeImage(byte[] data, RequestCallback<String> callback) {
        Uri.Builder builder = Uri.parse(UploadUrlConfig.getImageUploadUrl()).buildUpon();
        builder.appendQueryParameter("fileName", new Date().getTime() + ".jpg");
        String url = builder.build().toString();
        Map<String, String> headers = ParamsProvider.getInstance().buildParams(1, url, null);
        RequestParams.Builder paramsBuilder = new RequestParams.Builder();
        paramsBuilder.setHeaders(headers);
        paramsBuilder.setBody(data);
        HttpRequestUtil.httpPostWithConfig(url, paramsBuilder.build(), String.class, callback, HttpRequestConfig.ContentType_BYTESTREAM_RSP_STRING);
    }

    @Override
    public void decodeBitmap(byte[] data, RequestCallback<String> callback) {
        Uri.Builder builder = Uri.parse(UploadUrlConfig.getAvatarUploadUrl()).buildUpon();
        builder.appendQueryParameter("fileName", new Date().getTime() + ".jpg");
        String url = builder.build().toString();
        Map<String, String> headers = ParamsProvider.getInstance().buildParams(1, url, null);
        RequestParams.Builder paramsBuilder = new RequestParams.Builder();
        paramsBuilder.setHeaders(headers);
        paramsBuilder.setBody(data);
        HttpRequestUtil.httpPostWithConfig(url, paramsBuilder.build(), String.class, callback, HttpRequestConfig.ContentType_BYTESTREAM_RSP_STRING);
    }

    @Override
    public void bindExposure(CardPresenter cardPresenter, View view, View clickView, ResourceDto itemDto, CardCallback.ClickExtra clickExtra) {
        try {
            if (CardPresenter.isDoubleClick()) {
                return;
            }
            String traceId = itemDto.getTraceId();
            TraceIds.setTraceId(traceId);
            cardPresenter.clickView = clickView;
            String btnStr = "";
            // Game clicks fill the shared LogParams object from StatManager and leave stat sending
            // and game start to CardActionHelper.handleGameClick, with the button text when one is
            // given.
            if (itemDto instanceof GameResourceDto) {
                GameInfo gameInfo = ((GameResourceDto) itemDto).getGameInfo();
                LogParams logParams = App.getInstance().getStatManager().getProviderInfo();
                logParams.setModId(StatCache.getInstance().getModule());
                logParams.setPageId(String.valueOf(itemDto.getPageId()));
                logParams.setCardId(String.valueOf(itemDto.getCardId()));
                logParams.setCardPos(String.valueOf(itemDto.getCardPos()));
                logParams.setResPos(String.valueOf(itemDto.getSrcPosInCard()));
                logParams.setEnterMod("apk_hall");
                logParams.setPreEnterId(StatManager.getInstance().getModuleId());
                logParams.setClickId(TraceIds.getGeneratedTraceId());
                logParams.setUserIdOverseaApk(UserAccountManager.getUserStatParam());
                logParams.setUserTokenOverseaApk(UserAccountManager.getLoginStatParam());
                logParams.setPreEnterMod(StatManager.getInstance().getModuleId());
                cardPresenter.setClickedGame(view, gameInfo);
                if (clickExtra != null && !TextUtils.isEmpty(clickExtra.getButtonContent())) {
                    btnStr = clickExtra.getButtonContent();
                }
                QGLog.debug("battle_test", "getTag = " + gameInfo.getTag() + " getPlayType = " + gameInfo.getPlayType() + " btnStr = " + btnStr);
                CardActionHelper.handleGameClick(itemDto, gameInfo, btnStr, cardPresenter);
                return;
            }
            // The banner is stored in StatReporter before reportClick so the reporter sees the
            // current banner; the click event comes from createResClickStat, then the action
            // parameter is opened with the trace id.
            if (itemDto instanceof BannerDto) {
                BannerDto bannerDto = (BannerDto) itemDto;
                StatReporter.getInstance().setCurrentBanner(bannerDto);
                StatReporter statReporter = StatReporter.getInstance();
                statReporter.reportClick(createResClickStat(bannerDto, itemDto, clickExtra, view), cardPresenter);
                LogParams logParams = App.getInstance().getStatManager().getProviderInfo();
                logParams.setModId(StatCache.getInstance().getModule());
                logParams.setPageId(String.valueOf(itemDto.getPageId()));
                logParams.setCardId(String.valueOf(itemDto.getCardId()));
                logParams.setCardPos(String.valueOf(itemDto.getCardPos()));
                logParams.setResPos(String.valueOf(itemDto.getSrcPosInCard()));
                logParams.setEnterMod("apk_hall");
                logParams.setPreEnterId(StatManager.getInstance().getModuleId());
                logParams.setPreEnterMod(StatManager.getInstance().getModuleId());
                JumpRouterManager.jump(cardPresenter.getActivity(), bannerDto.getActionParam(), traceId);
                return;
            }
            String defaultContType = "button";
            // Recommended user clicks send their stat before the network check, so an offline
            // click is still counted but opens nothing beyond a toast. The slots read here are the
            // ones buildCardModel filled from RecommendUserDto.
            if (itemDto instanceof GameTaskInfo) {
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                statAgent.putValue("page_id", String.valueOf(itemDto.getPageId()));
                statAgent.putValue("mod_id", StatCache.getInstance().getModule());
                statAgent.putValue("card_id", String.valueOf(itemDto.getCardId()));
                statAgent.putValue("card_pos", String.valueOf(itemDto.getCardPos()));
                statAgent.putValue("cont_type", "user");
                statAgent.putValue("cont_desc", "uid");
                statAgent.putValue("cont_pos", String.valueOf(itemDto.getSrcPosInCard()));
                statAgent.putValue("cont_id", ((GameTaskInfo) itemDto).getExtra());
                statAgent.putValue("trace_id", traceId);
                statAgent.putValue("alg_id", ((GameTaskInfo) itemDto).getSrcKey());
                statAgent.putValue("rela_cont_id", null);
                statAgent.putValue("rela_cont_type", "profile".equals(clickExtra.getButtonContent()) ? "icon" : "button");
                statAgent.putValue("rela_cont_id", ((GameTaskInfo) itemDto).getDeliveryId());
                statAgent.putValue("rela_cont_pos", null);
                statAgent.putValue("rela_cont_desc", clickExtra != null ? clickExtra.getButtonContent() : "");
                statAgent.send();
                if (!NetworkUtil.isNetworkAvailable(cardPresenter.getActivity())) {
                    Toast.makeText(cardPresenter.getActivity(), cardPresenter.getActivity().getResources().getString(R.string.common_tips_no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                GameTaskInfo userInfo = (GameTaskInfo) itemDto;
                // "profile" opens the user's profile page by uid; any other button opens the user
                // with status, where version code 1 means online and the oid must parse as a long
                // or the outer catch ends the click.
                if ("profile".equals(clickExtra.getButtonContent())) {
                    TransferUtil.openGameDetail(cardPresenter.getActivity(), userInfo.getExtra(), UserProfileSource.RECOMMEND_USER);
                    return;
                }
                TransferUtil.openGameWithStatus(cardPresenter.getActivity(), userInfo.getGameName(), userInfo.getExtra(), userInfo.getCoverUrl(), "",
                        Long.parseLong(userInfo.getOid()),
                        userInfo.getVersionCode() == 1 ? OnlineStatusEnum.Online : OnlineStatusEnum.Offline, false,
                        0, 1);
                return;
            }
            // Video items act only when the click carries button content; with none, nothing is
            // opened and no stat is sent.
            if (itemDto instanceof VideoDto) {
                VideoDto videoDto = (VideoDto) itemDto;
                if (clickExtra != null && !TextUtils.isEmpty(clickExtra.getButtonContent())) {
                    String buttonContent = clickExtra.getButtonContent();
                    String contType;
                    String contDesc;
                    if ("type_go_details".equals(buttonContent)) {
                        // Shared-element transitions need API 21+. The bundle is stored before
                        // startVideoPlayer so the detail screen can use it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            String transitionName = view.getContext().getResources().getString(R.string.big_img_topic_transition_name);
                            view.setTransitionName(transitionName);
                            TransferUtil.setActivityOptions(ActivityOptions.makeSceneTransitionAnimation(cardPresenter.getActivity(), view, transitionName).toBundle());
                        }
                        TransferUtil.startVideoPlayer(cardPresenter.getActivity(), (VideoDto) itemDto);
                        contType = "widget";
                        contDesc = "content_area";
                    } else {
                        // A game icon click is recorded as "app", other buttons as "button", and
                        // both jump to the video's action parameters from the current top
                        // activity.
                        contType = "type_game_icon".equals(buttonContent) ? "app" : defaultContType;
                        JumpRouterManager.jump(ActivityStack.getCurrentActivity(), ((VideoDto) itemDto).getActionParams(), traceId);
                        contDesc = "play_now";
                    }
                    StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                    statAgent.putValue("page_id", String.valueOf(itemDto.getPageId()));
                    // The video click stat uses a fixed module id "10" and takes content and
                    // version ids from the game info, empty when there is none.
                    statAgent.putValue("mod_id", "10");
                    statAgent.putValue("trace_id", traceId);
                    statAgent.putValue("cont_id", videoDto.getGameInfo() == null ? "" : "" + videoDto.getGameInfo().getVId());
                    statAgent.putValue("cont_type", contType);
                    statAgent.putValue("cont_pos", String.valueOf(itemDto.getSrcPosInCard()));
                    statAgent.putValue("cont_desc", contDesc);
                    statAgent.putValue("card_id", String.valueOf(itemDto.getCardId()));
                    statAgent.putValue("card_pos", String.valueOf(itemDto.getCardPos()));
                    statAgent.putValue("app_version_id", videoDto.getGameInfo() == null ? "" : "" + videoDto.getGameInfo().getVId());
                    statAgent.putValue("pkg_name", videoDto.getPkgName());
                    statAgent.putValue("app_id", videoDto.getGameInfo() == null ? "" : "" + videoDto.getGameInfo().getAppId());
                    statAgent.send();
                }
                return;
            }
            if (itemDto instanceof GameDetailInfo) {
                QGLog.debug("TournamentGameDto", ((GameDetailInfo) itemDto).getTitle());
                // The title slot holds the contest's action parameter, set by buildCardModel, so
                // it is used as the jump target.
                JumpRouterManager.jump(ActivityStack.getCurrentActivity(), ((GameDetailInfo) itemDto).getTitle(), traceId);
                return;
            }
            if (itemDto instanceof DailyGameArenaDto) {
                // Arena clicks check the network first, so an offline click sends no stat.
                if (!NetworkUtil.isNetworkAvailable(cardPresenter.getActivity())) {
                    Toast.makeText(cardPresenter.getActivity(), cardPresenter.getActivity().getResources().getString(R.string.common_tips_no_internet), Toast.LENGTH_SHORT).show();
                    return;
                }
                DailyGameArenaDto arena = (DailyGameArenaDto) itemDto;
                String modId = StatCache.getInstance().getModule();
                // When the view's context supplies page stat info, its id replaces the cached
                // module id; the same rule is used for category clicks below.
                if (view.getContext() instanceof StatPageProvider) {
                    ResourceKey pageInfo = ((StatPageProvider) view.getContext()).onCreateStatPageInfo();
                    if (pageInfo != null) {
                        modId = pageInfo.id;
                    }
                }
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                statAgent.putValue("mod_id", modId);
                statAgent.putValue("page_id", String.valueOf(itemDto.getPageId()));
                statAgent.putValue("trace_id", traceId);
                statAgent.putValue("card_pos", String.valueOf(itemDto.getCardPos()));
                statAgent.putValue("card_id", String.valueOf(itemDto.getCardId()));
                statAgent.putValue("cont_pos", String.valueOf(itemDto.getSrcPosInCard()));
                statAgent.putValue("app_version_id", "" + arena.getGame().getVId());
                statAgent.putValue("app_id", "" + arena.getGame().getAppId());
                statAgent.putValue("pkg_name", arena.getGame().getPkgName());
                statAgent.putValue("result_code",
                        DailyArenaRepository.getInstance().getDailyArena().getApply().booleanValue()
                                ? arena.getChallengeResult().booleanValue() ? "victory" : "lose"
                                : "not_registered");
                statAgent.putValue("rela_cont_id", arena.getRealContId());
                statAgent.putValue("match_uid", arena.getMatchUid());
                // The button content picks the action: "game_arena" opens the arena page, the mine
                // icon opens the player's own profile, the friend icon opens the opponent's. Other
                // values only send the stat.
                switch (clickExtra.getButtonContent()) {
                    case "game_arena":
                        statAgent.putValue("cont_type", "button");
                        statAgent.putValue("cont_desc", DailyArenaRepository.getInstance().getDailyArena().getApply().booleanValue() ? "challenge_him" : "register");
                        TransferUtil.openDailyArena(cardPresenter.getActivity());
                        break;
                    case "game_arena_mine_icon":
                        statAgent.putValue("cont_type", "user");
                        // A logged-in user with a known account opens their own profile; otherwise
                        // the settings page is opened through the PrivacyDialogFragment service
                        // and cont_id is null.
                        if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class).getCurrentUser() != null) {
                            String uid = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getUid();
                            statAgent.putValue("cont_id", uid);
                            TransferUtil.openGameDetail(cardPresenter.getActivity(), uid, UserProfileSource.ARENA_MINE);
                        } else {
                            statAgent.putValue("cont_id", null);
                            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openSettings(cardPresenter.getActivity());
                        }
                        break;
                    case "game_arena_friend_icon": {
                        String matchUid = arena.getMatchUid();
                        statAgent.putValue("cont_id", matchUid);
                        statAgent.putValue("cont_type", "user");
                        // When logged in, an empty opponent uid opens nothing but the stat is
                        // still sent; when not logged in the settings page is opened.
                        if (UserAccountManager.isPlatformLoggedIn()) {
                            if (matchUid != null && !"".equals(matchUid)) {
                                TransferUtil.openGameDetail(cardPresenter.getActivity(), arena.getMatchUid(), UserProfileSource.ARENA_FRIEND);
                            }
                        } else {
                            App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openSettings(cardPresenter.getActivity());
                        }
                        break;
                    }
                    default:
                        break;
                }
                statAgent.send();
                return;
            }
            // The category "change" button sends its click, then one exposure per game when the
            // list holds at least the show count set in buildGameListCard; show count 4 with 8
            // games sends 8 exposures.
            if (itemDto instanceof GameCategoryDto) {
                String modId = StatCache.getInstance().getModule();
                if (view.getContext() instanceof StatPageProvider) {
                    ResourceKey pageInfo = ((StatPageProvider) view.getContext()).onCreateStatPageInfo();
                    if (pageInfo != null) {
                        modId = pageInfo.id;
                    }
                }
                QGLog.debug("qg_card", "resourceDto.getCardId()----------------->" + itemDto.getCardId());
                StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_CLICK, StatManager.getStatType(true));
                statAgent.putValue("mod_id", modId);
                statAgent.putValue("page_id", String.valueOf(itemDto.getPageId()));
                statAgent.putValue("trace_id", traceId);
                statAgent.putValue("card_pos", String.valueOf(itemDto.getCardPos()));
                statAgent.putValue("card_id", String.valueOf(itemDto.getCardId()));
                statAgent.putValue("cont_pos", String.valueOf(itemDto.getSrcPosInCard()));
                statAgent.putValue("cont_type", "button");
                statAgent.putValue("cont_desc", "change");
                statAgent.send();
                GameCategoryDto category = (GameCategoryDto) itemDto;
                int showCount = category.getTotalCount();
                List<GameResourceDto> games = category.getGameList();
                if (games != null && games.size() > 0 && games.size() >= showCount) {
                    for (int i = 0; i < games.size(); i++) {
                        GameResourceDto game = games.get(i);
                        StatAgent exposeAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_RES_EXPOSE, StatManager.getStatType(true));
                        exposeAgent.putValue("mod_id", modId);
                        exposeAgent.putValue("page_id", String.valueOf(game.getPageId()));
                        exposeAgent.putValue("trace_id", traceId);
                        exposeAgent.putValue("cont_id", "" + game.getGameInfo().getVId());
                        exposeAgent.putValue("cont_type", "app");
                        exposeAgent.putValue("cont_pos", String.valueOf(game.getSrcPosInCard()));
                        exposeAgent.putValue("card_id", String.valueOf(itemDto.getCardId()));
                        exposeAgent.putValue("card_pos", String.valueOf(itemDto.getCardPos()));
                        exposeAgent.putValue("app_version_id", "" + game.getGameInfo().getVId());
                        exposeAgent.putValue("pkg_name", game.getGameInfo().getPkgName());
                        exposeAgent.putValue("app_id", "" + game.getGameInfo().getAppId());
                        exposeAgent.send();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBannerStatInfo(ResourceDto itemDto) {
        // Copies page id, card id, card position, ods id and position in card into StatReporter,
        // only for banners; null or other items change nothing.
        if (itemDto == null) {
            return;
        }
        if (itemDto instanceof BannerDto) {
            StatReporter.getInstance().setPageId("" + itemDto.getPageId());
            StatReporter.getInstance().setCardId("" + itemDto.getCardId());
            StatReporter.getInstance().setCardPos("" + itemDto.getCardPos());
            StatReporter.getInstance().setOdsId(itemDto.getOdsId());
            StatReporter.getInstance().setSrcPos("" + itemDto.getSrcPosInCard());
        }
    }

    @Override
    public void mergeStatData(StatAgent statAgent, StatAgent pendingAgent) {
        // Only the pending agent is sent, and only when present.
        if (pendingAgent != null) {
            pendingAgent.send();
        }
    }

    @Override
    public void cacheGame(GameInfo gameInfo) {
        // Stores the game through GameStoreApi, as the card builders do for each game.
        ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
    }

    @Override
    public void startLogin(Activity activity) {
        // Delegates to openSettings of the PrivacyDialogFragment service with the given activity.
        App.getInstance().getSettings().getService(PrivacyDialogFragment.class).openSettings(activity);
    }

    @Override
    public void showFriendProfile(Context context, IMViewModel viewModel, AlertDialog dialog, ImSessionInfo sessionInfo, Boolean isSelf) {
        // The user's own session opens UserActivity; any other opens the friend's profile by uid
        // with the IM chat source.
        if (isSelf) {
            UserActivity.start(context);
        } else {
            TransferUtil.openGameDetail(context, sessionInfo.getFriendUid(), UserProfileSource.IM_CHAT);
        }
    }

    @Override
    public String getStringById(Context context, int id) {
        // Plain resource lookup on the given context.
        return context.getString(id);
    }

    @Override
    public void initialize(Context context) {
        // Opens the friend list at page_index 0 with an empty trace id.
        JumpRouterManager.jump(context, friendListUrlPrefix + "page_index=0", "");
    }

    @Override
    public void onError(CardPresenter cardPresenter, Throwable e) {
        // Host lookup failures show the locale-not-supported text when a network is present and
        // the no-network text otherwise; any other error shows an empty message. A null presenter
        // shows nothing.
        if (e != null && (e.toString().contains("Unable to resolve host")
                || e.toString().contains("No address associated with hostname"))) {
            if (cardPresenter != null) {
                cardPresenter.showError(App.getInstance().getResources().getString(NetworkUtil.isNetworkAvailable(App.getInstance()) ? R.string.common_locale_not_support_tips : R.string.no_network));
            }
        } else if (cardPresenter != null) {
            cardPresenter.showError("");
        }
    }

    @Override
    public void switchNavigationTab(CDOColorNavigationView.Tab fromTab, CDOColorNavigationView.Tab toTab) {
        // The target tab id must be numeric text; an unknown tab sends no stat.
        TabItem tabItem = TabManager.Companion.getInstanceLazy()
                .getTabItemById(Integer.parseInt(toTab.id));
        if (tabItem == null) {
            return;
        }

        String tabIndex = "" + tabItem.getId();
        String tabName = null;

        List<PageItem> pageItems = tabItem.getPages();
        // The tab name comes from the tab's first page id: the manager's first page gives "Game",
        // 101 "Gold", 102 "Message", 103 "Mine", any other null.
        if (pageItems != null && pageItems.size() > 0) {
            int id = pageItems.get(0).getId();
            if (id == TabManager.Companion.getInstanceLazy().getFirstPageId()) {
                tabName = "Game";
            } else if (id == 101) {
                tabName = "Gold";
            } else if (id == 102) {
                tabName = "Message";
            } else if (id == 103) {
                tabName = "Mine";
            }
        }
        StatAgent statAgent = StatManager.getInstance().createEvent(StatEvent.OVERSEA_TAB_CLICK, StatManager.getStatType(true));
        statAgent.putValue("mod_id", tabIndex);
        statAgent.putValue("button_content", tabName);
        statAgent.send();
    }

    @Override
    public void onInit() {
    }

    @Override
    public String getFailText() {
        return App.getInstance().getString(R.string.lose);
    }

    @Override
    public void updateCountDown(int position, Boolean isSelected, ImChatMessage item) {
    }

    @Override
    public void start() {

    }

    @Override
    public void subscribe(String userId) {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onLoad() {
        // prepare is called before connect on the same BattleConnection service; errors are not
        // caught here.
        ServiceLocator.getService(BattleConnection.class).prepare();
        ServiceLocator.getService(BattleConnection.class).connect();
    }

    @Override
    public void handleNotificationClick(Context context, Intent intent) {

    }

    @Override
    public Boolean isValid(String fromId) {
        // Delegates the validity check to MessageBusinessApi.
        return ServiceLocatorHolder.get(MessageBusinessApi.class).isMessageValid(fromId);
    }

    @Override
    public void loadFriendInfo(Activity activity, ImSessionInfo imSessionInfo, FutureCallback<Long> callback) {
    }

    @Override
    public void loadAvatar(ImageView iconView, String userIcon) {
        // Loads the user icon with the default user drawable as the resource used by the loader.
        ImageLoaderUtils.loadImageWithResource(iconView, userIcon, R.drawable.user_default);
    }

    @Override
    public void bindUserViews(Context context, QgTextView headerView, TextView iconView, QgTextView nameView, QgTextView statusView) {

    }

    @Override
    public void setBooleanCallback(BooleanCallback canceller) {
        if (canceller == null) {
            return;
        }
        canceller.callback(false);
    }

    @Override
    public String getUserNameOf(UserBasicInfoP battleInviteNtf) {
        // Always returns an empty string.
        return "";
    }

    @Override
    public String getDrawText(){
        // Returns null, as do getMessageContent, getFriendName and getGameName below.
        return null;
    }

    @Override
    public String getMessageContent(MsgDtoP msgDto) {
        return null;
    }

    @Override
    public int getApplyStatus(IMApplyInfo friendSysMsgDTO) {
        // Always 0, as is getOperationType.
        return 0;
    }

    @Override
    public String getFriendName(IMFriendInfo imFriendInfo) {
        return null;
    }

    @Override
    public void bindMessage(MessageManager messageManager) {
        // Only logs.
        QGLog.debug("IMActivity", "oversea not query official Assistant data");
    }

    @Override
    public void handleSysMessage(SysMsgDTO dto) {
        List systemMsgContent = (List) dto.getSystemMsgContent();
    }

    @Override
    public void startRefresh(Context componentContext) {
        // Opens the friend list at page_index 2 with an empty trace id.
        JumpRouterManager.jump(componentContext, friendListUrlPrefix + "page_index=2", "");
    }

    @Override
    public void setTaskSupplier(TaskSupplier supplier) {
    }

    @Override
    public void setClickableView(View imBtnLayout) {
        // Hides the given view with GONE, so it takes no layout space; null is ignored.
        if (imBtnLayout != null) {
            imBtnLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getOperationType(OperationMessage item) {
        return 0;
    }

    @Override
    public StatAgent getStatDataCopy(StatAgent statAgent) {
        // Changes and returns the same agent: enter_id gets the current module id and enter_mod is
        // cleared.
        statAgent.putValue("enter_id", StatManager.getInstance().getModuleId());
        statAgent.putValue("enter_mod", "");
        return statAgent;
    }

    @Override
    public StatAgent getStatData(StatAgent statAgent) {
        // Logged in with a known user: login types 1 and 4 add a login channel, any other type
        // adds none, then the user id and login_type "1" are added. Logged in without a current
        // user adds nothing. Not logged in adds login_type "0".
        if (UserAccountManager.isPlatformLoggedIn()) {
            User user = ServiceLocatorHolder.get(UserService.class).getCurrentUser();
            if (user != null) {
                if (user.getLoginType() == 1) {
                    statAgent.putValue("login_channel", "facebook");
                } else if(user.getLoginType() == 4){
                    statAgent.putValue("login_channel", "phone");
                }
                statAgent.putValue("quid", user.getId());
                statAgent.putValue("login_type", "1");
            }
        } else {
            statAgent.putValue("login_type", "0");
        }
        return statAgent;
    }

    @Override
    public String getType() {
        // Returns the unformatted recent play card template.
        return recentPlayCardUrl;
    }

    @Override
    public String getPlayAgainText(Context context) {
        return context.getString(R.string.play_one_more);
    }

    @Override
    public String getOpponentLeftText(Context context) {
        return context.getString(R.string.rival_exist);
    }

    @Override
    public boolean shouldShow(Context context) {
        // Offline shows a short no-network toast and returns false.
        if (!OnlineChecker.isOnline()) {
            Toast.makeText(context, R.string.warning_no_network, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public String getGameName(Game game) {
        return null;
    }

    @Override
    public void reset() {
        new HashSet<>();
        MessageManager mgr = new MessageManager();
        // Requests the followed friends with an empty argument; a non-null success message updates
        // the following uids in MessageBusinessApi, and failures are ignored.
        mgr.requestFindFriends("", new FutureCallback<String>() {

            @Override
            public void onSuccess(String msg) {
                if (msg != null) {
                    ServiceLocatorHolder.get(MessageBusinessApi.class).updateFollowingUids(msg);
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    @Override
    public void showStatus(TextView headerView) {
        // Shows the loading text.
        headerView.setText(App.getInstance().getResources().getString(R.string.loading));
    }

    @Override
    public void requestConversationId(IMViewModel model, Long id, Long removeUserId) {
        // Cancels the invitation for removeUserId on the view model.
        model.cancelInvitation(removeUserId);
    }

    @Override
    public void onConnected() {
        try {
            // Forwards the connect to BattleConnection; failures are logged and not rethrown.
            ServiceLocator.getService(BattleConnection.class).onConnectSuccess();
        } catch (Exception e) {
            QGLog.error("QGBattle", "XGameConnection connectSecurityMsg onConnectSuccess e =" + e.toString());
        }
    }

    @Override
    public Boolean isGameAvailable(Context context, GameInfo gameInfo) {
        // Reports every game as available.
        return Boolean.TRUE;
    }

    @Override
    public void onStatEnd() {
        // Opens the "app_launch" page, the same page setPushMessageId opens.
        QgNavigator.getInstance().openPage(App.getInstance(), "app_launch");
    }

    @Override
    public String getKey() {
        // Returns the unformatted hot game list template.
        return hotGameListUrl;
    }

    @Override
    public int getRecentPlayMaxCount() {
        // Fixed limit of 10 recent games.
        return 10;
    }

    @Override
    public void showPushMessage(Context context, int type, PushMessage message) {
    }

    @Override
    public String getGameIconUrl(GameInfo gameInfo) {
        // Returns the value stored in the game's card id slot.
        return gameInfo.getCardId();
    }

    @Override
    public String getAcceptCountdownText(Context context, String text) {
        // Formats the accept countdown text with the given seconds text.
        return context.getString(R.string.accept_second, text);
    }

    @Override
    public String getWaitingAcceptText(Context context, String text) {
        // Formats the waiting countdown text with the given seconds text.
        return context.getString(R.string.wait_accept_second, text);
    }

    @Override
    public String getCountry(){
        // Returns the fixed text "jump2recentPlay".
        return "jump2recentPlay";
    }

    @Override
    public String getRegion() {
        // Returns the region of the test host info held by App.
        return App.getInstance().getTestHostInfo().getRegion();
    }

    @Override
    public String getStatSource() {
        // Base server URL with "/upload/" appended.
        return PlatformServerConfig.getBaseUrl() + "/upload/";
    }

    /**
     * Copies only the first corner marker of the game into a one-element RecordDto list on the
     * item, mapping background color to content, name to title, type to reserved A, icon to URL,
     * level to reserved B and word color to status. A null or empty marker list leaves the item's
     * card items untouched.
     */
    public void fillCornerMarkers(GameDto gameDto, GameResourceDto gameCardItem) {
        if (gameDto.getCornerMarkerDtoList() == null || gameDto.getCornerMarkerDtoList().size() <= 0) return;
        List<RecordDto> list = new ArrayList<>();
        RecordDto recordDto = new RecordDto();
        recordDto.setContent(gameDto.getCornerMarkerDtoList().get(0).getBgColor());
        recordDto.setTitle(gameDto.getCornerMarkerDtoList().get(0).getCornerMarkerName());
        recordDto.setReservedA(gameDto.getCornerMarkerDtoList().get(0).getCornerMarkerType());
        recordDto.setUrl(gameDto.getCornerMarkerDtoList().get(0).getIcon());
        recordDto.setReservedB(gameDto.getCornerMarkerDtoList().get(0).getLevel());
        recordDto.setStatus(gameDto.getCornerMarkerDtoList().get(0).getWordColor());
        recordDto.setCreateTime(gameDto.getCornerMarkerDtoList().get(0).getUpdateTime());
        list.add(recordDto);
        gameCardItem.setCardItems(list);
    }

    @Override
    public String getOapsLaunchAction() {
        return "com.heytap.quickgame.intent.action.MAIN";
    }

    @Override
    public int getRecentPlayCardPos() {
        // Reads the recent play card position from preferences.
        return PrefHelper.getRecentPlayCardPos(App.getInstance());
    }

    @Override
    public boolean isFriendInfoRequired(int position) {
        // Friend info is never required.
        return false;
    }

    @Override
    public int getIndex() {
        return 33;
    }

    @Override
    public boolean isImageLoaderDebug() {
        return false;
    }

    @Override
    public List<CardDto> loadCards(PageDto pageDto, int pageIndex, int pageSize, String traceId, CounterPair cardCodeStartCardPos) {
        List<CardDto> cards = new ArrayList<>();
        try {
            List<BaseCardDto> cardDtos = pageDto.getCardDtos();
            if (cardDtos == null) {
                QGLog.error("qg_card_list", "base cardDto list is null!  ");
                return cards;
            }
            for (int i = 0; i < cardDtos.size(); i++) {
                BaseCardDto baseCardDto = cardDtos.get(i);
                int code = baseCardDto.getCode();
                // Same position formula as buildCardModel: page 1, page size 10, index 2 gives 11.
                int currentCardPos = (pageIndex == 0 ? i : (pageIndex * pageSize - 1) + i);
                switch (code) {
                    case 1000://游戏卡1单行两个
                        // Code 1000 is split into rows of two like appendBatchedGameCards with
                        // batch size 2, but inline, with role icons set and template 32.
                        List<GameDto> games = ((GameCardDto) baseCardDto).getGames();
                        int count2 = 0;
                        for (int index = 0; index < games.size(); index = index + 2) {
                            List<GameDto> subGames = new ArrayList<>();
                            if ((index + 1) < games.size()) {
                                // (count2 + 1) * 2 equals index + 2, so a full pair is taken while
                                // two games remain and the last single game otherwise.
                                subGames = games.subList(index, ((count2 + 1) * 2));
                            } else {
                                subGames = games.subList(index, games.size());
                            }
                            List<ResourceDto> items = new ArrayList<>();
                            for (int posInRow = 0; posInRow < subGames.size(); posInRow++) {
                                GameDto gameDto = subGames.get(posInRow);
                                GameResourceDto gameCardItem = new GameResourceDto();
                                GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                                gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                                ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
                                gameInfo.setOdsId(gameDto.getOdsId());
                                gameCardItem.setGameInfo(gameInfo);
                                gameCardItem.setPageId(baseCardDto.getPageId() == null ? 0L : baseCardDto.getPageId().longValue());
                                gameCardItem.setCardId(baseCardDto.getCardId() == null ? 0L : baseCardDto.getCardId().longValue());
                                gameCardItem.setSrcPosInCard(count2 * 2 + posInRow);
                                gameCardItem.setCardPos(currentCardPos);
                                gameCardItem.setOdsId(gameDto.getOdsId());
                                gameCardItem.setSvrCardCode(baseCardDto.getCode());
                                gameCardItem.setSvrCardCode(baseCardDto.getCode());
                                items.add(gameCardItem);
                            }

                            CardDto cardDto = CardCacheManager.getInstance().buildCardDto(32, code, (GameCardDto) baseCardDto, items, pageIndex, pageSize, i, count2 == 0, count2);
                            CardCacheManager.getInstance().setCardTraceId(cardDto, traceId);
                            cards.add(cardDto);
                            count2++;
                        }
                        break;
                    case 1005:
                        // The template code for 1005 comes from CardCacheManager's cache version
                        // instead of a fixed number.
                        CardDto cardDto = buildCardModel(CardCacheManager.getInstance().getCacheVersion(), baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto, traceId);
                        cards.add(cardDto);
                        break;
                    case 1009:
                        // Code 1009 makes one card per game with template 34, passing false as the
                        // first-row flag and the game index as row.
                        List<GameDto> gameDtos = ((GameCardDto) baseCardDto).getGames();
                        for (int j = 0; j < gameDtos.size(); j++) {
                            List<ResourceDto> items2 = new ArrayList<>();
                            GameResourceDto gameCardItem = new GameResourceDto();
                            GameDto gameDto = gameDtos.get(j);
                            GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                            gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                            ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
                            gameInfo.setOdsId(gameDto.getOdsId());
                            gameCardItem.setGameInfo(gameInfo);
                            // The counter pair drives selection and ordering: a primary above 0
                            // marks the item selected, the secondary goes into the version code,
                            // and a primary of 2 replaces the server order with the card position
                            // plus one, so position 4 gives order 5.
                            gameCardItem.setSelected(cardCodeStartCardPos.getPrimary() > 0);
                            gameCardItem.setVersionCode(cardCodeStartCardPos.getSecondary());
                            long order;
                            if (cardCodeStartCardPos.getPrimary() == 2) {
                                order = currentCardPos + 1;
                            } else {
                                order = gameDto.getOrder();
                            }
                            gameCardItem.setUpdateTime(order);
                            gameCardItem.setPageId(baseCardDto.getPageId() == null ? 0L : baseCardDto.getPageId().longValue());
                            gameCardItem.setCardId(baseCardDto.getCardId() == null ? 0L : baseCardDto.getCardId().longValue());
                            gameCardItem.setSrcPosInCard(j);
                            gameCardItem.setCardPos(currentCardPos);
                            gameCardItem.setOdsId(gameDto.getOdsId());
                            gameCardItem.setSvrCardCode(baseCardDto.getCode());
                            items2.add(gameCardItem);
                            CardDto cardDto2 = CardCacheManager.getInstance().buildCardDto(34, 1009, (GameCardDto) baseCardDto, items2, pageIndex, pageSize, i, false, j);
                            CardCacheManager.getInstance().setCardTraceId(cardDto2, traceId);
                            cards.add(cardDto2);
                        }
                        break;
                    case 1025:
                        CardDto cardDto3 = buildCardModel(3, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto3, traceId);
                        cards.add(cardDto3);
                        break;
                    case 1031:
                        CardDto cardDto4 = buildCardModel(36, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto4, traceId);
                        cards.add(cardDto4);
                        break;
                    case 1032:
                        // Rows of two with template 37; the helper appends to cards and sets the
                        // trace id itself, so its return value is not needed.
                        appendBatchedGameCards(2, baseCardDto, 37, code, currentCardPos, pageIndex, pageSize, i, traceId, cards);
                        break;
                    case 1033:
                        CardDto cardDto6 = buildCardModel(38, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto6, traceId);
                        cards.add(cardDto6);
                        break;
                    case 1035:
                        CardDto cardDto7 = buildCardModel(41, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto7, traceId);
                        cards.add(cardDto7);
                        break;
                    case 1036:
                        QGLog.debug("qg_card_list", " card code = " + 1036);
                        CardDto cardDto8 = buildCardModel(40, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto8, traceId);
                        cards.add(cardDto8);
                        break;
                    case 1037:
                        CardDto cardDto9 = buildCardModel(39, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto9, traceId);
                        // The 1037 card is also kept in CardPreloadManager as its cached card.
                        CardPreloadManager.getInstance(App.getInstance()).setCachedCard(cardDto9);
                        cards.add(cardDto9);
                        break;
                    case 1040:
                        CardDto cardDto11 = buildCardModel(46, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto11, traceId);
                        cards.add(cardDto11);
                        break;
                    case 1041:
                        CardDto cardDto12 = buildCardModel(44, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto12, traceId);
                        cards.add(cardDto12);
                        break;
                    case 1042:
                        // A 1042 card that is not a ContestCardDto adds nothing; a contest one is
                        // also set as the preload manager's top card.
                        if (baseCardDto instanceof ContestCardDto) {
                            CardDto cardDto13 = buildCardModel(43, baseCardDto, pageIndex, pageSize, i);
                            CardCacheManager.getInstance().setCardTraceId(cardDto13, traceId);
                            CardPreloadManager.getInstance(App.getInstance()).setTopCard(cardDto13);
                            cards.add(cardDto13);
                        }
                        break;
                    case 1043:
                        CardDto cardDto14 = buildCardModel(42, baseCardDto, pageIndex, pageSize, i);
                        CardCacheManager.getInstance().setCardTraceId(cardDto14, traceId);
                        cards.add(cardDto14);
                        break;
                    case 1044:
                        // keep only whole pages of showCount games
                        GameCardDto gameCardDto = (GameCardDto) baseCardDto;
                        List<GameDto> games2 = gameCardDto.getGames();
                        int perPage = gameCardDto.getShowCount();
                        if (games2 != null && games2.size() > 0 && games2.size() >= perPage) {
                            // Trimmed to whole pages of the show count: 10 games with show count 4
                            // keep the first 8. The trimmed list replaces the server card's own
                            // list before buildCardModel turns it into one category item with
                            // template 45.
                            List<GameDto> subItems = games2.subList(0, (games2.size() / perPage) * perPage);
                            gameCardDto.setGames(subItems);
                            CardDto cardDto16 = buildCardModel(45, gameCardDto, pageIndex, pageSize, i);
                            CardCacheManager.getInstance().setCardTraceId(cardDto16, traceId);
                            cards.add(cardDto16);
                            break;
                        } else {
                            break;
                        }
                    case 1050:
                        // drops the last game when the count is odd
                        GameCardDto gameCardDto2 = (GameCardDto) baseCardDto;
                        List<GameDto> games3 = gameCardDto2.getGames();
                        int count = games3.size();
                        if(count % 2 != 0) {
                            // The last game is removed from the list getGames returns, so 5 games
                            // become 4 and give two rows of template 35.
                            games3.remove(count - 1);
                        }

                        int count4 = 0;
                        for (int index = 0; index < games3.size(); index = index + 2) {
                            List<GameDto> subGames = new ArrayList<>();
                            if ((index + 1) < games3.size()) {
                                subGames = games3.subList(index, ((count4 + 1) * 2));
                            } else {
                                subGames = games3.subList(index, games3.size());
                            }
                            List<ResourceDto> items = new ArrayList<>();
                            for (int posInRow = 0; posInRow < subGames.size(); posInRow++) {
                                GameDto gameDto = subGames.get(posInRow);
                                GameResourceDto gameCardItem = new GameResourceDto();
                                GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                                gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                                ServiceLocatorHolder.get(GameStoreApi.class).insertGame(gameInfo);
                                gameInfo.setOdsId(gameDto.getOdsId());
                                gameCardItem.setGameInfo(gameInfo);
                                gameCardItem.setPageId(baseCardDto.getPageId() == null ? 0L : baseCardDto.getPageId().longValue());
                                gameCardItem.setCardId(baseCardDto.getCardId() == null ? 0L : baseCardDto.getCardId().longValue());
                                gameCardItem.setSrcPosInCard(count4 * 2 + posInRow);
                                gameCardItem.setCardPos(currentCardPos);
                                gameCardItem.setOdsId(gameDto.getOdsId());
                                gameCardItem.setSvrCardCode(baseCardDto.getCode());
                                items.add(gameCardItem);
                            }

                            CardDto cardDto15 = CardCacheManager.getInstance().buildCardDto(35, code, gameCardDto2, items, pageIndex, pageSize, i, count4 == 0, count4);
                            CardCacheManager.getInstance().setCardTraceId(cardDto15, traceId);
                            cards.add(cardDto15);
                            count4++;
                        }
                        break;
                    default:
                        break;
                }
                // Logged for every server card, including codes that produced no card.
                QGLog.debug("qg_card_list", " card dto = " + baseCardDto.toString() + " \n");
                QGLog.debug("qg_card_list", " =====================================================================================================================================================================\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cards;
    }

    @Override
    public void showToast(String keyword) {
        // Shows the text through ToastUtil with duration 0.
        ToastUtil.getInstance(App.getInstance()).show(keyword, 0);
    }

    @Override
    public void setReferId(String keyword) {
        // Module id is the fixed prefix followed by the keyword, so "x" gives "app#01#01x".
        String moduleId = "app#01#01" + keyword;
        StatManager.getInstance().setModuleId(moduleId);
    }

    @Override
    public boolean hasValidToken() {
        // Always false.
        return false;
    }

    @Override
    public void hideStatus(TextView errorView) {
        // Makes the view visible and shows the loading text in it.
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(App.getInstance().getResources().getString(R.string.loading));
    }

    @Override
    public void queryProfile(FutureCallback<GameInvitationBattleResult> callback) {
        // Delegates to BattleGameApi.requestBattleGameList with the callback.
        BattleGameApi.requestBattleGameList(callback);
    }

    @Override
    public void requestFriendGameList(String invitationId, FutureCallback<GameInvitationBattleResult> callback) {
        // Delegates to BattleGameApi.requestRecommendedGames with the invitation id.
        BattleGameApi.requestRecommendedGames(invitationId, callback);
    }

    @Override
    public int parseInt(String key) {
        int ret = 0;
        switch (key) {
            case "home_fragment_layout":
                ret = R.layout.home_fragment_layout;
                break;
            default:
                break;
        }
        return ret;
    }
    
    @Override
    public boolean registerCallback(String packageName, GamePreloadCallBack callback) throws RemoteException {
        // Removes the preload callback for the package and returns PreloadManager's result.
        return PreloadManager.getInstance().removePreloadCallback(packageName, callback);
    }
    
    @Override
    public int startCountDown(String pkgName, String versionCode, String preData,
            boolean isBackStage, GamePreloadCallBack callback) {
        // Starts a preload request through PreloadManager and returns its result unchanged.
        return PreloadManager.getInstance().requestPreload(pkgName, versionCode, preData, isBackStage, callback);
    }
    
    @Override
    public void stopCountDown(String eventId) throws RemoteException {
        // Opens the page named by the event id.
        QgNavigator.getInstance().openPage(App.getInstance(), eventId);
    }
    
    @Override
    public void reportEvent(String eventId, String pkgName, long duration) throws RemoteException{
        // Packs package name and duration into a Bundle and opens the page named by the event id
        // with those arguments.
        Bundle args = new Bundle();
        args.putString("pkg_name", pkgName);
        args.putLong("duration", duration);
        QgNavigator.getInstance().openPageWithArgs(App.getInstance(), eventId, args);
    }
    
}
