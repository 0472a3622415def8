package app.core;

import java.util.Map;

/**
 * One state of the game lifecycle state machine. The machine makes a state through its
 * (GameLifecycleStateMachine) constructor, calls onEnter, hands it events, and calls onLeave and
 * marks it left when it moves on.
 */
public abstract class BaseLifecycleState {
    private final GameLifecycleStateMachine statemachine;
    private volatile boolean leaved;

    public BaseLifecycleState(GameLifecycleStateMachine statemachine) {
        this.statemachine = statemachine;
    }

    public GameLifecycleStateMachine getStatemachine() {
        return statemachine;
    }

    public void onEnter(Map<String, Object> bundle) {
    }

    /** Returns true when the state handled the event. */
    public boolean onEvent(int event, Map<String, Object> bundle) {
        return false;
    }

    public void onLeave() {
    }

    public boolean isLeaved() {
        return leaved;
    }

    public void setLeaved(boolean leaved) {
        this.leaved = leaved;
    }
}
