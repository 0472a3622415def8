/*
 * Runs while a game's resources are prepared, then hands control to the next lifecycle state. On
 * entry it posts the camp list and starts two timers: a one-shot 35-second timeout and a
 * once-per-second upload of mProgress. It also registers for bus events and seeds mProgress from
 * the data service's current resource state. Resource events write mProgress and the upload timer
 * reads it; reaching 100 sends that value once and stops uploading. Server-connection, game-finish
 * and preparation-finished events, or the timeout, move the machine to play, end, pre-game-end or
 * idle; onLeave unregisters from the bus and disposes the timers.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.DeviceUtils;
import app.core.GameDataService;
import app.core.GameLifecycleStateMachine;
import app.core.GameStoreApi;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;

import android.text.TextUtils;

import com.nearme.play.app_common.R;
import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.common.event.ConnectToGameSvrEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.event.GameCampListEvent;
import com.nearme.play.common.event.GameFinishNoticeEvent;
import com.nearme.play.common.event.GameResEvent;
import com.nearme.play.common.event.GameResultInfoEvent;
import com.nearme.play.common.event.TwoStringEvent;
import com.nearme.play.common.model.business.impl.GameCampUtils;
import com.nearme.play.common.model.data.entity.GameCamp;
import com.nearme.play.common.model.data.entity.GamePlayer;
import com.nearme.play.common.stat.StatAgent;
import com.nearme.play.common.stat.StatCache;
import com.nearme.play.common.stat.StatConstant;
import com.nearme.play.common.stat.ExposeStatHelper;
import com.nearme.play.common.stat.StatManager;
import com.nearme.play.common.util.ContextSettingsUtils;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏资源下载进度状态
 */
public class GameLifecycleStatePreparation extends BaseLifecycleState {
    /**
     * Seconds before preparation is abandoned; startTimer fires onTimeout once after this delay.
     */
    private static final int PREPARATION_TIMEOUT = 35;
    /**
     * Wall-clock start in milliseconds, set in onEnter and cleared in onLeave; while null, no
     * use_time is reported.
     */
    private Long preparationStartedTime;
    private GameDataService mGameBusiness;
    /**
     * Shared between the resource-event writers and the upload-timer reader; 100 means ready and
     * ends the upload.
     */
    private int mProgress;
    /**
     * Null once the upload has sent 100 or the state has been left.
     */
    private Disposable mFakeUploadTimer;
    private Disposable mDisposableTimer;
    private List<GameCamp> mGameCamps;

    public GameLifecycleStatePreparation(GameLifecycleStateMachine statemachine) {
        super(statemachine);
    }

    /**
     * Errors are only logged; the state stays until a bus event, an onEvent call or the timeout
     * moves it.
     */
    private void doError(int code) {
        QGLog.error("GameResPrepare Error", "game res errcode:" + String.valueOf(code));
    }

    /**
     * Forcing 100 makes the next upload tick send 100 and then dispose the upload timer.
     */
    private void onGameReady() {
        mProgress = 100;
    }

    /**
     * Error code 7 is both posted on the bus and passed to the idle state under ERROR_CODE.
     */
    private void onTimeout() {
        EventBusUtil.post(new ErrorCodeEvent(7));
        Map<String, Object> map = new HashMap<>();
        map.put("ERROR_CODE", 7);
        getStatemachine().changeState(GameLifecycleStateIdle.class, map);
        ContextSettingsUtils.setIntValue(R.string.tip_game_quit_network_error);
    }

    private void reportProgress(int progress) {
        QGLog.debug("GAME_LIFECYCLE", "本地上传进度：" + progress);
        mGameBusiness.uploadProgress(progress);
    }

