package app.core;

/**
 * Playback controls; every implementer must also satisfy LifecycleListener2.
 */
public interface PlayerControl extends LifecycleListener2 {

    void play();

    void pause();

    void stop();

    void setMuted(boolean muted);

    void showControls();

    void hideControls();

    void setScreenOn(boolean keepScreenOn);
}
