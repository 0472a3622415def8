/*
 * Runs the state where both sides are ready. On entry it registers for event bus delivery, calls
 * PlayerCallbacks.showDialog with the unique token unless a channel is already joined, posts
 * IntValueEvent 5 and marks the channel joined. Events are turned into IntValueEvent posts plus
 * transitions back to BothIn or SingleIn. Disconnect events 8 (self) and 11 (friend) start a timed
 * wait: a matching rejoin event (9 for self, 1 or 12 for friend) clears the wait flag, otherwise
 * the timer feeds event 10 or 13 back into onEvent. onLeave unregisters from the bus and disposes
 * pending timers.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness.state;

import app.core.ServiceLocatorHolder;
import app.core.PlayerCallbacks;
import app.core.RxSchedulers;

import com.nearme.play.common.event.ForceOffLineEvent;
import com.nearme.play.common.event.IntValueEvent;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomState;
import com.nearme.play.common.model.business.impl.voiceRoomBusiness.VoiceRoomStateMachine;
import com.nearme.play.common.util.EventBusUtil;
import com.nearme.play.log.QGLog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

public class VoiceRoomStateBothReady extends VoiceRoomState {

    public VoiceRoomStateBothReady(VoiceRoomStateMachine stateMachine) {
        super(stateMachine);
    }

    @Override
    public State getState() {
        return State.BothReady;
    }

    @Override
    public void onEnter(Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "Enter VoiceRoom BothReady state");
        setParams(params);
        iVoiceBusiness = ServiceLocatorHolder.get(PlayerCallbacks.class);
        EventBusUtil.registerSafely(this);
        // A null or empty token is only logged; the IntValueEvent post and the joined flag below
        // still happen.
        if (getStateMachine().getContext().getUniqueToken() != null&&!getStateMachine().getContext().getUniqueToken().equals("")) {
            // Skips showDialog when the flag is already set, so re-entering this state does not
            // request the dialog twice.
            if (!getStateMachine().getContext().hasJoinedChannel()) {

                QGLog.debug("VOICE_ROOM", "join room start");
                iVoiceBusiness.showDialog(getStateMachine().getContext().getUniqueToken(), new PlayerCallbacks.Callback2() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFail() {
                    }
                });

            }
        } else {
            QGLog.error("VOICE_ROOM", "Error in VoiceRoom BothReady state:uniqueToken is NULL");
        }
        EventBusUtil.post(new IntValueEvent(5));
        // Set right after the showDialog call, without waiting for its callbacks, which do
        // nothing.
        getStateMachine().getContext().setHasJoinedChannel(true);
    }

    @Override
    public boolean onEvent(int eventId, Map<String, Object> params) {
        QGLog.debug("VOICE_ROOM", "onEvent:eventId="+eventId+" params:"+params);
        switch (eventId) {
            // A friend rejoin that only refreshes the context and cancels the friend wait; because
            // it breaks instead of returning, it is reported as not consumed.
            case 1:
                setParams(params);
                mFriendDisconnectFlag = false;
                break;
            case 3:
                EventBusUtil.post(new IntValueEvent(1));
                getStateMachine().changeState(VoiceRoomStateSingleIn.class, params);
                return true;
            case 2:
                EventBusUtil.post(new IntValueEvent(2));
                getStateMachine().changeState(VoiceRoomStateBothIn.class, params);
                return true;
            case 5:
                EventBusUtil.post(new IntValueEvent(3));
                getStateMachine().changeState(VoiceRoomStateBothIn.class, params);
                return true;
            case 6:
                EventBusUtil.post(new IntValueEvent(4));
                getStateMachine().changeState(VoiceRoomStateSingleIn.class, params);
                return true;
            case 8:
                EventBusUtil.post(new IntValueEvent(7));
                handleSelfDisconnectEvent();
                return true;
            case 11:
                EventBusUtil.post(new IntValueEvent(6));
                handleFriendDisconnectEvent();
                return true;
            case 9:
                setParams(params);
                mSelfDisconnectFlag = false;
                return true;
            // Reached when the self wait times out. The self side gets room state 3 and microphone
            // state 2, and the null params make SingleIn work from the context. There a self room
            // state other than 1 sends the machine on to Idle.
            case 10:
                getStateMachine().getContext().setSelfRoomState(3);
                getStateMachine().getContext().setSelfMicrophoneState(2);
                EventBusUtil.post(new IntValueEvent(9));
                getStateMachine().changeState(VoiceRoomStateSingleIn.class, null);
                return true;
            // Reached when the friend wait times out; if the self room state is still 1, SingleIn
            // keeps the machine there rather than moving to Idle.
            case 13:
                getStateMachine().getContext().setFriendRoomState(3);
                getStateMachine().getContext().setFriendMicrophoneState(2);
                EventBusUtil.post(new IntValueEvent(8));
                getStateMachine().changeState(VoiceRoomStateSingleIn.class, null);
                return true;
            case 12:
                setParams(params);
                mFriendDisconnectFlag = false;
                return true;
        }
        return false;
    }

    /**
     * Routes a forced offline through event 6 with self_room_state 3, so the machine passes
     * through SingleIn into Idle.
     */
    @Subscribe
    public void onForceOfflineEvent(ForceOffLineEvent event) {
        QGLog.debug("VOICE_ROOM","VoiceRoomStateBothReady forceOffline.");
        Map<String, Object> params = new HashMap<>();
        params.put("self_room_state", 3);
        onEvent(6, params);
    }

    /**
     * Marks the friend room state as 4 during the wait. The timer callback acts only if the flag
     * is still set and clears it first, so a rejoin within the timeout cancels the fallback to
     * event 13.
     */
    private void handleFriendDisconnectEvent() {
        mFriendDisconnectFlag = true;
        getStateMachine().getContext().setFriendRoomState(4);
        mTimers.add(Observable.timer(FRIEND_DISCONNECT_REJOIN_ROOM_TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .subscribe(t -> {
                    if (mFriendDisconnectFlag) {
                        mFriendDisconnectFlag = false;
                        onEvent(13, null);
                    }
                }));
    }

    /**
     * Same wait for the self side, using room state 4 and event 10 on expiry; it shares the friend
     * timeout constant.
     */
    private void handleSelfDisconnectEvent() {
        mSelfDisconnectFlag = true;
        getStateMachine().getContext().setSelfRoomState(4);
        mTimers.add(Observable.timer(FRIEND_DISCONNECT_REJOIN_ROOM_TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .subscribe(t -> {
                    if (mSelfDisconnectFlag) {
                        mSelfDisconnectFlag = false;
                        onEvent(10, null);
                    }
                }));
    }

    @Override
    public void onLeave() {
        QGLog.debug("VOICE_ROOM", "Leave VoiceRoom BothReady state");
        EventBusUtil.unregister(this);
        // clear disposes every pending timer, so none can fire onEvent into a state that has
        // already been left.
        mTimers.clear();
    }
    private PlayerCallbacks iVoiceBusiness;
    private final CompositeDisposable mTimers = new CompositeDisposable();

    private static final int FRIEND_DISCONNECT_REJOIN_ROOM_TIME_OUT_SECONDS = 30;//其中一方掉线，等待重新rtc入会的超时时间
    private boolean mFriendDisconnectFlag = false;
    private boolean mSelfDisconnectFlag = false;
}
