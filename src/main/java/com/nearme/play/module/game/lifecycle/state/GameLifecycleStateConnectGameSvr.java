/*
 * A state of the game lifecycle state machine that connects to the game server and waits for the
 * outcome. onEnter registers on the event bus, subscribes to GameDataService.connect and starts a
 * five-second timer. A successful ConnectToGameSvrEvent with table state LOAD moves to preparation
 * with the map onEnter received. A failed event, a connect error or the timer firing posts an
 * error code and returns to idle. onLeave disposes both subscriptions and unregisters from the
 * bus.
 */
package com.nearme.play.module.game.lifecycle.state;

import app.core.BaseLifecycleState;
import app.core.GameDataService;
import app.core.GameLifecycleStateMachine;
import app.core.RxSchedulers;
import app.core.SchedulerProvider;
import app.core.ServiceLocatorHolder;

import android.annotation.SuppressLint;

import com.nearme.play.battle.gamesupport.enumerate.GameTableState;
import com.nearme.play.common.event.ConnectToGameSvrEvent;
import com.nearme.play.common.event.ErrorCodeEvent;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameLifecycleStateConnectGameSvr extends BaseLifecycleState {

    /**
     * The timeout is measured in seconds from onEnter. Nothing but onLeave cancels it, so it still
     * fires if a successful event arrives with a non-LOAD table state.
     */
    private static final int CONNECT_TIMEOUT = 5;
    //记录后续使用
    private Map<String, Object> mLastStateParams;
    private Disposable mDisposableTimer;
    private Disposable mDisposableConnect;



    public GameLifecycleStateConnectGameSvr(GameLifecycleStateMachine statemachine) {
        super(statemachine);
    }

    /**
     * The timeout and the connect failure both end here, posting error code 10 and passing the
     * same code under ERROR_CODE to the idle state.
     */
    private void onError() {
        EventBusUtil.post(new ErrorCodeEvent(10));
        Map<String, Object> data = new HashMap<>();
        data.put("ERROR_CODE", 10);
        getStatemachine().changeState(GameLifecycleStateIdle.class, data);
    }

    private void startTimer() {
        mDisposableTimer = Observable.timer(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .subscribeOn(RxSchedulers.single())
            .subscribe(aLong -> {
                onError();
            });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectToGameSvrEvent(ConnectToGameSvrEvent event) {
        if (event.isSuccess()) {
            //根据gameTableState状态来跳转
            if (event.getGameTableState() == GameTableState.LOAD) {
                getStatemachine().changeState(GameLifecycleStatePreparation.class, mLastStateParams);
            }
        } else {
            QGLog.debug("GAME_LIFECYCLE","[GameLifecycleStateConnectGameSvt] onConnectToGameSvrEvent.Error Code:GAME_ALREADY_FINISHED");
            EventBusUtil.post(new ErrorCodeEvent(12));
            getStatemachine().changeState(GameLifecycleStateIdle.class,null);
        }
    }


    @Override @SuppressLint("CheckResult")
    public void onEnter(Map<String, Object> data) {
        QGLog.debug("GAME_LIFECYCLE","enter connect game svr state");
        mLastStateParams = data;
        EventBusUtil.registerSafely(this);
        // 连接游戏服务，失败时走错误处理
        GameDataService service = ServiceLocatorHolder.get(GameDataService.class);
        mDisposableConnect = service.connect()
            .subscribe(results -> service.onConnected(null), error -> {
                error.printStackTrace();
                QGLog.error("GAME_LIFECYCLE","onEnter [GameLifecycleStateConnectGameSvr.error]: " + error.toString());
                onError();
            });
        //启动超时定时器
        startTimer();
    }

    @Override
    public boolean onEvent(int type, Map<String, Object> data) {
        // Event type 100 aborts with error code 11 and goes idle with an empty map rather than
        // null.
        if (type == 100) {
            EventBusUtil.post(new ErrorCodeEvent(11));
            getStatemachine().changeState(GameLifecycleStateIdle.class,new HashMap<>());
            return true;
        }
        return false;
    }

    @Override
    public void onLeave() {
        QGLog.debug("GAME_LIFECYCLE","leave connect game svr state");
        //停定时器
        if (mDisposableTimer != null && !mDisposableTimer.isDisposed()) {
            mDisposableTimer.dispose();
        }
        if (mDisposableConnect != null && !mDisposableConnect.isDisposed()) {
            mDisposableConnect.dispose();
        }
        EventBusUtil.unregister(this);
    }
}
