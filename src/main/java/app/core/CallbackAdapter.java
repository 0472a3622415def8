package app.core;

import com.nearme.instant.game.sdk.NativeFuncCallback;

/**
 * Answers one CommonService call of a game: result code 0 with the data, or an error code with its
 * message, passed on to the game's native callback.
 */
public class CallbackAdapter {
    private final NativeFuncCallback callback;

    private CallbackAdapter(NativeFuncCallback callback) {
        this.callback = callback;
    }

    public static CallbackAdapter wrap(NativeFuncCallback callback) {
        return new CallbackAdapter(callback);
    }

    public void onResult(int code, String message) {
        if (callback != null) {
            callback.onResult(code, message);
        }
    }
}
