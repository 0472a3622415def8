/*
 * Keeps an in-memory cache of game invitations keyed by invitation id, persists them through the
 * invitation repository, and reports each state change both as an integer code to the state
 * notifier and as a GameInvitationStateEvent. init must run first: it wires the services and
 * registers a listener on the invite channel, and that listener feeds onInvitationUpdate, which
 * creates cached entries or changes their state. syncInvitations adds entries restored by
 * loadInvitations from the database. Accept, reject and cancel only send a status request for a
 * cached id and change no local state. Two RxJava timers, tracked in expireTimers, turn an
 * accepted invitation that gets no answer into a follow-up state and drop it from the cache.
 */
package com.nearme.play.common.model.business.impl;

import app.core.ConversationDao;
import app.core.GameInfo;
import app.core.GameInviteApi;
import app.core.GameInvitationRepository;
import app.core.GameStoreApi;
import app.core.MessageStore;
import app.core.QuickGamePaths;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.SelectionView;
import app.core.RepositoryLocator;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.content.Context;

import com.heytap.game.instant.platform.proto.common.GameInfoDtoP;
import com.heytap.game.instant.platform.proto.common.InviteMatchRspCodeEnum;
import com.heytap.game.instant.platform.proto.common.InviteMatchRspDtoP;
import com.heytap.game.instant.platform.proto.common.InviteUserInfoP;
import com.heytap.game.instant.platform.proto.request.ChangeInviteStatusReq;
import com.nearme.play.common.event.GameInvitationStateEvent;
import com.nearme.play.common.model.data.entity.GameInvitation;
import com.nearme.play.common.model.data.entity.GameInvitationWrap;
import com.nearme.play.common.model.data.entity.User;
import com.nearme.play.common.model.data.enumerate.GameInvitationState;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.GameDataConverter;
import com.nearme.play.log.QGLog;
import com.nearme.play.module.im.ImStatUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GameInvitationBusiness implements ConversationDao {
    /**
     * These four services, and inviteChannel further down, stay null until init runs.
     */
    private GameInvitationRepository invitationDao;
    private UserService userManager;
    private StringCallbackHandler platformService;
    private MessageStore invitationStateNotifier;

    /**
     * Holds the id of the latest invitation with invitationType 0 that reached SelfAccepted or
     * OpponentAccepted.
     */
    private String acceptedInvitationId;

    /**
     * Cache of live invitations by id. Entries are added by onInvitationUpdate and syncInvitations
     * and removed when a timer fires.
     */
    private final Map<String, GameInvitation> invitations = new HashMap<>();
    /**
     * Holds one Disposable per invitation id, from startExpireTimer or startTimeoutTimer. A timer
     * removes its own entry when it fires, and stopTimer disposes and removes it.
     */
    private final Map<String, Disposable> expireTimers = new HashMap<>();
    //record whether the invitation is in cancel state
    private final List<String> cancelPendingIds = new ArrayList<>();

    /***
     * 将数据库取得的未过期邀约同步到本地缓存中
     * 对方已接受的邀约会启动一个计时器
     * 计时时间为过期时间到当前时间的时间差
     * 超时后进行处理
     **/
    private void syncInvitations(List<GameInvitation> data) {
        GameInvitationState state;
        // Only restored invitations in OpponentAccepted are cached and timed; every other restored
        // state is skipped. For each cached one, the switch below therefore yields 8.
        for (GameInvitation invitation : data) {
            state = invitation.getInventoryState();
            //===区分状态以触发不同结果===
            if (state == GameInvitationState.OpponentAccepted) {
                invitations.put(invitation.getInvitationId(), invitation);
                // The delay is the stored local expire time minus now, so a restored invitation
                // keeps only the time it had left.
                startExpireTimer(invitation);
                int rstState = 0;
                switch (state) {
                    case SelfAccepted:
                        rstState = 4;
                        break;
                    case SelfRejected:
                        rstState = 9;
                        break;
                    case SelfCanceled:
                        rstState = 7;
                        break;
                    case SelfNotResponse:
                        rstState = 10;
                        break;
                    case OpponentAccepted:
                        rstState = 8;
                        break;
                    case OpponentRejected:
                        rstState = 5;
                        break;
                    case OpponentCanceled:
                        rstState = 11;
                        break;
                    case OpponentNotResponse:
                        rstState = 6;
                        break;
                    case BothReady:
                        rstState = 20;
                        break;
                }

                invitationStateNotifier.notifyStateChanged(invitation.getInvitationId(), rstState);
            }
        }
    }

    /***
     * 启动一个倒计时器
     **/
    private void startExpireTimer(GameInvitation invitation) {
        QGLog.debug("APP_PLAY", "启动邀约计时器 " + invitation.getInvitationId());
        //将邀约放入超过期自动删除的计时器中
        final String invitationId = invitation.getInvitationId();
        // The delay is the local expire time minus now; for example, an expire time 20000 ms after
        // now gives a 20000 ms delay. RxJava clamps a negative delay to zero, so an invitation
        // already past its time fires at once. The callback runs on the main thread, where the
        // cache maps are touched.
        Disposable disposable = Observable.timer(invitation.getLocalExpireTime().getTime() - new Date().getTime(), TimeUnit.MILLISECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    QGLog.debug("APP_PLAY", "邀约计时器到期 " + invitationId);
                    // The entry is dropped first, so the stopTimer reached through
                    // onInvitationUpdate finds nothing to dispose.
                    if (expireTimers.containsKey(invitationId)) {
                        expireTimers.remove(invitationId);
                    }
                    if (invitations.containsKey(invitationId)) {
                        GameInvitation invitation1 = invitations.get(invitationId);
                        GameInvitationState rstState = null;
                        // An unanswered SelfAccepted becomes OpponentNotResponse, and an
                        // unanswered OpponentAccepted becomes SelfNotResponse. Any other state
                        // gets no update but is still removed from the cache below.
                        if (invitation1.getInventoryState() == GameInvitationState.SelfAccepted) {
                            rstState = GameInvitationState.OpponentNotResponse;
                        } else if (invitation1.getInventoryState() == GameInvitationState.OpponentAccepted) {
                            rstState = GameInvitationState.SelfNotResponse;
                        }

                        GameStoreApi gameStoreBusiness = ServiceLocatorHolder.get(GameStoreApi.class);
                        if (rstState != null) {
                            // The entry is cached, so onInvitationUpdate changes its state in
                            // place, saves it and notifies. The gameInfo comes from the game store
                            // and may be null, in which case no event is posted.
                            onInvitationUpdate(invitationId, gameStoreBusiness.findGameById(invitation1.getGameId()), invitation1.getOpponentId(), rstState, invitation1.getSituation(), null, false);
                            QGLog.debug("ccc","邀约定时器到期");
                        }
                        //删除无效的邀请
                        invitations.remove(invitation1.getInvitationId());
                    } else {
                        QGLog.error("APP_PLAY", "倒计时到期时找不到邀约Id" + invitationId);
                    }
                }, throwable -> {
                    // On a timer error the entry is disposed and removed, but the invitation stays
                    // cached with no timer.
                    QGLog.error("APP_PLAY", throwable.toString());
                    if (expireTimers.containsKey(invitationId)) {
                        expireTimers.get(invitationId).dispose();
                        expireTimers.remove(invitationId);
                    }
                });
        // The disposable is stored under the invitation id; a later timer for the same id replaces
        // this map entry.
        expireTimers.put(invitation.getInvitationId(), disposable);
    }


    /**
     * Turns an invite-match response into a GameInvitationWrap, or returns null when the response
     * code is present and not OK.
     */
    public static GameInvitationWrap toInviteInfo(InviteMatchRspDtoP rsp) {
        // A null code is treated like OK, and parsing continues.
        Integer code = rsp.getCode();

        if (code != null && !rsp.getCode().equals(InviteMatchRspCodeEnum.OK.getCode())) {
            // For a missing game, its id is handed to SelectionView.setIds. Any exception there is
            // printed and swallowed, and null is still returned.
            if (rsp.getCode().equals(InviteMatchRspCodeEnum.GAME_NOT_EXSIT.getCode())) {

                try {
                    String gameid = rsp.getGameInfoDtoP().getGameID();
                    List<String> gameIds = new ArrayList<>();
                    gameIds.add(gameid);
                    ServiceLocatorHolder.get(SelectionView.class).setIds(gameIds);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        String roomId;
        GameInfo gameInfo;
        List<InviteUserInfoP> userInfos;
        GameInvitationState state;
        String inviterId = "";

        roomId = rsp.getBattleID();
        GameInfoDtoP gameInfoDtoP = rsp.getGameInfoDtoP();
        gameInfo = null;
        if (gameInfoDtoP != null) {
            gameInfo = GameDataConverter.toGameInfoFromProto(gameInfoDtoP);
        }

        userInfos = rsp.getUserInfoList();
        String selfId = ServiceLocatorHolder.get(UserService.class).getUser().getId();

        boolean isReady = true;
        String opponentStatusCode = null;
        String selfStatusCode = null;

        // Each entry whose uid is not the current user overwrites opponentStatusCode and
        // inviterId, so with several such entries the last one wins. isReady stays true only while
        // every status seen equals "2000".
        for (InviteUserInfoP info : userInfos) {
            if (!info.getUid().equals(selfId)) {
                opponentStatusCode = info.getStatus();

                inviterId = info.getUid();
            } else {
                selfStatusCode = info.getStatus();
            }

            if (isReady && info.getStatus().equals("2000")) {
                isReady = true;
            } else {
                isReady = false;
            }
        }

        // States are checked in priority order: empty list, all ready, then "2002", "2003" and
        // "2000", self before opponent in each pair. These are the same strings that reject,
        // cancel and accept send. Example: self "2000" and opponent "2002" make isReady false and
        // give OpponentRejected. Past the first two checks, selfStatusCode is dereferenced, so a
        // self entry must exist; an opponent entry is needed whenever self is not "2002".
        if (userInfos.size() == 0) {
            state = GameInvitationState.Error;
        } else if (isReady) {
            state = GameInvitationState.BothReady;
        } else if (selfStatusCode.equals("2002")) {
            state = GameInvitationState.SelfRejected;
        } else if (opponentStatusCode.equals("2002")) {
            state = GameInvitationState.OpponentRejected;
        } else if (selfStatusCode.equals("2003")) {
            state = GameInvitationState.SelfCanceled;
        } else if (opponentStatusCode.equals("2003")) {
            state = GameInvitationState.OpponentCanceled;
        } else if (selfStatusCode.equals("2000")) {
            state = GameInvitationState.SelfAccepted;
        } else if (opponentStatusCode.equals("2000")) {
            state = GameInvitationState.OpponentAccepted;
        } else {
            state = GameInvitationState.Error;
        }
        GameInvitationWrap gameInfoWrap = new GameInvitationWrap();
        gameInfoWrap.setGameInfo(gameInfo);
        // the listener's first value names the invitation (its battle id, as 10054 names it back),
        // its third the other player (uid2 of the stat, the opponent the result screen checks)
        gameInfoWrap.setInviteId(inviterId);
        // setInviterNickName receives roomId, the response's battle id.
        gameInfoWrap.setInviterNickName(roomId);
        gameInfoWrap.setState(state);

        return gameInfoWrap;
    }

    /***
     * 启动一个倒计时器
     **/
    private void startTimeoutTimer(GameInvitation invitation) {
        QGLog.debug("APP_PLAY", "启动邀约计时器 " + invitation.getInvitationId());
        //将邀约放入超过期自动删除的计时器中

        final String invitationId = invitation.getInvitationId();
        // Unlike startExpireTimer, the delay is a fixed 32 seconds and ignores the stored expire
        // time. It equals the 32 * 1000 ms default expire time set in onInvitationUpdate.
        Disposable disposable = Observable.timer(32, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(aLong -> {
                    QGLog.debug("APP_PLAY", "邀约计时器到期 " + invitationId);
                    if (expireTimers.containsKey(invitationId)) {
                        expireTimers.remove(invitationId);
                    }
                    if (invitations.containsKey(invitationId)) {
                        GameInvitation invitation1 = invitations.get(invitationId);
                        GameInvitationState rstState = null;
                        if (invitation1.getInventoryState() == GameInvitationState.SelfAccepted) {
                            rstState = GameInvitationState.OpponentNotResponse;
                        } else if (invitation1.getInventoryState() == GameInvitationState.OpponentAccepted) {
                            // An OpponentAccepted invitation marked through markCancelPending
                            // becomes OpponentCanceled instead of SelfNotResponse, and one pending
                            // mark is consumed.
                            if (cancelPendingIds.contains(invitationId)) {
                                cancelPendingIds.remove(invitationId);
                                rstState = GameInvitationState.OpponentCanceled;
                            } else {
                                rstState = GameInvitationState.SelfNotResponse;
                            }
                        }

                        GameStoreApi gameStoreBusiness = ServiceLocatorHolder.get(GameStoreApi.class);
                        if (rstState != null) {
                            // As in startExpireTimer, the cached entry is updated, saved and
                            // notified before it is removed below.
                            onInvitationUpdate(invitationId, gameStoreBusiness.findGameById(invitation1.getGameId()), invitation1.getOpponentId(), rstState, invitation1.getSituation(), null, false);
                        }
                        //删除无效的邀请
                        invitations.remove(invitation1.getInvitationId());
                    } else {
                        QGLog.error("APP_PLAY", "倒计时到期时找不到邀约Id" + invitationId);
                    }
                }, throwable -> {
                    QGLog.error("APP_PLAY", throwable.toString());
                    if (expireTimers.containsKey(invitationId)) {
                        expireTimers.get(invitationId).dispose();
                        expireTimers.remove(invitationId);
                    }
                });
        expireTimers.put(invitation.getInvitationId(), disposable);
    }

    /**
     * Disposes and unregisters the invitation's timer if one exists; with no timer it only logs.
     */
    private void stopTimer(GameInvitation invitation) {
        QGLog.debug("APP_PLAY", "停止邀约计时器 " + invitation.getInvitationId());
        if (expireTimers.containsKey(invitation.getInvitationId())) {
            expireTimers.get(invitation.getInvitationId()).dispose();
            expireTimers.remove(invitation.getInvitationId());
        }
    }

    public String getAcceptedInvitationId() {
        return acceptedInvitationId;
    }

    @Override
    public boolean isSlotFree(String gameId, String inviterNickName, int invitationType) {
        if(invitationType==0){
            return true;
        }
        for (GameInvitation invitation : invitations.values()) {
            if (invitation.getGameId().equals(inviterNickName) &&
                    invitation.getOpponentId().equals(gameId) &&
                    invitation.getSituation() == 1 &&
                    invitation.getInventoryState() == GameInvitationState.SelfAccepted) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void acceptInvitation(String invitationId) {

        // A cached invitation already in SelfRejected is not accepted. An unknown id falls through
        // and is then dropped by changeInviteStatus.
        if (invitations.containsKey(invitationId)) {
            GameInvitation invitation = invitations.get(invitationId);
            if (invitation.getInventoryState() == GameInvitationState.SelfRejected) {
                return;
            }
        }
        changeInviteStatus(invitationId, "2000");
    }

    @SuppressLint("CheckResult")
    @Override
    public void rejectInvitation(String invitationId) {
        // Sends "2002" without the SelfRejected check that acceptInvitation makes.
        changeInviteStatus(invitationId, "2002");
    }

    @Override
    public void markCancelPending(String invitationId, boolean isProcessing) {
        // The list allows duplicates, and List.remove drops only one occurrence, so two true calls
        // need two false calls to clear the mark. startTimeoutTimer also consumes one mark when it
        // fires.
        if (isProcessing) {
            cancelPendingIds.add(invitationId);
        } else {
            if (cancelPendingIds.contains(invitationId)) {
                cancelPendingIds.remove(invitationId);
            }
        }
    }

    @Override
    public void sendInviteNotify(String roomid, String uid, int invitationType, String prolongedTime) {
        // sendInviteNotify and sendInviteQuiet differ only in the last flag passed to
        // sendInviteWithFlag; here it is true.
        inviteChannel.sendInviteWithFlag(roomid, uid, invitationType, prolongedTime, true);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInvitationUpdate(String invitationId, GameInfo gameInfo, String gameId, GameInvitationState state, Integer invitationType, Date expireTime, boolean isExtended) {
        QGLog.debug("APP_PLAY", "GameInvitationBusiness.onInvitationUpdate");
        // invitationType is unboxed here, so it must not be null. acceptedInvitationId changes
        // only for type 0 accepted states.
        if (invitationType == 0 && (state == GameInvitationState.SelfAccepted || state == GameInvitationState.OpponentAccepted)) {
            this.acceptedInvitationId = invitationId;
        }

        GameInvitation invitation = null;
        // A known id only changes state: accepted states keep the running timer, and any other
        // state stops it.
        if (invitations.containsKey(invitationId)) {
            invitation = invitations.get(invitationId);
            invitation.setInventoryState(state);
            if (state == GameInvitationState.SelfAccepted || state == GameInvitationState.OpponentAccepted) {

            } else {
                stopTimer(invitation);
            }
        } else if (gameInfo != null) {
            Date now = new Date();
            long duration = 32l * 1000l;
            invitation = new GameInvitation();
            invitation.setInvitationId(invitationId);
            invitation.setAuthorId("");
            invitation.setTime(now);
            // Example: with isExtended and an expireTime 10000 ms ahead, the local expire time is
            // that plus 4000 ms, so 14000 ms ahead. An expireTime that is not in the future sets
            // no expire time. Without isExtended or expireTime, it is now plus 32000 ms.
            if (expireTime != null && isExtended) {
                if ((expireTime.getTime() - now.getTime()) > 0)
                    invitation.setLocalExpireTime(new Date(expireTime.getTime() + 4 * 1000l));
            } else
                invitation.setLocalExpireTime(new Date(now.getTime() + duration));
            invitation.setInventoryState(state);
            invitation.setGameId(gameInfo.getGameId());

            // The gameId parameter is stored as the opponent id.
            invitation.setOpponentId(gameId);

            invitation.setSituation(invitationType);
            invitation.setSelfId(userManager.getUser().getId());
            invitations.put(invitationId, invitation);

            // New accepted invitations get the fixed 32 second timer, not one based on the local
            // expire time.
            if (state == GameInvitationState.SelfAccepted || state == GameInvitationState.OpponentAccepted) {
                startTimeoutTimer(invitation);
            }
        }
        // Maps the state to the integer code sent to the notifier. A state not listed, such as
        // Error, sends 0.
        int rstState = 0;
        switch (state) {
            case SelfAccepted:
                rstState = 4;
                break;
            case SelfRejected:
                rstState = 9;
                break;
            case SelfCanceled:
                rstState = 7;
                break;
            case SelfNotResponse:
                rstState = 10;
                break;
            case OpponentAccepted:
                rstState = 8;
                break;
            case OpponentRejected:
                rstState = 5;
                break;
            case OpponentCanceled:
                rstState = 11;
                break;
            case OpponentNotResponse:
                rstState = 6;
                break;
            case BothReady:
                rstState = 20;
                break;
        }
        ImStatUtil.setCurrentGame(gameInfo);
        // Notifying and saving happen on every call, while the event below is posted only when
        // gameInfo is present.
        invitationStateNotifier.notifyStateChanged(invitationId, rstState);

        invitationDao.saveInvitation(invitation);

        if (gameInfo != null) {
            EventBusUtil.post(new GameInvitationStateEvent(invitationId, gameInfo.getGameId(), gameId
                    , state, invitationType));
        }
    }

    /**
     * Invite module taken from platformService in init. It carries status requests and invite
     * sends, and it feeds the update listener.
     */
    private GameInviteApi inviteChannel;

    @SuppressLint("CheckResult")
    public void changeInviteStatus(String invitationId, String rstCode) {
        // Requests go out only for cached ids. Each request carries the status code with the
        // locale region tag and platform version.
        if (!invitations.containsKey(invitationId)) {
            QGLog.debug("APP_PLAY", "邀约不存在:" + invitationId);
            return;
        }

        ChangeInviteStatusReq req = new ChangeInviteStatusReq();

        req.setInvitationId(invitationId);
        req.setStatus(rstCode);
        req.setRegion(QuickGamePaths.Region.LOCALE_TAG);
        req.setPlatCode(CommonUtils.getPlatformVersion());

        inviteChannel.changeInviteStatus(req);
    }


    @Override
    public void cancelSelfAcceptedInvitations() {
        // Sends one "2003" request per cached SelfAccepted invitation; the cache itself is not
        // changed while iterating.
        for (GameInvitation invitation : invitations.values()) {
            if (invitation.getInventoryState() == GameInvitationState.SelfAccepted) {
                cancelInvitation(invitation.getInvitationId());
            }
        }
    }

    @Override
    public void init(Context context) {
        // Order matters: platformService must be set before inviteChannel is taken from it. The
        // listener is registered last, after the repository, user service and notifier that
        // onInvitationUpdate uses.
        invitationDao = RepositoryLocator.getService(GameInvitationRepository.class);
        userManager = ServiceLocatorHolder.get(UserService.class);
        this.platformService = ServiceLocatorHolder.get(StringCallbackHandler.class);
        this.invitationStateNotifier = ServiceLocatorHolder.get(MessageStore.class);
        this.inviteChannel = this.platformService.getModule(GameInviteApi.class);
        inviteChannel.queryInvitations((str, gameInfo, roomId, gameInvitationState, invitationType) -> {
            //游戏数据有变化时先更新本地缓存，再处理邀约状态
            GameStoreApi gameStoreBusiness = ServiceLocatorHolder.get(GameStoreApi.class);
            // Updates without gameInfo are dropped. Otherwise the game store is refreshed when the
            // game is unknown or its version differs, and the listener's roomId argument lands in
            // onInvitationUpdate's gameId parameter, becoming the opponent id.
            if (gameInfo != null) {
                GameInfo gameInfo1 = gameStoreBusiness.findGameById(gameInfo.getGameId());
                if (gameInfo1 == null || !gameInfo1.getVersion().equals(gameInfo.getVersion())) {
                    gameStoreBusiness.updateGame(gameInfo);
                }
                onInvitationUpdate(str, gameInfo, roomId, gameInvitationState, invitationType, null, false);
            }
        });
    }

    @Override
    public void release() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadInvitations() {

        User user = ServiceLocatorHolder.get(UserService.class).getUser();
        // Without a logged-in user nothing is loaded.
        if (user != null) {

            invitationDao.queryInvitations(user.getId())
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(invitations -> {
                        if (invitations.size() > 0) {
                            long now = new Date().getTime();
                            List<GameInvitation> expired = new ArrayList<>();
                            List<GameInvitation> valid = new ArrayList<>();
                            for (GameInvitation invitation : invitations) {
                                // An invitation whose local expire time equals now still counts as
                                // valid. Expired ones are deleted from the database, and only
                                // valid ones reach syncInvitations.
                                if (now > invitation.getLocalExpireTime().getTime()) {
                                    expired.add(invitation);
                                } else {
                                    valid.add(invitation);
                                }
                            }
                            if (expired.size() > 0) {
                                invitationDao.deleteInvitations(expired);
                            }
                            GameInvitationBusiness.this.syncInvitations(valid);
                        }
                    }, throwable -> {
                        QGLog.error("GameInvitationBusiness", "从数据库请求游戏邀约数据失败.");
                    });
        }
    }

    @Override
    public GameInvitation getInvitation(String s) {
        // Returns null for an id not in the memory cache; the database is not consulted.
        if (invitations.containsKey(s)) {
            return invitations.get(s);
        }
        return null;
    }

    @Override
    public void sendInviteQuiet(String roomId, String inviterId, int invitationType, String prolongedTime) {
        inviteChannel.sendInviteWithFlag(roomId, inviterId, invitationType, prolongedTime, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void cancelInvitation(String invitationId) {
        // Like rejectInvitation, sends "2003" whatever the cached state is.
        changeInviteStatus(invitationId, "2003");
    }
}
