/*
 * Keeps the recently played card for the current user in an in-memory map, keyed by user id or,
 * when signed out, by a fixed key, and mirrors it to a local file through CardCacheManager. The
 * card is built from a server response in requestRecentPlayCard, read back from file in
 * initCacheFromLocal, or updated on the spot in addRecentGame. interceptCardList then inserts it
 * into a page's card list. userKey is shared state: getCache, putCache, initCacheFromLocal and the
 * login handler all rewrite it. Card changes are announced as UpdateRecentPlayCardEvent on the
 * event bus, while favorite icons reach java.util.Observable observers.
 */
package app.core;

import com.nearme.play.net.core.callback.ResponseCallback;

import android.text.TextUtils;

import com.heytap.instant.game.web.proto.card.GameCardDto;
import com.heytap.instant.game.web.proto.card.GameDto;
import com.heytap.instant.game.web.proto.card.GameRecentlyDto;
import com.heytap.instant.game.web.proto.common.Response;
import com.heytap.instant.game.web.proto.usergame.request.FavoriteListReq;
import com.heytap.instant.game.web.proto.usergame.request.FavoritePageReq;
import com.heytap.instant.game.web.proto.usergame.response.FavoritePageItem;
import com.heytap.instant.game.web.proto.usergame.response.FavoritePageRsp;
import com.heytap.instant.game.web.proto.usergame.response.UserGameFavoriteInfo;
import com.nearme.play.app.App;
import com.nearme.play.common.event.CodeMessageEvent;
import com.nearme.play.common.event.UpdateRecentPlayCardEvent;
import com.nearme.play.common.util.CardCacheManager;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.common.util.PrefHelper;
import com.nearme.play.log.QGLog;
import com.nearme.play.model.data.GameResourceDto;
import com.nearme.play.module.base.tab.TabManager;
import com.nearme.play.net.core.params.RequestParams;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observable observers are notified only from requestFavoriteIcons. Card changes go out on the
 * event bus instead.
 */
public class RecentPlayCardManager extends Observable {

    /**
     * These are values for the source argument of requestRecentPlayCard, which uses them only in
     * its log line. TRIGGER_LOGIN is 2.
     */
    public static int TRIGGER_CHECK_UP = 1;
    public static int TRIGGER_LOGIN = TRIGGER_CHECK_UP + 1;
    private static RecentPlayCardManager instance;
    /**
     * Holds recent-play cards keyed by user id or by the signed-out key. It is read and written
     * under this object's lock, including from the background file load and the addRecentGame
     * callback.
     */
    private final Map<String, CardDto> cacheMap = new HashMap<>();
    /**
     * Copied from every successful server response before the card type is checked.
     */
    public int aboveCode;
    /**
     * Until interceptCardList has run once, server responses fill the cache without posting
     * UpdateRecentPlayCardEvent.
     */
    public boolean notifyWhenReady = false;
    /**
     * Holds the key of the card treated as current. Its value depends on which of updateUserKey,
     * putCache, initCacheFromLocal or the login handler ran last.
     */
    private String userKey = "";
    public String lastUserId = "";
    /** Package of the game last started from the app. */
    public String currentPkgName = "";
    /**
     * Holds up to three favorite icons, filled from the end, so with fewer favorites the leading
     * slots are null.
     */
    private String mFavoriteIcons[] = new String[3];

    /**
     * Stores the time in ms of the last requestRecentPlayCard that was sent. Calls within 5000 ms
     * of it are dropped.
     */
    public long lastRequestTime = 0;

    /**
     * Registers on the event bus so that onUserLoginLsEvent receives events. unregisterEvents
     * undoes this.
     */
    public RecentPlayCardManager() {
        EventBusUtil.registerSafely(this);
    }

    /**
     * Builds the shared instance on the first call. The second null check inside the class lock
     * stops two threads that both saw null from each building one.
     */
    public static RecentPlayCardManager getInstance() {
        if (instance == null) {
            synchronized (RecentPlayCardManager.class) {
                if (instance == null) {
                    instance = new RecentPlayCardManager();
                }
            }
        }
        return instance;
    }

