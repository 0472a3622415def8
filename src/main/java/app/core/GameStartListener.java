package app.core;

/**
 * Hears why a game could not be started (no login, game taken down, no game info...).
 */
public interface GameStartListener {

    void onGameStartFail(GameStartFailure failure);

    /** Why the start failed, as a message for the log. */
    class GameStartFailure {
        public final String message;

        public GameStartFailure(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "GameStartFailure{" + message + "}";
        }
    }
}
