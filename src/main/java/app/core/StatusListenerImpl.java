package app.core;

/**
 * The main process side of StatusListener2: the web page commands and the play and loading states
 * that a game process sends are passed on to the main process's GameDataService.
 */
public class StatusListenerImpl implements StatusListener2 {
    @Override
    public void onJsCommand(String command, String params, String callbackId) {
        ServiceLocatorHolder.get(GameDataService.class).onJsCommand(command, params, callbackId);
    }

    @Override
    public void setPlayState(int renderState, boolean canvasState) {
        ServiceLocatorHolder.get(GameDataService.class).setPlayState(renderState, canvasState);
    }

    @Override
    public void setLoadingState(int state, boolean success) {
        ServiceLocatorHolder.get(GameDataService.class).setLoadingState(state, success);
    }
}
