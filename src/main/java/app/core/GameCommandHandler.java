/*
 * Contract for running a named game command on an activity, replying through a callback.
 */
package app.core;

import com.nearme.instant.quickgame.AbsGameActivity;

import org.json.JSONObject;

public interface GameCommandHandler {
    void execute(AbsGameActivity activity, String command, JSONObject params, CallbackAdapter callback);
}