    // Flags the recently played games that are also in the favorites list.
    private static List<ItemKind> markFavoriteGames(List<ItemKind> games, List<UserGameFavoriteInfo> favorites) throws Exception {
        // Serves as the zip function in requestRecentlyPlayedGames. Every item must be a DtoItem,
        // or the cast throws and fails the zipped stream. Items are matched by package name, the
        // list is flagged in place and returned, and with no favorites it passes through
        // unchanged.
        if (favorites.size() > 0) {
            for (ItemKind item : games) {
                ItemKind.DtoItem gameItem = (ItemKind.DtoItem) item;
                for (UserGameFavoriteInfo info : favorites) {
                    if (info.getPackageName().equals(gameItem.getGameDto().getPkgName())) {
                        gameItem.setFavorite(true);
                    }
                }
            }
        }
        return games;
    }

    /**
     * Makes key the current user key, then replaces its entry. clearCache removes the entry under
     * this same key, so entries for other keys stay in the map.
     */
    private synchronized void putCache(String key, CardDto recentPlayCard) {
        try {
            userKey = key;
            clearCache();
            cacheMap.put(key, recentPlayCard);
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", " set Cache exception = " + e.toString());
        }
    }

    /**
     * Stamps each item with its index inside the card and with the card's position in the page.
     * For example, the third item of a card at position 4 gets srcPos 2 and cardPos 4. A null card
     * or null items do nothing.
     */
    public void setCardPositions(final CardDto cardInfo, int cardPos) {

        if (cardInfo == null) {
            return;
        }
        List<ResourceDto> items = cardInfo.getItems();
        if (items == null) {
            return;
        }
        for (int j = 0; j < items.size(); j++) {
            ResourceDto itemDto = items.get(j);
            itemDto.setSrcPosInCard(j);
            itemDto.setCardPos(cardPos);

        }
    }

    /**
     * Moves a started game to the front of the card cached under key, creating the card if it is
     * missing, then saves it to file and posts an update event. The game lookup is asynchronous
     * and the update runs on the main thread. Lookup errors are only logged.
     */
    public void addRecentGame(String key, String gameCode) {
        ServiceLocatorHolder.get(GameStoreApi.class).observeGame(gameCode).observeOn(SchedulerProvider.mainThread())
                .subscribe(gameInfo1 -> {
                    GameInfo gameInfo = GameDataConverter.copyGameInfo(gameInfo1);
                    GameResourceDto gameDto2 = new GameResourceDto();
                    gameDto2.setPageId(TabManager.Companion.getInstanceLazy().getFirstPageId());
                    gameDto2.setCardId(100013);
                    gameDto2.setOdsId("");
                    gameDto2.setDeliveryId("");
                    // 1005 is the same server card code that requestRecentPlayCard forces on
                    // server cards.
                    gameDto2.setSvrCardCode(1005);

                    gameInfo.setStatus("0");
                    gameInfo.setExtra("");
                    gameDto2.setGameInfo(gameInfo);
                    CardDto cardDto;
                    // Only the map read is done under the lock shared with the background loader
                    // in initCacheFromLocal.
                    synchronized (RecentPlayCardManager.this) {
                        cardDto = cacheMap.get(key);
                    }
                    if (cardDto != null) {
                        List<ResourceDto> items = cardDto.getItems();
                        // Removes an earlier entry for the same game id so the game appears only
                        // once. The break right after remove stops the index loop from walking the
                        // shifted list.
                        for (int i = 0; i < items.size(); i++) {
                            ResourceDto item = items.get(i);
                            if (item instanceof GameResourceDto) {
                                GameInfo itemGameInfo = ((GameResourceDto) item).getGameInfo();
                                if (itemGameInfo.getGameId().equals(gameInfo.getGameId())) {
                                    items.remove(item);
                                    QGLog.debug("qg_recent_play_card", " cache has the game " + itemGameInfo.getGameId());
                                    break;
                                }
                            }
                        }
                        items.add(0, gameDto2);
                        // Trims the list to the configured maximum. For example, with a maximum of
                        // 8, adding a ninth game cuts the last, oldest item.
                        items = items.size() > App.getSharedApp().getServiceRegistry().getRecentPlayMaxCount() ? items.subList(0, App.getSharedApp().getServiceRegistry().getRecentPlayMaxCount()) : items;
                        cardDto.setItems(items);
                        // The card object is already the one in the map, so only the file needs
                        // writing.
                        saveCacheToLocal(key, cardDto);
                    } else {
                        cardDto = new CardDto();
                        // Uses page index 1005, the same as server-built cards, so
                        // interceptCardList finds an existing card of this kind in a page list.
                        cardDto.setPageIndex(1005);
                        cardDto.setCardCode(CardCacheManager.getInstance().getCacheVersion());
                        cardDto.setMainTitle(App.getSharedApp().getServiceRegistry().getStringByName("common_tips_recent_play"));
                        cardDto.setStartTime(0);
                        List<ResourceDto> items = new ArrayList<>();
                        items.add(0, gameDto2);
                        cardDto.setItems(items);
                        // putCache also makes key the current userKey.
                        putCache(key, cardDto);
                        saveCacheToLocal(key, cardDto);
                    }
                    postRecentPlayChanged();

                }, throwable -> {
                    throwable.printStackTrace();
                    QGLog.error("qg_recent_play_card", "load gameInfo error:" + throwable.getMessage());
                });
    }

