package app.core;

import android.content.Context;

import io.reactivex.Observable;

/**
 * The battle game's side of the main process: connects to the game server, enters the battle
 * table, keeps the game's state and passes the game page's commands and states on. BattleJsBridge
 * implements it.
 *
 * Some callers use other names for the same calls; those default methods pass on to the method
 * they stand for.
 */
public interface GameDataService extends BaseView {

    void init(Context context);

    /** Queries the game and starts the battle; emits true once it is started. */
    Observable<Boolean> prepareBattle();

    void enterGame();

    void login(ValueConsumer<Integer> stateCallback);

    boolean isConnected();

    void ensureConnected();

    void exit();

    void resetBattle();

    Boolean isPrepared();

    void setLoaded(Boolean loaded);

    /** A value the game stored under key, e.g. "PLAYER_ONE_SCORE". */
    String readBlackboard(String key);

    int getPkgState();

    int getGameState();

    void setHardLevel(int hardLevel);

    void setMicOpen(int id, boolean open);

    void setSpeakerOpen(int id, boolean open);

    void onJsCommand(String command, String params, String callbackId);

    int getResProgress();

    void uploadProgress(int progress);

    void checkGameState();

    void onGameOver();

    /** True when the player left the game himself, null when not known. */
    Boolean isQuitByUser();

    void setQuitByUser(Boolean quitByUser);

    void setPlayState(int renderState, boolean canvasState);

    void setLoadingState(int state, boolean success);

    default Observable<Boolean> connect() {
        return prepareBattle();
    }

    default void onConnected(Object result) {
        enterGame();
    }

    default boolean hasGameServerSession() {
        return isConnected();
    }

    default void reloginGameServer(ValueConsumer<Integer> stateCallback) {
        login(stateCallback);
    }

    default String getValue(String key) {
        return readBlackboard(key);
    }

    default int getResState() {
        return getGameState();
    }
}
