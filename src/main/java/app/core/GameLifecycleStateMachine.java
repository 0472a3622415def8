/*
 * Drives a game's lifecycle through state objects, holding at most one current state at a time.
 * changeState leaves the current state, builds the next one by reflection with this machine as its
 * only argument, and then enters it with a parameter map. States can reach the shared session info
 * and a named preference store through the getters. dispose leaves the current state once and
 * marks the machine disposed.
 */
package app.core;

import android.content.Context;

import com.nearme.play.common.util.preference.IPreference;
import com.nearme.play.common.util.preference.PreferenceHelper;
import com.nearme.play.log.QGLog;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class GameLifecycleStateMachine implements Disposable {
    private boolean disposed;

    private final GameSessionInfo stateStore;
    private BaseLifecycleState currentState;
    private IPreference preference;

    public GameLifecycleStateMachine(Context context) {
        this.stateStore = new GameSessionInfo();
        this.preference = PreferenceHelper.getNamed(context, "sp_gl_state_machine");
    }


    public <T extends BaseLifecycleState> void changeState(Class<T> nextStateClazz, Map<String, Object> inBundle) {
        QGLog.logFormat("STATE_MACHINE", "change state: currState: %s, nextState: %s",
            currentState != null ? currentState.getClass().getName() : "null", nextStateClazz != null ? nextStateClazz.getName() : "null");
        // A null target class is only logged, and the current state stays as it is.
        if (nextStateClazz == null) {
            return;
        }

        // The old state is told to leave and is flagged as leaved before it is replaced, so any
        // late callbacks it gets can check that flag.
        if (currentState != null) {
            currentState.onLeave();
            currentState.setLeaved(true);
        }

        try {
            // Each state class must declare a constructor that takes a GameLifecycleStateMachine.
            // Reflection failures are only logged.
            Constructor<T> declaredConstructor = nextStateClazz.getDeclaredConstructor(GameLifecycleStateMachine.class);
            currentState = declaredConstructor.newInstance(this);
        } catch (NoSuchMethodException e) {
            QGLog.error("APP_PLAY", "[GameLifecycleStateMachine.changeState1]" + e.toString());
        } catch (IllegalAccessException e) {
            QGLog.error("APP_PLAY", "[GameLifecycleStateMachine.changeState2]" + e.toString());
        } catch (InstantiationException e) {
            QGLog.error("APP_PLAY", "[GameLifecycleStateMachine.changeState3]" + e.toString());
        } catch (InvocationTargetException e) {
            QGLog.error("APP_PLAY", "[GameLifecycleStateMachine.changeState4]" + e.toString());
        }

        // A null bundle becomes an empty map, so onEnter never receives null.
        if (inBundle == null) {
            inBundle = new HashMap<>();
        }
        currentState.onEnter(inBundle);
    }


    public GameSessionInfo getStateStore() {
        return this.stateStore;
    }

    public BaseLifecycleState getCurrentState() {

        return currentState;
    }

    public IPreference getPreference() {
        return preference;
    }

    @Override
    public void dispose() {
        // Calling dispose again does nothing. The first call runs onLeave on the current state and
        // drops it, but does not set its leaved flag.
        if (disposed) {
            return;
        }
        if (currentState != null) {
            currentState.onLeave();
            currentState = null;
        }
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