    /**
     * Inserts the current user's cached card into the given list in place and returns the same
     * result object. The card must hold more than two items, otherwise the list is left untouched.
     * A null or empty list is also left as is. Any exception is logged and the result returned
     * unchanged.
     */
    public CardListResult interceptCardList(final CardListResult cardListResult) {
        QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList start");
        // From now on, server responses post UpdateRecentPlayCardEvent.
        getInstance().notifyWhenReady = true;

        try {
            CardDto recentPlayCard = getInstance().getCache("checkUpdate");
            if (recentPlayCard != null && recentPlayCard.getItems() != null && recentPlayCard.getItems().size() > 2) {
                QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList has cache");
                // This configured position is used only when the list has no card with the same
                // page index.
                int cardPos = App.getSharedApp().getServiceRegistry().getRecentPlayCardPos();
                if (cardListResult == null || cardListResult.getCards() == null) {
                    QGLog.error("qg_recent_play_card", "checkIfInterceptCardList  cardListResult null");
                    return cardListResult;
                }
                List<CardDto> cards = cardListResult.getCards();
                int size = cards.size();
                if (size == 0) {
                    QGLog.error("qg_recent_play_card", " checkIfInterceptCardList card dtos size 0");
                    return cardListResult;
                } else {
                    QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList card dtos size = " + size + " card code = " + recentPlayCard.getPageIndex());
                    boolean hasReplaced = false;
                    long start = System.currentTimeMillis();
                    // The first card with the same page index is replaced at its position, and
                    // that position is stored in preferences. For example, cards [A, recent, B]
                    // give cardPos 1.
                    for (int i = 0; i < cards.size(); i++) {
                        CardDto tempCard = cards.get(i);
                        QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList SvrCode  :  " + tempCard.getPageIndex() + " code position : " + i);
                        if (tempCard.getPageIndex() == recentPlayCard.getPageIndex()) {
                            hasReplaced = true;
                            cardPos = i;
                            PrefHelper.setRecentPlayCardPos(App.getSharedApp(), i);
                            PrefHelper.setRecentPlayCardIndex(App.getSharedApp(), i);
                            QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList 原来存在最近在玩卡片" + cardPos);
                            break;
                        }
                    }
                    // Positions are stamped on the card before it goes into the list, so they
                    // match its final index.
                    recentPlayCard.setCardIndex(cardPos);
                    getInstance().setCardPositions(recentPlayCard, cardPos);
                    // Insert the recent play card, or replace the one already in the list
                    if (!hasReplaced) {
                        // If the configured position is beyond the list size, add throws and the
                        // catch below logs it, so the list is returned without the card.
                        cards.add(cardPos, recentPlayCard);
                    } else {
                        cards.set(cardPos, recentPlayCard);
                    }
                    QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList refresh replace recent play card " + cardPos);
                    long end = System.currentTimeMillis();
                    QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList cost time = " + (end - start));

                }
            } else {
                QGLog.debug("qg_recent_play_card", "checkIfInterceptCardList, no cache");
            }
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", "checkIfInterceptCardList e =" + e.toString());
        }
        return cardListResult;
    }

