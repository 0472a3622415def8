package com.nearme.player.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * 播放器UI相关的控制View视图抽象基类．
 */


public abstract class AbsPlaybackControlView extends FrameLayout {

  /**
   * Protected so subclasses use the player directly. It stays null until setPlayer is called.
   */
  protected ExoPlayer player;

  public ExoPlayer getPlayer() {
    return player;
  }

  public void setPlayer(ExoPlayer player) {
    this.player = player;
  }

  /**
   * All constructors only forward to FrameLayout. The player and listeners are set afterwards.
   */
  public AbsPlaybackControlView(Context context) {
    super(context);
  }

  public AbsPlaybackControlView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AbsPlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The dispatcher used to dispatch seek operations.
   */
  public interface SeekDispatcher {

    /**
     * Dispatches a seek to the specified window and position within the window.
     *
     * @param player The player to seek.
     * @param windowIndex The index of the window.
     * @param positionMs The seek position in the specified window.
     * @return True if the seek was dispatched. False otherwise.
     */
    boolean dispatchSeek(ExoPlayer player, int windowIndex, long positionMs);
  }

  /**
   * Listener to be notified about changes of the visibility of the UI controls.
   */
  public interface VisibilityListener {

    /**
     * Called when the visibility changes.
     *
     * @param visibility The new visibility.
     */
    void onVisibilityChange(int visibility);
  }


  /**
   * Implemented by the owner of the full-screen switch. onSwitchRequested returns a boolean and
   * onSwitched takes no argument.
   */
  public interface FullScreenSwitchListener {

    boolean onSwitchRequested();

    void onSwitched();
  }

  /**
   * Subclasses must implement show. The base hide does nothing, so a subclass that does not
   * override hide cannot be hidden through it.
   */
  public abstract void show();

  /**
   * Hides the controller.
   */
  public void hide() {
  }

  /**
   * Lifecycle hooks with empty defaults. Subclasses override only those they need.
   */
  public void onShow(){
  }

  public void onHide() {
  }

  /**
   * Empty by default, like the show and hide hooks.
   */
  public void onStartPlayback() {
  }

  public void onStopPlayback() {
  }

  /**
   * Returns whether the controller is currently visible.
   */
  public abstract boolean isVisible();

  /**
   * Returns the playback controls timeout.
   *
   * @return The duration in milliseconds.
   */
  public abstract int getShowTimeoutMs();

  /**
   * Sets the playback controls timeout.
   *
   * @param showTimeoutMs The duration in milliseconds.
   */
  public abstract void setShowTimeoutMs(int showTimeoutMs);

  /**
   * Empty by default. Override it to react when layout changes.
   */
  public void onLayoutChanged() {
  }

  public abstract void refresh();

  /**
   * Sets whether playback controls are enabled.
   *
   * @param enabled Whether the buttons should be enabled.
   */
  public abstract void setControlsEnabled(boolean enabled);

  /**
   * 针对状态栏做的长时间条显示处理
   * @param longDurationBar
   */
  public abstract void setDurationMargin(boolean longDurationBar);

  /**
   * Sets the {@link VisibilityListener}.
   *
   * @param listener The listener to be notified about visibility changes.
   */
  public abstract void setVisibilityListener(VisibilityListener listener);

  /**
   * Sets the SwitchListener.
   */
  public abstract void setSwitchListener(FullScreenSwitchListener switchListener);

  /**
   * Sets the {@link SeekDispatcher}.
   *
   * @param seekDispatcher The {@link SeekDispatcher}.
   */
  public abstract void setSeekDispatcher(SeekDispatcher seekDispatcher);

  /**
   * Sets the rewind increment in milliseconds.
   *
   * @param rewindMs The rewind increment in milliseconds.
   */
  public abstract void setRewindIncrementMs(int rewindMs);

  /**
   * Sets the fast forward increment in milliseconds.
   *
   * @param fastForwardMs The fast forward increment in milliseconds.
   */
  public abstract void setFastForwardIncrementMs(int fastForwardMs);
}
