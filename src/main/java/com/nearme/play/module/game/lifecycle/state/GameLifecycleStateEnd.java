/*
 * The state entered when a game ends. It reads the game-over values from the entry map and score
 * strings from GameDataService. On the normal path it looks up the game and posts a
 * GameLifecycleFirstEvent. When an external id is present it posts a GameLifecycleSecondEvent and
 * returns to idle at once. While the state is active, it installs callbacks on the summary and
 * match modules, and the normal path may schedule a single robot invitation. onLeave cancels that
 * timer and removes both callbacks.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.ActivityStack;
import app.core.BaseLifecycleState;
import app.core.BuildFlavor;
import app.core.DeviceUtils;
import app.core.GameDataService;
import app.core.GameInviteApi;
import app.core.GameLifecycleStateMachine;
import app.core.GameSessionInfo;
import app.core.GameStoreApi;
import app.core.GameSummaryModule;
import app.core.GameTagEntity;
import app.core.MatchModule;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.SelectionView;
import app.core.ServiceLocatorHolder;
import app.core.StringCallbackHandler;
import app.core.UserService;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.GameLifecycleBaseEvent;
import com.nearme.play.common.event.GameLifecycleFirstEvent;
import com.nearme.play.common.event.GameLifecycleSecondEvent;
import com.nearme.play.common.event.GameSummaryStateEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.entity.MatchResult;
import com.nearme.play.common.model.data.enumerate.GameSummaryState;
import com.nearme.play.common.util.CommonUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.imageloader.ImageLoaderUtils;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class GameLifecycleStateEnd extends BaseLifecycleState {

    /**
     * nextFloat returns a value in [0, 1), so draws below 0.6 send the invite. For example, 0.42
     * invites and 0.73 cancels.
     */
    private static final float AUTO_INVITATION_PERCENTAGE = 0.6f;
    /**
     * The delay is in seconds, and only a single random draw is made after it.
     */
    private static final int AUTO_INVITATION_TIME = 1;
    private Disposable mAutoInvitationTimer;

    private GameSummaryModule mGameSummaryModule;
    private MatchModule mMatchModule;
    private GameInviteApi mGameInvitationModule;

    public GameLifecycleStateEnd(GameLifecycleStateMachine stateMachine) {
        super(stateMachine);
    }

    /**
     * 1秒钟唤醒一个随机数，若概率不在合法范围，取消邀约
     */
    private void autoInvitation() {
        //游戏结束，尝试机器人邀约
        GamePlayer robotPlayer = GameCampUtils.findOtherPlayer(
                getStatemachine().getStateStore().getGameCamps(),
            ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId());
        // Only a robot opponent starts the timer; a human or missing opponent gets no automatic
        // invitation.
        if (robotPlayer != null && robotPlayer.isRobot()) {
            Random random = new Random();
            QGLog.debug("GAME_LIFECYCLE","机器人，启动自动邀约定时器");
            mAutoInvitationTimer = Observable.timer(AUTO_INVITATION_TIME, TimeUnit.SECONDS)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(SchedulerProvider.mainThread())
                    .subscribe(aLong -> {
                        // The field is cleared as soon as the timer fires, so onLeave does not
                        // dispose a timer that has already run.
                        mAutoInvitationTimer = null;
                        QGLog.debug("GAME_LIFECYCLE","机器人发起邀约");
                        float percentage = random.nextFloat();
                        if (percentage < AUTO_INVITATION_PERCENTAGE) {
                            QGLog.debug("GAME_LIFECYCLE","(概率%s)允许机器人邀约", percentage);
                            // Send failures are logged and swallowed, so they do not change the
                            // state.
                            try {
                                GameSessionInfo baseInfo = getStatemachine().getStateStore();
                                mGameInvitationModule.sendInvite(CommonUtils.getPlatformVersion(),
                                        baseInfo.getGameId(),
                                        baseInfo.getBattleId(),
                                        robotPlayer.getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                                QGLog.error("GAME_LIFECYCLE","发生错误，机器人邀约失败");
                            }
                        } else {
                            QGLog.debug("GAME_LIFECYCLE","(概率%s)取消机器人邀约", percentage);
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void endGame(String gameId, int maxPlayers, int playerCount, String roomId) {
        ServiceLocatorHolder.get(GameStoreApi.class).clearAll();

        ServiceLocatorHolder.get(GameStoreApi.class)
                .observeGame(gameId).observeOn(SchedulerProvider.mainThread())
                .subscribe(game -> {
                    ServiceLocatorHolder.get(SelectionView.class).setItemStatus(game.getPkgName(), maxPlayers);

                    // The generic event fields carry end-game data that
                    // GameLifecycleActivityManager.startEndGameActivity reads back. uid is the
                    // game id, tableId the icon URL, type a total score of 0, maxPlayers and
                    // playerCount the game-over result and reason, roomId the summary message, and
                    // name the battle id.
                    GameLifecycleBaseEvent event = new GameLifecycleFirstEvent();
                    event.setUid(gameId);
                    event.setTableId(game.getIconUrl());
                    event.setType(0);//totalScore
                    event.setMaxPlayers(maxPlayers);
                    event.setPlayerCount(playerCount);
                    event.setRoomId(roomId);

                    event.setName(getStatemachine().getStateStore().getBattleId());
                    List<GameTagEntity> tags = game.getTags();
                    // Only the first tag's id is used, stored as the sequence number; a null or
                    // empty tag list leaves it unset.
                    if (tags != null && tags.size() > 0) {
                        GameTagEntity tag = tags.get(0);
                        event.setSeqNo(tag.id);
                    }
                    event.setOpponentPlayer(GameCampUtils.findOtherPlayer(
                            getStatemachine().getStateStore().getGameCamps(),
                        ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId()));

                    EventBusUtil.post(event);
                },
                    error -> {
                        QGLog.error("GAME_LIFECYCLE","onEnter: " + error.toString());
                        error.printStackTrace();
                    });
    }

    private void endGameFromExternal(int maxPlayers, int playerCount,
            int playerOneScore, int playerTwoScore) {
        // On the external path there is no game lookup, and the first player's score goes into
        // status while the second goes into rank.
        GameLifecycleBaseEvent event = new GameLifecycleSecondEvent();
        event.setPlayerCount(playerCount);
        event.setOpponentPlayer(GameCampUtils.findOtherPlayer(
            getStatemachine().getStateStore().getGameCamps(),
            ServiceLocatorHolder.get(UserService.class).getCurrentUser().getId()));
        event.setMaxPlayers(maxPlayers);
        event.setStatus(playerOneScore);
        event.setRank(playerTwoScore);

        EventBusUtil.post(event);
    }

    private void onGameSummaryCallback(GameSummaryState status) {
        // Only the opponent change-game and leave states are forwarded to the bus; all other
        // summary states are dropped.
        if (status.equals(GameSummaryState.OpponentChangeGame) || status.equals(GameSummaryState.OpponentLeave)) {
            QGLog.debug("GAME_LIFECYCLE", "post event: GameSummaryStateEvent");
            EventBusUtil.post(new GameSummaryStateEvent(status));
        }
    }

    private void onMatchEndMsgReceived(MatchResult matchResult) {
        QGLog.debug("GAME_LIFECYCLE", "GameLifecycleStateEnd.onMatchEndMsgReceived");
        // A nonzero error code ignores the result. On success, every player's avatar is loaded
        // against the main activity before the shared handler processes the match.
        if (matchResult.getErrCode() == 0) {
            for (GameCamp camp : matchResult.getGameCamps()) {
                for (GamePlayer player : camp.getGamePlayers()) {
                    ImageLoaderUtils.loadImageToContext(ActivityStack.getMainActivity(),
                        player.getAvatarUrl(), null);
                }
            }
            StateCommonHandler.onMatchEndMsgReceived(getStatemachine(), matchResult);
        }
    }

    @Override
    public void onEnter(Map<String, Object> data) {
        QGLog.debug("GAME_LIFECYCLE","enter lifecycle end state");
        String gameId = getStatemachine().getStateStore().getGameId();
        // The casts unbox Integer values, so the map must contain both keys. The game-over result
        // travels on as maxPlayers and the reason as playerCount.
        int maxPlayers = (int) data.get("GAME_OVER_RESULT");
        int playerCount = (int) data.get("GAME_OVER_REASON");

        StringCallbackHandler handler = ServiceLocatorHolder.get(StringCallbackHandler.class);

        (mGameSummaryModule = handler.getModule(GameSummaryModule.class))
                .setStateCallback(status -> {
                    onGameSummaryCallback(status);
                });

        (mMatchModule = handler.getModule(MatchModule.class))
                .setMatchEndCallback(matchResult -> {
                    onMatchEndMsgReceived(matchResult);
                });

        mGameInvitationModule = handler.getModule(GameInviteApi.class);

        GameDataService service = ServiceLocatorHolder.get(GameDataService.class);
        // The GAME_SUMMARY_MSG value is what travels on as roomId.
        String roomId = service.getValue("GAME_SUMMARY_MSG");
        // A score stays -1 when its string is null or empty. An unparsable string stops the
        // parsing there: "7" followed by "x" gives 7 and -1, while "x" followed by "7" gives -1
        // and -1.
        int playerOneScore = -1;
        int playerTwoScore = -1;
        try {
            String playerOneStore = service.getValue("PLAYER_ONE_SCORE");
            String playerTwoStore = service.getValue("PLAYER_TWO_SCORE");
            playerOneScore = !TextUtils.isEmpty(playerOneStore) ? Integer.parseInt(playerOneStore) : -1;
            playerTwoScore = !TextUtils.isEmpty(playerTwoStore) ? Integer.parseInt(playerTwoStore) : -1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty external id selects the in-app end. Otherwise the scores are reported to the
        // external side and the state goes straight to idle, with no lookup and no invitation.
        if (TextUtils.isEmpty(DeviceUtils.getExternalId())) {
            endGame(gameId, maxPlayers, playerCount, roomId);
            // Restricted builds skip robot invitations.
            if (!BuildFlavor.isRestricted()) {
                autoInvitation();
            }
        } else {
            endGameFromExternal(maxPlayers, playerCount, playerOneScore, playerTwoScore);
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        }
    }

    @Override
    public boolean onEvent(int type, Map<String, Object> data) {
        // Event 13 returns to idle. Event 10 starts a rematch by storing the new GAME_ID and
        // moving to matching. Event 100 posts error 17 and goes idle with an empty map.
        if (type == 13) {
            QGLog.debug("GAME_LIFECYCLE","end state onEvent %d", type);
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
            return true;
        } else if (type == 10) {
            QGLog.debug("GAME_LIFECYCLE","end state onEvent %d", type);
            String gameId = (String) data.get("GAME_ID");
            getStatemachine().getStateStore().setGameId(gameId);
            getStatemachine().changeState(GameLifecycleStateMatch.class, null);
            return true;
        } else if (type == 100) {
            QGLog.debug("GAME_LIFECYCLE","end state onEvent %d", type);
            EventBusUtil.post(new ErrorCodeEvent(17));
            getStatemachine().changeState(GameLifecycleStateIdle.class,new HashMap<>());
            return true;
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE","leave lifecycle end state");
        // The timer is null here if no robot opponent was found or the draw has already run.
        if (mAutoInvitationTimer != null) {
            mAutoInvitationTimer.dispose();
            mAutoInvitationTimer = null;
            QGLog.debug("GAME_LIFECYCLE","状态退出，停止机器人邀约定时器");
        }

        mGameSummaryModule.clearCallback();
        mMatchModule.clearCallback();
    }
}