    private void startTimer() {
        // Results are observed on the main thread, so onTimeout changes state on the same thread
        // as the MAIN-mode bus handlers.
        mDisposableTimer = Observable
            .timer(PREPARATION_TIMEOUT, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(RxSchedulers.single())
            .subscribe(
                tick -> onTimeout()
            );
    }

    private void startUploadProgress() {
        mProgress = 0;
        // First tick after 1 s, then every second. Example: progress 40 sends 40; after
        // onGameReady the next tick sends 100 and disposes.
        mFakeUploadTimer = Observable
            .interval(1L, 1L, TimeUnit.SECONDS)
            .subscribeOn(RxSchedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(tick -> {
                reportProgress(mProgress);
                if (mProgress >= 100) {
                    // Disposing inside its own callback stops further ticks; reporting comes
                    // first, so 100 is sent exactly once.
                    mFakeUploadTimer.dispose();
                    mFakeUploadTimer = null;
                }
            });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectToGameSvrEvent(ConnectToGameSvrEvent connectToGameSvrEvent) {
        if (connectToGameSvrEvent.isSuccess()) {
            GameTableState gameTableState = connectToGameSvrEvent.getGameTableState();
            // Only IN_GAME or GAME_READY move to play; any other table state leaves preparation
            // running.
            if (gameTableState == GameTableState.IN_GAME || gameTableState == GameTableState.GAME_READY) {
                getStatemachine().changeState(GameLifecycleStatePlay.class, null);
            }
        } else {
            QGLog.debug("GAME_LIFECYCLE", "[GameLifecycleStatePreparation] onConnectToGameSvrEvent.Error Code:GAME_ALREADY_FINISHED");
            // A failed connection posts error code 12 and returns to idle with no params.
            EventBusUtil.post(new ErrorCodeEvent(12));
            getStatemachine().changeState(GameLifecycleStateIdle.class, null);
        }
    }

    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("GAME_LIFECYCLE", "enter lifecycle preparation state");
        preparationStartedTime = new Date().getTime();
        // params must hold a GAME_CAMPS list and an IS_FIRST_ENTER Boolean; a missing flag makes
        // the unboxing cast throw NullPointerException.
        mGameCamps = (List<GameCamp>) params.get("GAME_CAMPS");
        mGameBusiness = ServiceLocatorHolder.get(GameDataService.class);
        boolean isFirstEnter = (boolean) params.get("IS_FIRST_ENTER");
        EventBusUtil.post(new GameCampListEvent(this.getStatemachine().getStateStore().getGameId(), mGameCamps, isFirstEnter));
        startTimer();
        startUploadProgress();
        EventBusUtil.registerSafely(this);
        //在切换到这个状态之前资源下载事件已经触发了，走到这里时资源可能已经下载
        GameDataService business = ServiceLocatorHolder.get(GameDataService.class);
        int code = business.getResState();
        // 0 means ready, 2 to 6 copy the current progress, and any other value is logged as an
        // error.
        if (code == 0) {
            onGameReady();
        } else if (code >= 2 && code <= 6) {
            mProgress = business.getResProgress();
        } else {
            doError(code);
        }
    }

    @Override
    public boolean onEvent(int event, Map<String, Object> params) {
        // Event 100 posts error code 9, goes idle and returns true as handled; any other event
        // returns false.
        if (event == 100) {
            QGLog.logFormat("GAME_LIFECYCLE", "preparation state onEvent %d", event);
            EventBusUtil.post(new ErrorCodeEvent(9));
            getStatemachine().changeState(GameLifecycleStateIdle.class, new HashMap<>());
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameFinishEvent(GameResultInfoEvent gameOverResEvent) {
        // When getGold is 1, level, exp, title, icon URL and avatar URL carry result, reason,
        // battle id, winner id and loser id. Players are looked up in the store's camps and
        // StateCommonHandler moves to the end state.
        if (gameOverResEvent.getGold() == 1) {
            int gameOverResult = gameOverResEvent.getLevel();
            int gameOverReason = gameOverResEvent.getExp();
            String battleId = gameOverResEvent.getTitle();
            String winnerId = gameOverResEvent.getIconUrl();
            String loserId = gameOverResEvent.getAvatarUrl();
            QGLog.debug("GAME_LIFECYCLE",
                String.format(Locale.CHINA, "State[Preparation] onGameFinishEvent gameOverResult: %d" + ", gameOverReason %d, " +
                    "battleId %s, winnerId %s, loserId %s", gameOverResult, gameOverReason, battleId, winnerId, loserId));
            GamePlayer winner = GameCampUtils.findPlayerById(getStatemachine().getStateStore().getGameCamps(), winnerId);
            GamePlayer loser = GameCampUtils.findPlayerById(getStatemachine().getStateStore().getGameCamps(), loserId);
            StateCommonHandler.onGameResultMsgReceived(getStatemachine(), gameOverResult, gameOverReason, battleId, winner, loser);
        } else {
            // Without a device id the machine goes idle and then a finish notice is posted;
            // otherwise the title is stored as battle id before moving to pre-game-end.
            if (TextUtils.isEmpty(DeviceUtils.getDeviceId())) {
                getStatemachine().changeState(GameLifecycleStateIdle.class, null);
                EventBusUtil.post(new GameFinishNoticeEvent());
            } else {
                getStatemachine().getStateStore().setBattleId(gameOverResEvent.getTitle());
                getStatemachine().changeState(GameLifecycleStatePreGameEnd.class, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGamePreparationFinishEvent(TwoStringEvent twoStringEvent) {
        String useTimeStr = null;
        if (preparationStartedTime != null) {
            // Elapsed whole seconds, truncated: started at 1000 ms and now 13900 ms gives 12, sent
            // as "12".
            int useTime = (int) ((new Date().getTime() - preparationStartedTime) / 1000);
            useTimeStr = Integer.toString(useTime);
        }
        String gameId = twoStringEvent.getSecond();
        GameStoreApi api = ServiceLocatorHolder.get(GameStoreApi.class);
        // The returned array holds the source key at index 0 and the ods id at index 1.
        String[] source = ExposeStatHelper.getSrcKeyAndOdsId(api.findGameById(gameId));
        String sourceKey = source[0];
        String odsId = source[1];
        StatAgent event = StatManager.getInstance().createEvent(StatConstant.StatEvent.GAME_PREPARE_FINISH, StatManager.getStatType(true));
        event.putValue("page_id", StatCache.getInstance().getPage());
        event.putValue("module_id", StatCache.getInstance().getModule());
        event.putValue("opt_obj", StatCache.getInstance().getOptObj());
        event.putValue("app_id", StatCache.getInstance().getAppId());
        event.putValue("p_k", StatCache.getInstance().getPKey());
        event.putValue("use_time", useTimeStr);
        event.putValue("source_key", sourceKey);
        event.putValue("ods_id", odsId);

        event.send();
        // Moves to play only after the statistics event is sent.
        StateCommonHandler.onPreparationMsgReceived(getStatemachine(), true);

    }

    @Override
    public void onLeave() {
        // Unregistering first stops bus handlers from changing state after this state is left.
        EventBusUtil.unregister(this);
        QGLog.debug("GAME_LIFECYCLE", "leave lifecycle preparation state");
        // Relies on onEnter having run, since mDisposableTimer is set only there.
        mDisposableTimer.dispose();
        if (mFakeUploadTimer != null && !mFakeUploadTimer.isDisposed()) {
            mFakeUploadTimer.dispose();
            mFakeUploadTimer = null;
        }
        preparationStartedTime = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResEvent(GameResEvent resEvent) {
        // Status 1 carries progress in value, 0 means ready, 2 carries an error code in value;
        // other statuses are ignored.
        if (resEvent.getStatus() == 1) {
            mProgress = resEvent.getValue();
        } else if (resEvent.getStatus() == 0) {
            onGameReady();
        } else if (resEvent.getStatus() == 2) {
            doError(resEvent.getValue());
        }
    }
}
