package app.core;

/**
 * The game-process side of GameDataService: a game process hands the main process the commands of
 * the game's web page and the page's play and loading state through this remote service.
 */
public interface StatusListener2 {
    void onJsCommand(String command, String params, String callbackId);

    void setPlayState(int renderState, boolean canvasState);

    void setLoadingState(int state, boolean success);
}