    /**
     * Drops only the entry under the current userKey.
     */
    public synchronized void clearCache() {
        try {
            cacheMap.remove(userKey);
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", " clear Cache exception = " + e.toString());
        }
    }

    public String getUserKey() {
        return userKey;
    }

    /**
     * Asks for the first favorites page with three entries. On success it fills mFavoriteIcons and
     * notifies observers. On error the icons keep their old values and nobody is notified.
     */
    public void requestFavoriteIcons() {
        FavoritePageReq param = new FavoritePageReq();
        param.setToken(UserAccountManager.getPlatformTokenOrNull());
        param.setPageNo(0);
        param.setSize(3);
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.setBody(param);
        HttpRequestUtil.httpPost(FavoriteUrls.getFavoritePageUrl(), builder.build(), Response.class, new ResponseCallback<Response>() {
                    @Override
                    public void onError(ResponseError error) {
                        QGLog.error("qg_recent_play_card", "MyCollectionList error" + error);
                    }

                    @Override
                    public void onSuccess(Response response) {
                        String retCode = response.getCode();
                        String retMsg = response.getMsg();
                        FavoritePageRsp ret = null;
                        if (response.getData() instanceof FavoritePageRsp) {
                            ret = (FavoritePageRsp) response.getData();
                        }
                        QGLog.debug("qg_recent_play_card", "MyCollectionList code=" + retCode + ", msg=" + retMsg + ", ret=" + ret
                                + ", getData = " + response.getData());
                        // A response without data or without a list clears all three slots.
                        if (ret == null || ret.getFavoriteList() == null) {
                            for (int i = 0; i < mFavoriteIcons.length; i++) {
                                mFavoriteIcons[i] = null;
                            }
                        } else {
                            List<FavoritePageItem> favoriteList = ret.getFavoriteList();
                            int len = favoriteList.size();
                            // Slots are filled from the end. For example, two favorites give
                            // [null, icon0, icon1], and three or more fill all slots from the
                            // first three.
                            if (len > 2) {
                                for (int i = 0; i < 3; i++) {
                                    mFavoriteIcons[i] = favoriteList.get(i).getIcon();
                                }
                            } else if (len > 1) {
                                mFavoriteIcons[0] = null;
                                mFavoriteIcons[1] = favoriteList.get(0).getIcon();
                                mFavoriteIcons[2] = favoriteList.get(1).getIcon();
                            } else if (len > 0) {
                                mFavoriteIcons[0] = null;
                                mFavoriteIcons[1] = null;
                                mFavoriteIcons[2] = favoriteList.get(0).getIcon();
                            } else {
                                mFavoriteIcons[0] = null;
                                mFavoriteIcons[1] = null;
                                mFavoriteIcons[2] = null;
                            }
                        }
                        // java.util.Observable sends nothing from notifyObservers unless
                        // setChanged was called first.
                        setChanged();
                        notifyObservers();
                    }
                }
        );
    }

    /**
     * Refreshes userKey from the login state before reading, so the result follows whoever is
     * logged in now, or the signed-out key. msg only labels the log line. Returns null when there
     * is no entry or an exception occurs.
     */
    public synchronized CardDto getCache(String msg) {
        try {
            updateUserKey();
            CardDto cardDto = cacheMap.get(userKey);
            QGLog.debug("qg_recent_play_card", msg + " get Recent Play Cache " + cardDto + " userKey = " + userKey);
            return cardDto;
        } catch (Exception e) {
            QGLog.error("qg_recent_play_card", " get Cache exception = " + e.toString());
        }

        return null;
    }

    /**
     * Sets userKey, drops its in-memory entry at once, and loads the file on StatTaskExecutor, so
     * getCache returns null for this user until the load ends. An empty id changes nothing.
     */
    synchronized public void initCacheFromLocal(String userId) {
        if (TextUtils.isEmpty(userId)) {
            QGLog.debug("qg_recent_play_card", "get Recent Play card From Local File userId NULL ");
            return;
        }
        userKey = userId;
        clearCache();
        StatTaskExecutor.execute(() -> {
            CardDto card = CardCacheManager.getInstance().loadCardDtoFromFile(
                    EncryptUtils.md5(String.format(CardCacheManager.getInstance().getCacheChannel(), userId)));
            if (card != null) {
                synchronized (RecentPlayCardManager.this) {
                    // Stores the card under the captured userId, not the current userKey, so a key
                    // change during the load doesn't redirect the card.
                    cacheMap.put(userId, card);
                }
                QGLog.debug("qg_recent_play_card", "get Recent Play card From Local File init Cache Success ");
            } else {
                QGLog.debug("qg_recent_play_card", "get Recent Play card From Local File no cache ");
            }

        });
    }

