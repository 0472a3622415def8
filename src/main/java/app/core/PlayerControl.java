package app.core;

/**
 * Playback controls; every implementer must also satisfy PreparableLifecycleListener.
 */
public interface PlayerControl extends PreparableLifecycleListener {

    void play();

    void pause();

    void stop();

    void setMuted(boolean muted);

    void showControls();

    void hideControls();

    void setScreenOn(boolean keepScreenOn);
}
