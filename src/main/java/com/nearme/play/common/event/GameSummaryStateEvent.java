/*
 * Carries one GameSummaryState and logs it under the APP_PLAY tag on creation.
 */
package com.nearme.play.common.event;

import com.nearme.play.common.model.data.enumerate.GameSummaryState;
import com.nearme.play.log.QGLog;

public final class GameSummaryStateEvent {
    private GameSummaryState state;

    public GameSummaryStateEvent(GameSummaryState state) {
        this.state = state;
        // Runs after the assignment, but a null state still throws here, so the constructor never
        // completes for null.
        QGLog.d("APP_PLAY", "Build GameSummaryStateEvent " + state.toString());
    }

    public GameSummaryState getState() {
        return state;
    }
}