    /**
     * Acts only on codes 7 and 12, and only when a UserService is registered. Code 7 requests the
     * card for the logged-in user. Code 12 switches to the signed-out key, starts its file load
     * and posts an update at once, before that load has finished.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginLsEvent(CodeMessageEvent event) {
        if (ServiceLocatorHolder.get(UserService.class) != null) {
            if (event.getCode() == 7) {
                updateUserKey();
                QGLog.debug("checkIfInterceptCardList", "from=>onUserLoginLsEvent");
                // This request passes through the 5-second throttle in requestRecentPlayCard, so
                // it may be dropped.
                getInstance().requestRecentPlayCard(ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId(), UserAccountManager.getPlatformTokenOrNull(), TRIGGER_LOGIN);
            }else if (event.getCode() == 12){
                userKey = "Oversea_challengeGame_Key";
                initCacheFromLocal(userKey);
                postRecentPlayChanged();
            }
        }
    }


    /**
     * Reads the recent-play card of the current user (the logged-in one, else the fixed key) from
     * its local file again.
     */
    public void reload() {
        // Must run before the load so the file read matches the current login state.
        updateUserKey();
        initCacheFromLocal(userKey);
    }

    public void postRecentPlayChanged() {
        EventBusUtil.post(new UpdateRecentPlayCardEvent());
    }

    public void unregisterEvents() {
        EventBusUtil.unregister(this);
    }

    /**
     * When logged in with a UserService present, the key is the user's id. Otherwise every
     * signed-out session shares the fixed key.
     */
    public void updateUserKey() {
        if (UserAccountManager.isPlatformLoggedIn() && ServiceLocatorHolder.get(UserService.class) != null) {
            userKey = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId();
        } else {
            userKey = "Oversea_challengeGame_Key";
        }
    }

