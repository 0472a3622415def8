/*
 * Drives the voice room by keeping one current state and one context that outlives every
 * transition. changeState builds the next state by reflection through its constructor that takes
 * this machine. It calls onLeave on the old state first and onEnter on the new one last, so a
 * state can chain further transitions from onEnter. dispose ends the current state once and marks
 * the machine disposed, leaving the context as it is.
 */
package com.nearme.play.common.model.business.impl.voiceRoomBusiness;

import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class VoiceRoomStateMachine implements Disposable {

    public <T extends VoiceRoomState> void changeState(
            Class<T> nextState,
            Map<String, Object> stateChangeParams) {

        QGLog.debugFormat(TAG, "change state: currState: %s, nextState: %s",
                mCurrentState != null ? mCurrentState.getClass().getName() : "null",
                nextState != null ? nextState.getName() : "null");

        // A null target is only logged; the current state is neither left nor replaced.
        if (nextState == null) {
            return;
        }

        if (mCurrentState != null) {
            mCurrentState.onLeave();
        }

        try {
            mCurrentState = nextState.getDeclaredConstructor(VoiceRoomStateMachine.class).newInstance(this);
        } catch (NoSuchMethodException e) {
            QGLog.error("APP_PLAY","[VoiceRoomStateMachine.changeState1]"+e.toString());
        } catch (IllegalAccessException e) {
            QGLog.error("APP_PLAY","[VoiceRoomStateMachine.changeState2]"+e.toString());
        } catch (InstantiationException e) {
            QGLog.error("APP_PLAY","[VoiceRoomStateMachine.changeState3]"+e.toString());
        } catch (InvocationTargetException e) {
            QGLog.error("APP_PLAY","[VoiceRoomStateMachine.changeState4]"+e.toString());
        }

        // Ensures onEnter never gets null; an empty map makes setParams a no-op.
        if (stateChangeParams == null) {
            stateChangeParams = new HashMap<>();
        }
        // onEnter may call changeState again, so when this returns the current state can already
        // be a later one.
        mCurrentState.onEnter(stateChangeParams);
    }

    @Override
    public void dispose() {
        if (!mIsDisposed) {
            if (mCurrentState != null) {
                mCurrentState.onLeave();
                mCurrentState = null;
            }
            mIsDisposed = true;
        }
    }

    @Override
    public boolean isDisposed() {
        return mIsDisposed;
    }

    public VoiceRoomStateContext getContext() {
        return context;
    }

    public VoiceRoomState getCurrentState() {
        return mCurrentState;
    }

    private static final String TAG = "VOICEROOMSTATE_MACHINE";
    private VoiceRoomState mCurrentState;
    private boolean mIsDisposed;
    private final VoiceRoomStateContext context = new VoiceRoomStateContext();

}
