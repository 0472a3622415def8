package app.core;

/**
 * Told by a video view when the user closes it and when the player's state changes (the state
 * codes of VideoPlayer: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused, 5 done).
 */
public interface OnVideoControlListener {

    void onClose();

    void onStateChange(int state);
}