    /**
     * Fetches the recent games from the server and turns them into a CardDto that is cached and
     * saved under userId. A call within 5000 ms of the last one sent returns at once: calls at t=0
     * and t=3000 ms send only the first, while a call at t=6000 ms goes out. The time is stored
     * before sending, so a failed request still blocks calls for 5 s.
     */
    public void requestRecentPlayCard(String userId, String platToken, int source) {
        // The token is only logged as *** when present.
        QGLog.debug("qg_recent_play_card",
                "[requestRecentPlayCard] " + (source == TRIGGER_CHECK_UP ? " check up" : " websocketLogin callback")
                        + "| usrKey = " + userId + " platToken =" + (TextUtils.isEmpty(platToken) ? "" : "***")
                        + " isAutoLogin = " + App.getSharedApp().networkReady);
        long curr = System.currentTimeMillis();
        if (curr - lastRequestTime < 5000) {
            QGLog.debug("qg_recent_play_card", " requestRecentPlayCard aborted by short dur time " + source);
            return;
        } else {
            lastRequestTime = curr;
        }
        RequestParams.Builder builder = new RequestParams.Builder();
        builder.addString("token", platToken);
        final ResponseCallback<Response> responseCallback = new ResponseCallback<Response>() {
            @Override
            public void onSuccess(Response response) {
                String retCode = response.getCode();
                String retMsg = response.getMsg();
                // The request info text serves as the jump URL of the card and as the trace id of
                // every item.
                String jumpUrl = getRequestInfo().getText();
                QGLog.debug("qg_recent_play_card", "requestRecentPlayCard svr rsp retCode = " + retCode + " retMsg =" + retMsg);
                try {
                    GameRecentlyDto gameRecentlyDto = (GameRecentlyDto) response.getData();
                    if (gameRecentlyDto != null && gameRecentlyDto.getBaseCardDto() != null) {
                        QGLog.debug("qg_recent_play_card", gameRecentlyDto.getBaseCardDto().toString());
                        final GamePageRepository repository = GamePageRepository.getInstance(App.getSharedApp());
                        CardDto cardDto = new CardDto();
                        cardDto.setJumpUrl(jumpUrl);
                        aboveCode = gameRecentlyDto.getAboveCode();
                        Object baseCardDto = gameRecentlyDto.getBaseCardDto();
                        if (baseCardDto instanceof GameCardDto) {
                            GameCardDto gameCardDto = (GameCardDto) baseCardDto;
                            // Forcing code 1005 gives the card page index 1005, the value
                            // interceptCardList matches on.
                            gameCardDto.setCode(1005);
                            List<GameDto> games = gameCardDto.getGames();
                            List<ResourceDto> gameDto2s = new ArrayList<>();
                            for (int i = 0; i < games.size(); i++) {
                                GameDto gameDto = games.get(i);
                                GameInfo gameInfo = GameDataConverter.toGameInfoFromDto(gameDto);
                                gameInfo.setRoleIconPicUrl(gameDto.getRoleIconPicUrl());
                                // Each game info is also saved to the repository, not only placed
                                // in the card.
                                repository.saveGameInfo(gameInfo, true);
                                GameResourceDto gameDto2 = new GameResourceDto();
                                gameDto2.setGameInfo(gameInfo);
                                CommonUtils.onGameCardBind(gameCardDto, gameDto2, null);
                                // Missing page and card ids become 0, here and on the card below.
                                gameDto2.setPageId(gameCardDto.getPageId() == null ? 0 : gameCardDto.getPageId());
                                gameDto2.setCardId(gameCardDto.getCardId() == null ? 0 : gameCardDto.getCardId());
                                gameDto2.setOdsId(gameDto.getOdsId());
                                gameDto2.setSvrCardCode(gameCardDto.getCode());
                                gameDto2.setTraceId(jumpUrl);
                                gameDto2.setDeliveryId(gameDto.getDeliveryId());
                                gameDto2s.add(gameDto2);
                            }
                            cardDto.setCardCode(CardCacheManager.getInstance().getCacheVersion());
                            cardDto.setPageIndex(gameCardDto.getCode());
                            cardDto.setName(gameCardDto.getBackgroundPicUrl());
                            cardDto.setMainTitle(gameCardDto.getTitle());
                            cardDto.setSubTitle(gameCardDto.getSubTitle());
                            cardDto.setLeftIcon(gameCardDto.getLeftIcon());
                            cardDto.setRightIcon(gameCardDto.getRightIcon());
                            CommonUtils.onGameCardBind(gameCardDto, null, cardDto);
                            cardDto.setHeaderAction(App.getSharedApp().getServiceRegistry().getCountry());
                            cardDto.setPageId(gameCardDto.getPageId() == null ? 0 : gameCardDto.getPageId());
                            cardDto.setCardId(gameCardDto.getCardId() == null ? 0 : gameCardDto.getCardId());
                            cardDto.setOdsId(gameCardDto.getOdsId());
                            // Trimmed to the configured maximum, as in addRecentGame.
                            cardDto.setItems(gameDto2s.size() > App.getSharedApp().getServiceRegistry().getRecentPlayMaxCount()
                                    ? gameDto2s.subList(0, App.getSharedApp().getServiceRegistry().getRecentPlayMaxCount())
                                    : gameDto2s);
                            cardDto.setJumpUrl(getRequestInfo().getText());
                            // putCache also switches userKey to userId.
                            putCache(userId, cardDto);
                            saveCacheToLocal(userId, cardDto);
                            // Before interceptCardList has run once, the new card is cached
                            // without any event.
                            if (notifyWhenReady) {
                                QGLog.debug("qg_recent_play_card", "requestRecentPlayCard rsp ready to notify ");
                                postRecentPlayChanged();
                            } else {
                                QGLog.debug("qg_recent_play_card", "requestRecentPlayCard rsp  not ready  ");
                            }
                        } else {
                            QGLog.error("qg_recent_play_card", "requestRecentPlayCard not GameCardDto " + baseCardDto);
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as a ClassCastException when the data isn't a
                    // GameRecentlyDto, is logged with one line per stack frame.
                    for (StackTraceElement element : e.getStackTrace()) {
                        QGLog.error("qg_recent_play_card", "requestRecentPlayCard exception = " + element.toString());
                    }

                }

            }

            @Override
            public void onError(ResponseError error) {
                QGLog.error("qg_recent_play_card", "requestRecentPlayCard fail :" + error.message);
            }
        };
        HttpRequestUtil.httpGet(GameApiUrls.getRecentGameListUrl(), builder.build(),
                Response.class, responseCallback);
    }

    /**
     * Sends the recent-games GET and the all-favorites POST, then zips one result from each
     * through markFavoriteGames. The listener receives the recent list with favorites flagged, on
     * the main thread, with an empty jump URL. An error from either stream goes to onFailed.
     */
    public void requestRecentlyPlayedGames(final RecentPlayListener listener) {
        QGLog.debug("qg_recent_play_card", "----------->requestRecentlyPlayedGames！！！");
        io.reactivex.Observable<List<ItemKind>> upload = io.reactivex.Observable.zip(io.reactivex.Observable.create(emitter -> {
            RequestParams.Builder builder = new RequestParams.Builder();
            builder.addString("token", UserAccountManager.getPlatformTokenOrNull());
            HttpRequestUtil.httpGet(GameApiUrls.getRecentGameListUrl(), builder.build(), Response.class, new RecentGamesCallback(this, listener, emitter));
        }), io.reactivex.Observable.create(emitter -> {
            RequestParams.Builder builder = new RequestParams.Builder();
            FavoriteListReq param = new FavoriteListReq();
            param.setToken(UserAccountManager.getPlatformTokenOrNull());
            builder.setBody(param);
            HttpRequestUtil.httpPost(FavoriteUrls.getFavoriteAllUrl(), builder.build(), Response.class, new LikedGamesCallback(this, emitter));
        }), RecentPlayCardManager::markFavoriteGames);
        // subscribeOn puts both create blocks, and so the two request calls, on the io scheduler.
        upload.subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread())
                .subscribe(data -> {
                    if (listener != null) {
                        listener.onSuccess(data, "");
                    }
                }, throwable -> {
                    QGLog.error("qg_recent_play_card", throwable.toString());
                    if (listener != null) {
                        listener.onFailed();
                    }
                });
    }

    /**
     * Copies the listed fields into a new CardDto and saves it under the cache-channel format
     * filled with userId. Only these fields reach the file. Being synchronized, it shares this
     * object's lock with the cache methods.
     */
    synchronized public void saveCacheToLocal(final String userId, final CardDto cardDto) {
        CardDto card = new CardDto();
        card.setCardCode(cardDto.getCardCode());
        card.setPageIndex(cardDto.getPageIndex());
        card.setCardIndex(cardDto.getCardIndex());
        card.setName(cardDto.getName());
        card.setHeaderAction(cardDto.getHeaderAction());
        card.setMainTitle(cardDto.getMainTitle());
        card.setLeftIcon(cardDto.getLeftIcon());
        card.setSubTitle(cardDto.getSubTitle());
        card.setRightIcon(cardDto.getRightIcon());
        card.setItems(cardDto.getItems());
        card.setExtras(cardDto.getExtras());
        card.setCurPage(cardDto.getCurPage());
        card.setPageId(cardDto.getPageId());
        card.setCardId(cardDto.getCardId());
        card.setOdsId(cardDto.getOdsId());
        card.setJumpUrl(cardDto.getJumpUrl());
        card.setStartTime(cardDto.getStartTime());
        card.setEndTime(cardDto.getEndTime());
        card.setMaxVisibleMs(cardDto.getMaxVisibleMs());
        card.setMinVisibleMs(cardDto.getMinVisibleMs());
        CardCacheManager.getInstance().saveCardDto(String.format(CardCacheManager.getInstance().getCacheChannel(), userId), card);
    }

    /**
     * Receives the result of requestRecentlyPlayedGames on the main thread.
     */
    public interface RecentPlayListener {
        void onFailed();

        void onSuccess(List<ItemKind> list, String jumpUrl);
    }
}
