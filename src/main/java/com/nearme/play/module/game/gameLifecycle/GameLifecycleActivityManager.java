/*
 * A process-wide singleton that turns game-lifecycle events from the event bus into activity
 * switches once init has run in the main process. Each handler builds an intent (matching,
 * preparation list or an end-game result screen) and passes it to startActivityAndFinishBefore.
 * That method tracks at most one game activity and finishes it before starting the next. While the
 * app is in the background it stores the intent as pendingIntent instead, and replays it on a
 * false BooleanFlagEvent. Error events go to the tracked activity's onGameLifecycleError and drop
 * any pending intent.
 */
package com.nearme.play.module.game.gameLifecycle;

import app.core.ActivityStack;

import android.content.Intent;
import android.os.Bundle;

import com.nearme.play.app.App;
import com.nearme.play.common.event.BooleanFlagEvent;
import com.nearme.play.common.event.ContentEvent;
import com.nearme.play.common.event.GameActivityStartedEvent;
import com.nearme.play.common.event.GameCampListEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.ExternalWebStartEvent;
import com.nearme.play.common.event.GameResultEvent;
import com.nearme.play.common.event.GameLifecycleFirstEvent;
import com.nearme.play.common.event.GameLifecycleSecondEvent;
import com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerSoloEvent;
import com.nearme.play.common.event.GameLifecycleEndGameMultiPlayerTeamBasedEvent;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.model.data.json.JsonGameData;
import com.nearme.play.common.model.data.json.JsonGameInfo;
import com.nearme.play.common.model.data.json.JsonGameResult;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.common.util.TransferUtil;
import com.nearme.play.log.QGLog;
import com.nearme.play.qgipc.util.ProcessUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GameLifecycleActivityManager {

    /**
     * Created eagerly; the fields are plain state, and every subscriber method here runs on the
     * main thread through ThreadMode.MAIN.
     */
    private static GameLifecycleActivityManager instance =
            new GameLifecycleActivityManager();

    /**
     * Held weakly, so each read checks get() for null before use.
     */
    private WeakReference<BaseGameLifecycleActivity> currentActivity;
    /**
     * Holds the intent deferred while the app was in the background. A later background start
     * overwrites it, and notifyGameError or any foreground start clears it.
     */
    private Intent pendingIntent;
    private String currentActivityClassName = null;
    private App app;

    public static GameLifecycleActivityManager getInstance() {
        return instance;
    }

    /**
     * Must run before events arrive, since startActivityAndFinishBefore starts nothing while app
     * is null. The bus subscription only happens in the main process, so these handlers never fire
     * elsewhere.
     */
    public void init(App app) {
        this.app = app;
        if (ProcessUtil.isMainProcess()) {
            EventBusUtil.registerSafely(this);
        }
    }

    public void registerActivity(BaseGameLifecycleActivity activity) {
        if (activity == null) {
            return;
        }
        // If an older activity is still alive when a new one registers, the older one is finished,
        // so only the newest stays tracked.
        if (currentActivity != null && currentActivity.get() != null) {
            QGLog.error("GameLifecycleActivityManager","registerNewGameLifecycleActivity error: mCurrActivity != null");
            currentActivity.get().finish();
        }
        currentActivity = new WeakReference<>(activity);
        QGLog.info("GameLifecycleActivityManager","activity onCreate/onNewInstance %s", activity.getClass().getName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppPauseEvent(BooleanFlagEvent event) {
        // A false flag launches the deferred intent. If the app is still in the background at that point,
        // the intent is only stored again.
        if(!event.getFlag() && pendingIntent != null) {
            currentActivityClassName = pendingIntent.getComponent().getClassName();
            startActivityAndFinishBefore(pendingIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLifecycleEnterMatchEvent(ContentEvent event) {
        QGLog.info("GameLifecycleActivityManager","onGameLifecycleEnterMatchEvent");
        // When createIntent returns null, the match event is dropped without a log.
        Intent intent = TransferUtil.createIntent(app);
        if (intent != null) {
            // The intent is started through the App object rather than from an activity, so it is
            // given FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("gameId", event.getContent());
            startActivityAndFinishBefore(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLifecycleEnterPreparationEvent(GameCampListEvent event) {
        QGLog.debug("Gamedebug","onGameLifecycleEnterPreparationEvent:"+System.currentTimeMillis());
        QGLog.info("GameLifecycleActivityManager","onGameLifecycleEnterPreparationEvent");
        List<GameCamp> camps = event.getGameCamps();
        String key = event.getName();
        boolean fromBattle = event.isReady();
        // The event name serves both as the list key and as the reported route event, and isReady
        // is passed as the fromBattle flag.
        Intent intent = TransferUtil.createGameListIntent(app, camps, key, fromBattle);
        App.getApp().getRouteHelper().reportEvent(key);
        startActivityAndFinishBefore(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLifecycleErrorEvent(ErrorCodeEvent event) {
        QGLog.info("GameLifecycleActivityManager","onGameLifecycleErrorEvent " + event.getCode());
        notifyGameError(event.getCode());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startEndGameActivity(GameLifecycleFirstEvent event) {
        QGLog.info("GameLifecycleActivityManager","startEndGameActivity");
        // The event is ignored if an EndGameActivity is already on the stack, so repeated end
        // events do not open a second result screen.
        if (ActivityStack.hasSimpleName("EndGameActivity")) {
            //do nothing
            return;
        }
        Intent intent = TransferUtil.createSearchIntent(app);
        if(intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The opponent is flattened into a nested Bundle of four strings, so getOpponentPlayer
            // must be non-null here.
            Bundle bundle = new Bundle();
            bundle.putString("id", event.getOpponentPlayer().getId());
            bundle.putString("nickName", event.getOpponentPlayer().getNickName());
            bundle.putString("sex", event.getOpponentPlayer().getSex());
            bundle.putString("avatarUrl", event.getOpponentPlayer().getAvatarUrl());
            intent.putExtra("opponentPlayerBundle", bundle);
            // The extras read back the generic fields set in GameLifecycleStateEnd.endGame. For
            // example, pkg_name is the game id, gameOverResult the maxPlayers value, gameIconUrl
            // the tableId holding the icon URL, totalScore the type 0, and battleId the name.
            intent.putExtra("pkg_name", event.getUid());
            intent.putExtra("gameOverResult", event.getMaxPlayers());
            intent.putExtra("gameOverReason", event.getPlayerCount());
            intent.putExtra("gameOverMsg", event.getRoomId());
            intent.putExtra("totalScore", event.getType());
            intent.putExtra("gameIconUrl", event.getTableId());
            intent.putExtra("battleId", event.getName());
            intent.putExtra("needPreEndGame", false);
            startActivityAndFinishBefore(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startEndGameMultiPlayerSoloActivity(GameLifecycleEndGameMultiPlayerSoloEvent event) {
        // Any nonzero error code drops the event, so the error_code extra put below is always 0.
        if (event.getErrorCode() != 0) {
            return;
        }

        Intent intent = TransferUtil.createSearchIntent(app);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("error_code", event.getErrorCode());
            intent.putExtra("pkg_name", event.getRoomId());
            intent.putExtra("game_result", event.getGameOverResult());
            intent.putExtra("result_type", event.getSettlementType());
            intent.putExtra("table_id", event.getTableId());
            intent.putExtra("solo_player_list", event.getPlayerWrapList());
            startActivityAndFinishBefore(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startEndGameMultiPlayerTeamBasedActivity(GameLifecycleEndGameMultiPlayerTeamBasedEvent event) {
        if (event.getErrorCode() != 0) {
            return;
        }

        Intent intent = TransferUtil.createSearchIntent(app);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("error_code", event.getErrorCode());
            intent.putExtra("pkg_name", event.getRoomId());
            intent.putExtra("game_result", event.getGameOverResult());
            intent.putExtra("result_type", event.getSettlementType());
            intent.putExtra("table_id", event.getTableId());
            // This builds the same search intent as the solo handler. Team results add a player
            // list and a camp list, while solo results add only solo_player_list.
            intent.putExtra("team_player_list", event.getPlayerWrapList());
            intent.putExtra("team_camp_list", event.getCampWrapList());
            startActivityAndFinishBefore(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startExternalWebActivity(GameLifecycleSecondEvent event) {
        QGLog.info("GameLifecycleActivityManager","startExternalWebActivity");
        // No activity is started here. The handler announces the external web start, then
        // repackages the event as a GameResultEvent with code 0, the self player followed by the
        // opponent, and the result values.
        EventBusUtil.post(new ExternalWebStartEvent());
        JsonGameResult jsonGameResult = new JsonGameResult();
        JsonGameData jsonGameData = new JsonGameData();
        JsonGameInfo jsonGameInfo = new JsonGameInfo();
        jsonGameResult.setCode(0);
        List<GamePlayer> players = new ArrayList<GamePlayer>();
        players.add(event.getSelfPlayer());
        players.add(event.getOpponentPlayer());
        jsonGameData.setPlayer(players);
        // These follow the external end in GameLifecycleStateEnd: playerCount holds the value read
        // from GAME_OVER_REASON and maxPlayers the one from GAME_OVER_RESULT.
        jsonGameInfo.setGameOverReason(event.getPlayerCount());
        jsonGameInfo.setGameOverResult(event.getMaxPlayers());
        jsonGameData.setResult(jsonGameInfo);
        jsonGameResult.setData(jsonGameData);
        EventBusUtil.post(new GameResultEvent(jsonGameResult));
    }

    public void finishActivity(BaseGameLifecycleActivity activity) {
        if (activity == null) {
            QGLog.error("GameLifecycleActivityManager","finish activity null");
            return;
        }
        QGLog.info("GameLifecycleActivityManager","finish activity %s", activity.getClass().getName());
        // The reference is cleared only when it points at this activity, so finishing a stale
        // activity leaves the tracked one in place.
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
        }
        activity.finish();
    }


    private void notifyGameError(int errorCode) {
        // An error cancels any deferred navigation, so a stored intent cannot resurface after the
        // failure.
        if (pendingIntent != null) {
            pendingIntent = null;
        }
        // Without a live tracked activity, the error is only logged.
        if (currentActivity != null && currentActivity.get() != null) {
            currentActivity.get().onGameLifecycleError(errorCode);
        } else {
            QGLog.info("GameLifecycleActivityManager","onGameLifecycleErrorEvent but not found mCurrActivity");
        }
    }

    /**
     * While the app is in the background, the intent is only stored until the next false BooleanFlagEvent, and
     * it replaces any earlier pending one. Otherwise the tracked activity is finished first, then
     * the new one is started and the pending intent is cleared. The intent must have an explicit
     * component, because getComponent() is dereferenced.
     */
    private void startActivityAndFinishBefore(Intent intent) {
        if (app != null) {
            if (!App.isAppForeground()) {
                pendingIntent = intent;
                // 先记录intent，在AppPause的时候再拉起
                QGLog.info("GameLifecycleActivityManager","startActivityAndFinishBefore %s pending.",
                        intent.getComponent().getClassName());
            } else {
                // After this the reference is empty, so the newly started activity is tracked only
                // once it calls registerActivity itself.
                if (currentActivity != null && currentActivity.get() != null) {
                    QGLog.info("GameLifecycleActivityManager","close activity %s.", currentActivity.get().getClass().getName());
                    currentActivity.get().finish();
                    currentActivity.clear();
                }
                app.startActivity(intent);
                currentActivityClassName = intent.getComponent().getClassName();
                // Clearing pendingIntent here stops onAppPauseEvent from replaying an intent that
                // has already been started.
                pendingIntent = null;
                EventBusUtil.postEvent(new GameActivityStartedEvent(), false, true);
                QGLog.info("GameLifecycleActivityManager","startActivityAndFinishBefore %s.",
                        intent.getComponent().getClassName());
            }
        } else {
            QGLog.error("GameLifecycleActivityManager","GameLifecycleActivityManager has not inited");
        }
    }
}
