/*
 * Drives the post-game screen of a team-based multiplayer battle, where the current user's camp
 * can invite teammates, accept an invite, leave the table or start another match. onEnter reads
 * the settlement camps from the entry map and finds the user's camp. It loads that camp's players
 * and posts a GameLifecycleEndGameMultiPlayerTeamBasedEvent. After that, module callbacks,
 * EventBus connection events and onEvent calls all update the shared wrap list and the numeric
 * mSelfState, and changes are broadcast through postStateEvent as a MultiTeamStateEvent. Two Rx
 * timers run alongside: a per-second waiting countdown and a one-shot matching timeout, both
 * disposed in onLeave.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.GamePlayerSorter;
import app.core.GameSummaryModule;
import app.core.GameLifecycleStateMachine;
import app.core.MatchModule;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;
import app.core.SchedulerProvider;
import app.core.RxSchedulers;

import android.annotation.SuppressLint;

import com.heytap.game.instant.platform.proto.battle.UserInviteStatus;
import com.heytap.game.instant.platform.proto.common.InviteStatusEnum;
import com.heytap.game.instant.platform.proto.common.InviteUserStatusEnum;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.ConnectionStateEvent;
import com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerTeamBasedEvent;
import com.nearme.play.common.event.MultiTeamStateEvent;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModeCampWrap;
import com.nearme.play.common.model.data.entity.MultiPlayerTeamBasedModePlayerWrap;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.model.data.entity.BattleInviteInfo;
import com.nearme.play.common.model.data.entity.UserBattleInfo;
import com.nearme.play.common.model.data.entity.SettlementCampInfo;
import com.nearme.play.common.model.data.entity.MultiPlayerRoomInfo;
import com.nearme.play.common.model.data.enumerate.ConnectionState;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameLifecycleStateEndMultiPlayerTeamBased extends BaseLifecycleState {
    /**
     * Seconds allowed for matching; startMatchingTimer uses the same value written as the literal
     * 15.
     */
    private static final int MATCH_TIMEOUT = 15;
    private GameSummaryModule mGameSummaryModule;
    private String mMatchId;
    private MatchModule mMatchModule;
    private Disposable mMatchingTimeoutTimer;
    private String mPkgName;
    private StringCallbackHandler mPlatformBusinessSlot;
    /**
     * Numeric self state sent to the UI with every MultiTeamStateEvent; the code here sets values
     * 0 through 10, with 0 on entry, 5 on match start, 6 after a leave, 8 on matching timeout, 9
     * on a failed match end and 10 on request or query failures.
     */
    private int mSelfState;
    private String mTableId;
    /**
     * Null until the player batch loads, empty if the user's camp is not found; onPlayersLoaded
     * calls GamePlayerSorter.moveSelfToFront before building it, and handleSelfState treats index
     * 0 as the current user.
     */
    private ArrayList<MultiPlayerTeamBasedModePlayerWrap> multiPlayerTeamBasedModePlayerWraps;
    /**
     * Remaining waiting seconds, sent with each state event; set to 0 when the server reports an
     * expired countdown and to null after a local timeout.
     */
    private Integer mWaitingCountDown = null;
    private Disposable mWaitingTimer = null;

    public GameLifecycleStateEndMultiPlayerTeamBased(GameLifecycleStateMachine gameLifecycleStateMachine) {
        super(gameLifecycleStateMachine);
    }

    /**
     * Maps a server invite status and a countdown in seconds to mSelfState. ACCEPT with countdown
     * 12 gives state 2, marks the self wrap 1 and starts a 12-second countdown; ACCEPT with 0 or
     * less gives state 4 with countdown 0 and no timer. WAIT mirrors this with states 1 and 7 and
     * marks self 0. ACCEPTED gives state 3 and stops the countdown. Any other status changes
     * nothing, and callers post the event themselves. countDown must be non-null for ACCEPT and
     * WAIT because it is unboxed.
     */
    private void handleSelfState(String status, Integer countDown) {
        if (status.equals(InviteUserStatusEnum.ACCEPT.getStatus())) {
            if (countDown.intValue() <= 0) {
                this.mSelfState = 4;
                this.mWaitingCountDown = 0;
                return;
            }
            this.mSelfState = 2;
            this.multiPlayerTeamBasedModePlayerWraps.get(0).setInviteStatus(1);
            startWaitingTimer(countDown);
            return;
        }
        if (status.equals(InviteUserStatusEnum.WAIT.getStatus())) {
            if (countDown.intValue() <= 0) {
                this.mSelfState = 7;
                this.mWaitingCountDown = 0;
                return;
            } else {
                this.mSelfState = 1;
                this.multiPlayerTeamBasedModePlayerWraps.get(0).setInviteStatus(0);
                startWaitingTimer(countDown);
                return;
            }
        }
        if (status.equals(InviteUserStatusEnum.ACCEPTED.getStatus())) {
            this.mSelfState = 3;
            this.multiPlayerTeamBasedModePlayerWraps.get(0).setInviteStatus(1);
            stopWaitingTimer();
        }
    }

    /**
     * Every wrap whose player id matches the accepting player becomes 1; an unknown id changes
     * nothing but an event is still posted.
     */
    private void onAcceptInvite(GamePlayer gamePlayer) {
        Iterator<MultiPlayerTeamBasedModePlayerWrap> it = this.multiPlayerTeamBasedModePlayerWraps.iterator();
        while (it.hasNext()) {
            MultiPlayerTeamBasedModePlayerWrap next = it.next();
            if (gamePlayer.getId().equals(next.getGamePlayer().getId())) {
                next.setInviteStatus(1);
            }
        }
        postStateEvent();
    }

    /**
     * Only the first wrap with the given id is set to 2 before the search stops; mSelfState stays
     * as it is.
     */
    private void onCancelMatchNotify(String playerId) {
        Iterator<MultiPlayerTeamBasedModePlayerWrap> it = this.multiPlayerTeamBasedModePlayerWraps.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            MultiPlayerTeamBasedModePlayerWrap next = it.next();
            if (next.getGamePlayer().getId().equals(playerId)) {
                next.setInviteStatus(2);
                break;
            }
        }
        postStateEvent();
    }

    /**
     * Posts the error code for the UI, then switches to idle with ERROR_CODE in the entry map.
     */
    private void onError(int code) {
        QGLog.debug("GAME_LIFECYCLE", "multi player team based state error code:" + code);
        EventBusUtil.post(new ErrorCodeEvent(code));
        HashMap hashMap = new HashMap();
        hashMap.put("ERROR_CODE", Integer.valueOf(code));
        getStatemachine().changeState(GameLifecycleStateIdle.class, hashMap);
    }

    @SuppressLint({"CheckResult"})
    private void onEventAcceptInvite() {
        this.mGameSummaryModule.acceptInvite(this.mTableId).subscribe(this::onAcceptInviteResult, this::onAcceptInviteError);
    }

    /**
     * Cancelling only works after a match has started, because mMatchId is set solely in
     * onStartMatch; before that the event does nothing.
     */
    private void onEventCancelMatch() {
        String matchId = this.mMatchId;
        if (matchId != null) {
            this.mMatchModule.cancelMatch(this.mPkgName, matchId);
            EventBusUtil.post(new ErrorCodeEvent(4));
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        }
    }

    /**
     * GAME_ID is written to the shared state store before the switch, so it is in place when the
     * match state takes over.
     */
    private void onEventEnterMatch(Map<String, Object> map) {
        getStatemachine().getStateStore().setGameId((String) map.get("GAME_ID"));
        getStatemachine().changeState(GameLifecycleStateMatch.class, null);
    }

    @SuppressLint({"CheckResult"})
    private void onEventInviteTeammates() {
        this.mGameSummaryModule.inviteTeammates(this.mTableId).subscribe(this::onInviteTeammatesResult, this::onInviteTeammatesError);
    }

    /**
     * Goes to idle right after asking the module to leave, without waiting for any reply.
     */
    private void onEventLeaveTable() {
        this.mGameSummaryModule.leaveTable(this.mTableId);
        getStatemachine().changeState(GameLifecycleStateIdle.class, null);
    }

    /**
     * The leaving player's wrap gets 2, while the user's own state becomes 6 whoever left, and any
     * waiting countdown ends.
     */
    private void onLeaveTable(GamePlayer gamePlayer) {
        Iterator<MultiPlayerTeamBasedModePlayerWrap> it = this.multiPlayerTeamBasedModePlayerWraps.iterator();
        while (it.hasNext()) {
            MultiPlayerTeamBasedModePlayerWrap next = it.next();
            if (gamePlayer.getId().equals(next.getGamePlayer().getId())) {
                next.setInviteStatus(2);
            }
        }
        this.mSelfState = 6;
        stopWaitingTimer();
        postStateEvent();
    }

    /**
     * A zero error code hands the result to the shared handler; any other code only reports state
     * 9 and stays in this state.
     */
    private void onMatchEndMsgReceived(MatchResult matchResult) {
        if (matchResult.getErrCode() == 0) {
            StateCommonHandler.onMatchEndMsgReceived(getStatemachine(), matchResult);
        } else {
            this.mSelfState = 9;
            postStateEvent();
        }
    }

    /**
     * Stores the match id for a later cancel and sets state 5. Wraps still pending (0) become
     * accepted (1), while 2 is left as it is. The waiting countdown is then replaced by the
     * matching timeout.
     */
    private void onStartMatch(String matchId) {
        this.mMatchId = matchId;
        this.mSelfState = 5;
        Iterator<MultiPlayerTeamBasedModePlayerWrap> it = this.multiPlayerTeamBasedModePlayerWraps.iterator();
        while (it.hasNext()) {
            MultiPlayerTeamBasedModePlayerWrap next = it.next();
            if (next.getInviteStatus() == 0) {
                next.setInviteStatus(1);
            }
        }
        stopWaitingTimer();
        startMatchingTimer();
        postStateEvent();
    }

    /**
     * The inviter's wrap becomes 1. The self state becomes 2, with a countdown from getExpireTime
     * cast to int, only when getInviteeName equals the ACCEPT status; otherwise no event is
     * posted.
     */
    private void onTeamBasedInviteNotify(BattleInviteInfo battleInviteInfo) {
        Iterator<MultiPlayerTeamBasedModePlayerWrap> it = this.multiPlayerTeamBasedModePlayerWraps.iterator();
        while (it.hasNext()) {
            MultiPlayerTeamBasedModePlayerWrap next = it.next();
            if (battleInviteInfo.getInviterId().equals(next.getGamePlayer().getId())) {
                next.setInviteStatus(1);
            }
        }
        if (battleInviteInfo.getInviteeName().equals(InviteUserStatusEnum.ACCEPT.getStatus())) {
            this.mSelfState = 2;
            startWaitingTimer((int) battleInviteInfo.getExpireTime());
            postStateEvent();
        }
    }

    /**
     * All state changes end here; the event carries the self state, the wrap list and the
     * countdown, which may be null.
     */
    private void postStateEvent() {
        MultiTeamStateEvent multiTeamStateEvent = new MultiTeamStateEvent(this.mSelfState, this.multiPlayerTeamBasedModePlayerWraps, this.mWaitingCountDown);
        EventBusUtil.post(multiTeamStateEvent);
        QGLog.debug("GAME_LIFECYCLE", "GameLifecycleStateEndMultiPlayerTeamBased.postStateEvent: " + multiTeamStateEvent);
    }

    @SuppressLint({"CheckResult"})
    private void queryAllPlayersStatus() {
        // Re-syncs every player's invite status from the server; the connection handler calls it
        // after each re-login.
        this.mGameSummaryModule.queryInviteStatus(this.mTableId).subscribe(this::onQueryPlayersStatusResult, this::onQueryPlayersStatusError);
    }

    private void startMatchingTimer() {
        // An earlier matching timer is disposed first, so only one timeout can be pending.
        Disposable timer = this.mMatchingTimeoutTimer;
        if (timer != null) {
            timer.dispose();
        }
        QGLog.debug("Timer", "start Matching Timer");
        // Fires once after 15 seconds, delivered on the main thread, and moves the state to 8.
        this.mMatchingTimeoutTimer = Observable.timer(15L, TimeUnit.SECONDS).observeOn(SchedulerProvider.mainThread()).subscribe(tick -> onMatchingTimeout());
    }

    /**
     * The previous countdown is always stopped first, so a countdown of 0 or less just stops the
     * timer and leaves mWaitingCountDown at its old value.
     */
    private void startWaitingTimer(Integer countDown) {
        stopWaitingTimer();
        if (countDown.intValue() > 0) {
            QGLog.debug("Timer", "start Waiting Timer " + countDown);
            this.mWaitingCountDown = countDown;
            // The first tick comes one second after subscribing, and each tick is delivered on the
            // main thread; countDown is captured only for the timeout log, while the live value is
            // mWaitingCountDown.
            this.mWaitingTimer = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(RxSchedulers.io()).observeOn(SchedulerProvider.mainThread()).subscribe(tick -> onWaitingTick(countDown));
        }
    }

    private void stopMatchingTimer() {
        Disposable timer = this.mMatchingTimeoutTimer;
        if (timer != null) {
            timer.dispose();
            this.mMatchingTimeoutTimer = null;
        }
    }

    /**
     * mWaitingCountDown is not reset here, so the last remaining value is still sent with later
     * events.
     */
    private void stopWaitingTimer() {
        if (this.mWaitingTimer != null) {
            QGLog.debug("Timer", "stop WaitSelf Accept Timer");
            this.mWaitingTimer.dispose();
            this.mWaitingTimer = null;
        }
    }

    /**
     * EventBus delivers this on the main thread only while this state is registered, between
     * onEnter and onLeave.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEvent(ConnectionStateEvent connectionStateEvent) {
        if (connectionStateEvent.getConnectionState() == ConnectionState.LOGINED) {
            queryAllPlayersStatus();
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onEnter(Map<String, Object> map) {
        QGLog.debug("GAME_LIFECYCLE", "enter lifecycle end multi player team based state");
        // Registered so connection events reach onConnectionEvent; onLeave unregisters.
        EventBusUtil.registerSafely(this);
        this.mSelfState = 0;
        this.mPlatformBusinessSlot = ServiceLocatorHolder.get(StringCallbackHandler.class);
        GameSummaryModule gameSummaryModule = this.mPlatformBusinessSlot.getModule(GameSummaryModule.class);
        this.mGameSummaryModule = gameSummaryModule;
        // Each callback set here and below is cleared again in onLeave.
        gameSummaryModule.setTeamBasedInviteCallback(this::onTeamBasedInviteNotify);
        this.mGameSummaryModule.setAcceptCallback(this::onAcceptInvite);
        this.mGameSummaryModule.setLeaveCallback(this::onLeaveTable);
        this.mGameSummaryModule.setStartMatchCallback(this::onStartMatch);
        MatchModule matchModule = this.mPlatformBusinessSlot.getModule(MatchModule.class);
        this.mMatchModule = matchModule;
        matchModule.setMatchEndCallback(this::onMatchEndMsgReceived);
        this.mMatchModule.setCancelMatchCallback(this::onCancelMatchNotify);
        // The current user's id is used to pick out the user's own camp from the settlement list.
        String id = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId();
        // SETTLEMENT_TYPE must be present as an Integer, and SETTLEMENT_CAMP_LIST must be a
        // non-null list of SettlementCampInfo.
        final int intValue = ((Integer) map.get("SETTLEMENT_TYPE")).intValue();
        final List list = (List) map.get("SETTLEMENT_CAMP_LIST");
        this.mTableId = (String) map.get("TABLE_ID");
        this.mPkgName = (String) map.get("PKG_NAME");
        SettlementCampInfo settlementCamp2 = null;
        // Camps are scanned in list order, and the scan stops at the first camp that contains the
        // current user's id.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SettlementCampInfo camp = (SettlementCampInfo) it.next();
            Iterator<GamePlayer> it2 = camp.getPlayers().iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (it2.next().getId().equals(id)) {
                    settlementCamp2 = camp;
                    break;
                }
            }
            if (settlementCamp2 != null) {
                break;
            }
        }
        // With no camp containing the current user, entry stops here. The player list is left empty,
        // no event is posted, and the callbacks registered above remain in place.
        if (settlementCamp2 == null) {
            QGLog.error("GAME_LIFECYCLE", "[GameLifecycleStateEndMultiPlayerTeamBased.onEnter] cannot find selfSettlementCamp");
            this.multiPlayerTeamBasedModePlayerWraps = new ArrayList<>();
            return;
        }
        final SettlementCampInfo selfCamp = settlementCamp2;
        // Only the user's own camp is loaded as players; other camps appear later as camp wraps.
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<GamePlayer> it3 = selfCamp.getPlayers().iterator();
        while (it3.hasNext()) {
            arrayList.add(it3.next().getId());
        }
        QGLog.debug("GAME_LIFECYCLE", "[GameLifecycleStateEndMultiPlayerTeamBased.onEnter] mGameSummaryModule.queryGamePlayersBatch playerIds: " + arrayList);
        // Settlement type, the camp list and the self camp are captured for the success handler; a
        // failure goes to onPlayersLoadFailed, which returns to idle.
        this.mGameSummaryModule.queryGamePlayersBatch(arrayList).subscribe(players -> onPlayersLoaded(intValue, list, selfCamp, players), this::onPlayersLoadFailed);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public boolean onEvent(int event, Map<String, Object> map) {
        if (event == 19) {
            onEventInviteTeammates();
            return true;
        }
        if (event == 20) {
            onEventAcceptInvite();
            return true;
        }
        if (event == 22) {
            onEventLeaveTable();
            return true;
        }
        if (event == 10) {
            onEventEnterMatch(map);
            return true;
        }
        if (event != 11) {
            return false;
        }
        onEventCancelMatch();
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE", "leave lifecycle end multi player team based state");
        stopWaitingTimer();
        stopMatchingTimer();
        this.mGameSummaryModule.setTeamBasedInviteCallback(null);
        this.mGameSummaryModule.setAcceptCallback(null);
        this.mGameSummaryModule.setLeaveCallback(null);
        this.mGameSummaryModule.setStartMatchCallback(null);
        this.mMatchModule.setMatchEndCallback(null);
        this.mMatchModule.setCancelMatchCallback(null);
        EventBusUtil.unregister(this);
    }

    /**
     * Rebuilds the wrap list with every player pending (0) and posts the first screen event with
     * error code 0. The game-over result is attached only for settlement type 2. Every camp in the
     * full list becomes a camp wrap flagged selfTeam when its camp id equals the user's; with
     * camps A and B and the user in B, the flags are false, true.
     */
    private void onPlayersLoaded(int settlementType, List list, SettlementCampInfo selfCamp, List players) {
        QGLog.debug("GAME_LIFECYCLE", "[GameLifecycleStateEndMultiPlayerTeamBased.onEnter] mGameSummaryModule.queryGamePlayersBatch End, list size: " + players.size());
        GamePlayerSorter.moveSelfToFront(players);
        this.multiPlayerTeamBasedModePlayerWraps = new ArrayList<>();
        Iterator it = players.iterator();
        while (it.hasNext()) {
            GamePlayer gamePlayer = (GamePlayer) it.next();
            MultiPlayerTeamBasedModePlayerWrap multiPlayerTeamBasedModePlayerWrap = new MultiPlayerTeamBasedModePlayerWrap();
            multiPlayerTeamBasedModePlayerWrap.setGamePlayer(gamePlayer);
            multiPlayerTeamBasedModePlayerWrap.setInviteStatus(0);
            this.multiPlayerTeamBasedModePlayerWraps.add(multiPlayerTeamBasedModePlayerWrap);
        }
        QGLog.debug("GAME_LIFECYCLE", "[GameLifecycleStateEndMultiPlayerTeamBased.onEnter] post event update ui");
        GameLifecycleEndGameMultiPlayerTeamBasedEvent gameLifecycleEndGameMultiPlayerTeamBasedEvent = new GameLifecycleEndGameMultiPlayerTeamBasedEvent();
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setErrorCode(0);
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setPlayerWrapList(this.multiPlayerTeamBasedModePlayerWraps);
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setSettlementType(settlementType);
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setTableId(this.mTableId);
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setPkgName(this.mPkgName);
        if (settlementType == 2) {
            gameLifecycleEndGameMultiPlayerTeamBasedEvent.setGameOverResult(selfCamp.getCampResult());
        }
        ArrayList<MultiPlayerTeamBasedModeCampWrap> arrayList = new ArrayList<>();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            SettlementCampInfo camp = (SettlementCampInfo) it2.next();
            MultiPlayerTeamBasedModeCampWrap multiPlayerTeamBasedModeCampWrap = new MultiPlayerTeamBasedModeCampWrap();
            multiPlayerTeamBasedModeCampWrap.setBattleRet(camp.getCampResult());
            multiPlayerTeamBasedModeCampWrap.setCampId(camp.getCampId());
            multiPlayerTeamBasedModeCampWrap.setScore(camp.getScore());
            multiPlayerTeamBasedModeCampWrap.setSelfTeam(camp.getCampId().equals(selfCamp.getCampId()));
            arrayList.add(multiPlayerTeamBasedModeCampWrap);
        }
        gameLifecycleEndGameMultiPlayerTeamBasedEvent.setCampWrapList(arrayList);
        EventBusUtil.post(gameLifecycleEndGameMultiPlayerTeamBasedEvent);
    }

    /**
     * A TimeoutException gives the screen event error code 1 and any other failure gives 10; the
     * state then reports code 22 and returns to idle.
     */
    private void onPlayersLoadFailed(Throwable th) {
        th.printStackTrace();
        GameLifecycleEndGameMultiPlayerTeamBasedEvent gameLifecycleEndGameMultiPlayerTeamBasedEvent = new GameLifecycleEndGameMultiPlayerTeamBasedEvent();
        if (th instanceof TimeoutException) {
            gameLifecycleEndGameMultiPlayerTeamBasedEvent.setErrorCode(1);
        } else {
            gameLifecycleEndGameMultiPlayerTeamBasedEvent.setErrorCode(10);
        }
        EventBusUtil.post(gameLifecycleEndGameMultiPlayerTeamBasedEvent);
        onError(22);
    }

    /**
     * getUserId is compared with the NORMAL status, and getNickName and getScore go to
     * handleSelfState as status and countdown; any other value sets state 10 and stops the
     * countdown.
     */
    private void onAcceptInviteResult(UserBattleInfo selfInviteStatus) {
        if (selfInviteStatus.getUserId().equals(InviteStatusEnum.NORMAL.getStatus())) {
            QGLog.debug("GAME_LIFECYCLE", "mGameSummaryModule.inviteInMultiPlayerTeamBasedMode() inviteStatus: %s", selfInviteStatus.getUserId());
            handleSelfState(selfInviteStatus.getNickName(), selfInviteStatus.getScore());
            postStateEvent();
        } else {
            QGLog.error("GAME_LIFECYCLE", "mGameSummaryModule.inviteInMultiPlayerTeamBasedMode() inviteStatus: %s", selfInviteStatus.getUserId());
            this.mSelfState = 10;
            stopWaitingTimer();
            postStateEvent();
        }
    }

    private void onAcceptInviteError(Throwable th) {
        th.printStackTrace();
        this.mSelfState = 10;
        stopWaitingTimer();
        postStateEvent();
    }

    /**
     * Same handling as onAcceptInviteResult, except that a failure leaves any running countdown
     * ticking.
     */
    private void onInviteTeammatesResult(UserBattleInfo selfInviteStatus) {
        if (selfInviteStatus.getUserId().equals(InviteStatusEnum.NORMAL.getStatus())) {
            QGLog.debug("GAME_LIFECYCLE", "mGameSummaryModule.inviteInMultiPlayerTeamBasedMode() inviteStatus: %s", selfInviteStatus.getUserId());
            handleSelfState(selfInviteStatus.getNickName(), selfInviteStatus.getScore());
            postStateEvent();
        } else {
            QGLog.error("GAME_LIFECYCLE", "mGameSummaryModule.inviteInMultiPlayerTeamBasedMode() inviteStatus: %s", selfInviteStatus.getUserId());
            this.mSelfState = 10;
            postStateEvent();
        }
    }

    /**
     * Unlike onAcceptInviteError, the waiting countdown is not stopped here.
     */
    private void onInviteTeammatesError(Throwable th) {
        th.printStackTrace();
        this.mSelfState = 10;
        postStateEvent();
    }

    /**
     * The error is acted on only when isLeaved() returns false; otherwise it is dropped without an
     * event.
     */
    private void onQueryPlayersStatusError(Throwable th) {
        if (!isLeaved()) {
            th.printStackTrace();
            // State 10 is posted so the screen sees the failure before the switch to idle with
            // code 22.
            this.mSelfState = 10;
            postStateEvent();
            HashMap hashMap = new HashMap();
            hashMap.put("ERROR_CODE", 22);
            getStatemachine().changeState(GameLifecycleStateIdle.class, hashMap);
        }
    }

    /**
     * getTableId is compared with status values: NOT_EXIST returns with no event, NORMAL copies
     * server statuses, and anything else sets state 10. A NORMAL reply is dropped while the wrap
     * list is still null, that is before the players have loaded.
     */
    private void onQueryPlayersStatusResult(MultiPlayerRoomInfo userInviteStatusResponse) {
        if (userInviteStatusResponse.getTableId().equals(InviteStatusEnum.NOT_EXIST.getStatus())) {
            return;
        }
        if (userInviteStatusResponse.getTableId().equals(InviteStatusEnum.NORMAL.getStatus())) {
            if (this.multiPlayerTeamBasedModePlayerWraps == null) {
                return;
            }
            // copy the server-side status of each player onto the local wrap with the same id
            Iterator<MultiPlayerTeamBasedModePlayerWrap> it = userInviteStatusResponse.getPlayers().iterator();
            while (it.hasNext()) {
                MultiPlayerTeamBasedModePlayerWrap next = it.next();
                Iterator<MultiPlayerTeamBasedModePlayerWrap> it2 = this.multiPlayerTeamBasedModePlayerWraps.iterator();
                while (it2.hasNext()) {
                    MultiPlayerTeamBasedModePlayerWrap localWrap = it2.next();
                    if (localWrap.getGamePlayer().getId().equals(next.getGamePlayer().getId())) {
                        localWrap.setInviteStatus(next.getInviteStatus());
                        break;
                    }
                }
            }
            // Only the first entry for the current user is applied, with getStartTime cast to int
            // as the countdown.
            String id = ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId();
            Iterator<UserInviteStatus> it3 = userInviteStatusResponse.getInviteStatusList().iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                UserInviteStatus selfStatus = it3.next();
                if (selfStatus.getUid().equals(id)) {
                    handleSelfState(selfStatus.getInviteStatus(), (int) userInviteStatusResponse.getStartTime());
                    break;
                }
            }
        } else {
            this.mSelfState = 10;
        }
        // Reached for NORMAL replies once the players have loaded, and for unknown statuses.
        postStateEvent();
    }

    private void onMatchingTimeout() {
        QGLog.debug("Timer", "Matching Timer timeout");
        // The one-shot timer has already fired, so the field is only cleared and not disposed.
        this.mMatchingTimeoutTimer = null;
        this.mSelfState = 8;
        postStateEvent();
    }

    // Called once per second; when the countdown runs out a pending invite moves to its timeout state.
    private void onWaitingTick(Integer initialCountDown) {
        // Ticks post no event. With countdown 3 the value goes 2, 1, 0 and then -1 on the fourth
        // tick, so the timeout fires about four seconds after the start.
        Integer remaining = Integer.valueOf(this.mWaitingCountDown.intValue() - 1);
        this.mWaitingCountDown = remaining;
        if (remaining.intValue() < 0) {
            QGLog.debug("Timer", "Waiting Timer timeout" + initialCountDown);
            this.mWaitingCountDown = null;
            stopWaitingTimer();
            // Only the pending states 2 and 1 time out, to 4 and 7; in any other state the timer
            // just stops without an event.
            int selfState = this.mSelfState;
            if (selfState == 2) {
                this.mSelfState = 4;
                postStateEvent();
            } else if (selfState == 1) {
                this.mSelfState = 7;
                postStateEvent();
            }
        }
    }
}
