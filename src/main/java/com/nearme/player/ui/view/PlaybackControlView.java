/*
 * Implements a video controller overlay for an ExoPlayer. It inflates a layout holding play,
 * pause, previous, next, rewind, fast-forward, volume and full-screen buttons and a seek bar on a
 * 0–1000 scale, and wires the buttons it finds, the seek bar and the player to one
 * ControlListener. Clicks and player events redraw the buttons, time labels and seek bar, and a
 * self-reposting runnable ticks the progress while the player is neither idle nor ended. refresh()
 * makes the overlay visible and arms a timer whose runnable calls show(), which hides a visible
 * overlay; hide() does the same and then blocks later refreshes. Mute state lives in a
 * PlayCacheManager flag, and inside a ViewPager seek-bar touches set a flag that a touch listener
 * on the parent reads.
 */
package com.nearme.player.ui.view;

import app.core.AppUtils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;
import com.heytap.nearx.uikit.widget.seekbar.NearSeekBar;
import com.nearme.player.ui.manager.PlayCacheManager;
import com.nearme.player.ui.show.FullScreenController;
import com.nearme.player.ui.show.R;
import com.nearme.player.ui.stat.HandPauseListener;
import com.nearme.player.ui.stat.PlayInterruptEnum;
import com.nearme.player.ui.stat.PlayStatReporter;

import java.lang.ref.WeakReference;
import java.util.Formatter;
import java.util.Locale;

/**
 * Most child views are looked up by id and may be absent, so most uses are null-checked; the
 * update methods do nothing unless the view is both visible and attached.
 */
public class PlaybackControlView extends AbsPlaybackControlView {
   /**
    * Seeks the player directly and returns true, so seekTo does not redraw progress itself and
    * leaves that to the player's position-discontinuity callback.
    */
   public static final AbsPlaybackControlView.SeekDispatcher DEFAULT_SEEK_DISPATCHER = new AbsPlaybackControlView.SeekDispatcher() {
      @Override
      public boolean dispatchSeek(ExoPlayer player, int windowIndex, long positionMs) {
         player.seekTo(windowIndex, positionMs);
         return true;
      }
   };
   public View titleBar;
   private final ImageView switchImage;
   /**
    * One listener instance serves the seek bar, the buttons and the player, and reaches this view
    * only through a weak reference.
    */
   private final PlaybackControlView.ControlListener componentListener;
   private final View playButton;
   private final View pauseButton;
   private final View rewButton;
   private final View ffwdButton;
   private final View prevButton;
   private final View nextButton;
   private final View volumeButton;
   private final View volumeFullButton;
   private final ImageView volumeIcon;
   private final ImageView volumeIconFull;
   private final TouchInterceptLinearLayout bottomArea;
   private final TextView durationView;
   private final TextView positionView;
   private final NearSeekBar progressBar;
   private final StringBuilder formatBuilder;
   /**
    * formatTime resets formatBuilder before each use, because the formatter appends to it.
    */
   private final Formatter formatter;
   /**
    * Filled in place by next, previous and updateNavigationButtons instead of a new Window per
    * call.
    */
   private final Timeline.Window window;
   private final Runnable updateProgressRunnable;
   private int rewindIncrementMs;
   private int fastForwardIncrementMs;
   private int showTimeoutMs;
   /**
    * Uptime deadline at which the overlay hides, or C.TIME_UNSET when no hide is pending; it
    * survives detaching so onAttachedToWindow can re-arm the timer.
    */
   private long hideAtTimeMs;
   /**
    * While true, the parent's touch listener returns false instead of passing the event to the
    * parent's onTouchEvent; set during seek-bar touches inside a ViewPager.
    */
   private boolean disableTouchEvent;
   private boolean isAttached;
   private AbsPlaybackControlView.SeekDispatcher seekDispatcher;
   private AbsPlaybackControlView.VisibilityListener visibilityListener;
   private AbsPlaybackControlView.FullScreenSwitchListener switchListener;
   /**
    * True from the start to the end of a seek-bar drag; while set, updateProgress leaves the thumb
    * and position label alone and onProgressChanged does not seek.
    */
   private boolean isScrubbing;
   private HandPauseListener playControlCallback;
   /**
    * Set by hide(); refresh does nothing while it is true, and this class never sets it back to
    * false.
    */
   private boolean hideDisabled;
   /**
    * Computed on attach and cleared on detach; onStopTrackingTouch uses it to decide whether to
    * release the parent's touch handling.
    */
   private boolean inViewPager;
   public PlaybackControlView.BackPressListener backPressListener;
   private PlayStatReporter playStat;
   /**
    * -1 means no volume has been saved; mute stores the last nonzero volume here, and unmute does
    * nothing until one exists.
    */
   private float restoreVolume;

   private final Runnable hideRunnable;
   /**
    * Guards onLayout so the parent's touch listener is installed only once.
    */
   private boolean layoutListenerAdded;

   public PlaybackControlView(Context context) {
      this(context, (AttributeSet)null);
   }

   public PlaybackControlView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inViewPager = false;
      this.restoreVolume = -1.0F;
      // Posted by updateProgress itself, so each run schedules the next while playback is active.
      this.updateProgressRunnable = new Runnable() {
         public void run() {
            PlaybackControlView.this.updateProgress();
         }
      };
      // Runs showTimeoutMs after scheduleHide; show() then hides the overlay if it is visible.
      this.hideRunnable = new Runnable() {
         public void run() {
            PlaybackControlView.this.show();
         }
      };

      // Defaults used when no attributes are given: rewind 5 s, fast-forward 15 s and auto-hide
      // after 2 s.
      int controllerLayoutId = R.layout.exo_playback_control_view;
      this.rewindIncrementMs = 5000;
      this.fastForwardIncrementMs = 15000;
      this.showTimeoutMs = 2000;
      // XML attributes override each default individually, and the layout to inflate can be
      // replaced.
      if (attrs != null) {
         TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PlaybackControlView, 0, 0);
         try {
            this.rewindIncrementMs = a.getInt(R.styleable.PlaybackControlView_rewind_increment, this.rewindIncrementMs);
            this.fastForwardIncrementMs = a.getInt(R.styleable.PlaybackControlView_fastforward_increment, this.fastForwardIncrementMs);
            this.showTimeoutMs = a.getInt(R.styleable.PlaybackControlView_show_timeout, this.showTimeoutMs);
            controllerLayoutId = a.getResourceId(R.styleable.PlaybackControlView_controller_layout_id, controllerLayoutId);
         } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
         }
      }

      this.window = new Timeline.Window();
      this.formatBuilder = new StringBuilder();
      this.formatter = new Formatter(this.formatBuilder, Locale.getDefault());
      this.componentListener = new PlaybackControlView.ControlListener(this);
      this.seekDispatcher = DEFAULT_SEEK_DISPATCHER;
      LayoutInflater.from(context).inflate(controllerLayoutId, this);
      // The controller takes focus itself only when none of its child buttons wants it.
      this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
      this.durationView = this.findViewById(R.id.player_duration);
      this.positionView = this.findViewById(R.id.player_position);
      this.progressBar = this.findViewById(R.id.player_progress);
      if (this.progressBar != null) {
         this.progressBar.setOnSeekBarChangeListener(this.componentListener);
         // The seek bar uses a 0–1000 scale; positionToProgress and progressToPosition convert
         // between it and milliseconds.
         this.progressBar.setMax(1000);
      }

      this.playButton = this.findViewById(R.id.player_play);
      if (this.playButton != null) {
         this.playButton.setOnClickListener(this.componentListener);
      }

      this.pauseButton = this.findViewById(R.id.player_pause);
      if (this.pauseButton != null) {
         this.pauseButton.setOnClickListener(this.componentListener);
      }

      this.prevButton = this.findViewById(R.id.player_prev);
      if (this.prevButton != null) {
         this.prevButton.setOnClickListener(this.componentListener);
      }

      this.nextButton = this.findViewById(R.id.player_next);
      if (this.nextButton != null) {
         this.nextButton.setOnClickListener(this.componentListener);
      }

      this.rewButton = this.findViewById(R.id.player_rew);
      if (this.rewButton != null) {
         this.rewButton.setOnClickListener(this.componentListener);
      }

      this.ffwdButton = this.findViewById(R.id.player_ffwd);
      if (this.ffwdButton != null) {
         this.ffwdButton.setOnClickListener(this.componentListener);
      }

      this.switchImage = this.findViewById(R.id.player_switch);

      if (this.switchImage != null) {
         this.switchImage.setOnClickListener(this.componentListener);
      }
      this.volumeButton = this.findViewById(R.id.player_volume);
      if (null != this.volumeButton) {
         this.volumeButton.setOnClickListener(this.componentListener);
      }
      this.volumeFullButton = this.findViewById(R.id.player_volume_full);
      if (null != this.volumeFullButton) {
         this.volumeFullButton.setOnClickListener(this.componentListener);
      }
      this.volumeIcon = this.findViewById(R.id.player_volume_icon);
      this.volumeIconFull = this.findViewById(R.id.player_volume_icon_full);
      // Starts in the inline state with the full-screen icon on the switch button;
      // setControlsEnabled uses switchImage and both volume buttons without null checks, so the
      // layout must contain them.
      this.setControlsEnabled(false);
      this.bottomArea = this.findViewById(R.id.bottom_area);
      this.initTitleBar();
   }

   /**
    * The layout must contain title_ly with back_btn and back inside it, since these lookups are
    * not null-checked; the back button reports through backPressListener with fromTitleBar true.
    */
   private void initTitleBar() {
      this.titleBar = this.findViewById(R.id.title_ly);
      this.titleBar.findViewById(R.id.back_btn).setOnClickListener(new OnClickListener() {
         public void onClick(View v) {
            if (PlaybackControlView.this.backPressListener != null) {
               PlaybackControlView.this.backPressListener.onBackPress(true);
            }

         }
      });
      ImageView backIcon = this.titleBar.findViewById(R.id.back);
      backIcon.setImageResource(R.drawable.white_icon_back);
   }

   /**
    * Walks up the parent chain until a ViewPager is found or an ancestor is not a ViewGroup; a
    * FrameLayout parent placed inside a ViewPager gives true.
    */
   private boolean isInViewPager() {
      ViewGroup p = null;
      if (this.getParent() instanceof ViewGroup) {
         p = (ViewGroup)this.getParent();
      }

      while (p != null) {
         if (p instanceof ViewPager) {
            return true;
         }

         if (!(p.getParent() instanceof ViewGroup)) {
            break;
         }

         p = (ViewGroup)p.getParent();
      }

      return false;
   }

   @Override
   public ExoPlayer getPlayer() {
      return this.player;
   }

   @Override
   public void setPlayer(ExoPlayer player) {
      // Moves componentListener from the old player to the new one so only the current player
      // drives updates; the same player again does nothing, and null just detaches.
      if (this.player != player) {
         if (this.player != null) {
            this.player.removeListener(this.componentListener);
         }

         this.player = player;
         if (player != null) {
            player.addListener(this.componentListener);
         }

         // With forceShowButton true, updatePlayPauseButtons shows neither the play nor the pause
         // button.
         this.updateAll(true);
      }
   }

   @Override
   public void setSeekDispatcher(AbsPlaybackControlView.SeekDispatcher seekDispatcher) {
      // Null restores the default dispatcher, so seekDispatcher is never null.
      this.seekDispatcher = seekDispatcher != null ? seekDispatcher : DEFAULT_SEEK_DISPATCHER;
   }

   @Override
   public void setRewindIncrementMs(int rewindMs) {
      this.rewindIncrementMs = rewindMs;
      // Rewind availability depends on the increment, so the buttons are re-evaluated; 0 or less
      // disables rewind.
      this.updateNavigationButtons();
   }

   @Override
   public void setFastForwardIncrementMs(int fastForwardMs) {
      this.fastForwardIncrementMs = fastForwardMs;
      this.updateNavigationButtons();
   }

   @Override
   public int getShowTimeoutMs() {
      return this.showTimeoutMs;
   }

   @Override
   public void setShowTimeoutMs(int showTimeoutMs) {
      // Only read by the next scheduleHide, so an already pending hide keeps its old delay; 0 or
      // less turns auto-hide off.
      this.showTimeoutMs = showTimeoutMs;
   }

   @Override
   public void setVisibilityListener(AbsPlaybackControlView.VisibilityListener listener) {
      this.visibilityListener = listener;
   }

   @Override
   public void setSwitchListener(AbsPlaybackControlView.FullScreenSwitchListener listener) {
      // A listener makes the switch button visible, removes the duration label's end margin and
      // lets onSwitchRequested pick full-screen or inline controls; null only hides the button.
      this.switchListener = listener;
      if (this.switchImage != null) {
         if (this.switchListener != null) {
            this.switchImage.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)this.durationView.getLayoutParams();
            lp.setMarginEnd(0);
            this.setControlsEnabled(listener.onSwitchRequested());
         } else {
            this.switchImage.setVisibility(View.GONE);
         }
      }

   }

   public void setOnBackPress(PlaybackControlView.BackPressListener backPressListener) {
      this.backPressListener = backPressListener;
   }

   public void setPlayControlCallback(HandPauseListener playControlCallback) {
      this.playControlCallback = playControlCallback;
   }

   public void setPlayStatCallBack(PlayStatReporter reporter) {
      this.playStat = reporter;
   }

   @Override
   public boolean isVisible() {
      return this.getVisibility() == View.VISIBLE;
   }

   @Override
   public void show() {
      // Hides a visible overlay: it goes GONE with its title bar, the progress tick and hide timer
      // are cancelled and the deadline is cleared.
      if (this.isVisible()) {
         this.setVisibility(View.GONE);
         this.setTitleBarVisible(false);
         this.removeCallbacks(this.updateProgressRunnable);
         this.removeCallbacks(this.hideRunnable);
         this.hideAtTimeMs = C.TIME_UNSET;
      }

      // The listener hears the current visibility even when nothing changed.
      if (this.visibilityListener != null) {
         this.visibilityListener.onVisibilityChange(this.getVisibility());
      }

   }

   @Override
   public void hide() {
      // Hides exactly as show() does and then sets hideDisabled, after which refresh no longer
      // brings the overlay back.
      this.show();
      this.hideDisabled = true;
   }

   public void setHandPause(boolean isPause) {
   }

   @Override
   public void onHide() {
      // Removes both play and pause buttons from the layout; they stay GONE until
      // updatePlayPauseButtons shows one again.
      if (this.playButton != null) {
         this.playButton.setVisibility(View.GONE);
      }

      if (this.pauseButton != null) {
         this.pauseButton.setVisibility(View.GONE);
      }

   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      // Media keys are tried first; a key handled here or by any child refreshes the overlay,
      // which shows it and restarts the hide timer.
      boolean handled = this.handleKeyEvent(event) || super.dispatchKeyEvent(event);
      if (handled) {
         this.refresh();
      }

      return handled;
   }

   @Override
   public void onStartPlayback() {
      if (null != this.switchImage) {
         this.switchImage.setVisibility(View.GONE);
      }

   }

   @Override
   public void onStopPlayback() {
      if (null != this.volumeButton) {
         this.volumeButton.setVisibility(View.GONE);
      }

      if (null != this.volumeFullButton) {
         this.volumeFullButton.setVisibility(View.GONE);
      }

   }

   public boolean isMuted() {
      // The mute state is the PlayCacheManager saveEnabled flag that mute sets and unmute clears,
      // not a field of this view.
      return PlayCacheManager.getInstance(this.getContext()).saveEnabled;
   }

   public void cancelHide() {
      // Leaves hideAtTimeMs set, so a later onAttachedToWindow can post the hide again.
      this.removeCallbacks(this.hideRunnable);
   }

   @Override
   public void refresh() {
      // Skipped entirely after hide(). Otherwise a hidden overlay is shown, brought up to date and
      // given default focus; in either case the listener is notified and the hide timer restarts,
      // so each call extends the visible time by showTimeoutMs.
      if (!this.hideDisabled) {
         if (!this.isVisible()) {
            // Visibility is set first because the update methods skip their work while the view is
            // not visible.
            this.setVisibility(View.VISIBLE);
            this.setTitleBarVisible(true);
            this.updateAll(false);
            this.requestDefaultFocus();
         }

         if (this.visibilityListener != null) {
            this.visibilityListener.onVisibilityChange(this.getVisibility());
         }

         this.scheduleHide();
      }
   }

   @Override
   public void setControlsEnabled(boolean isVideoFullscreen) {
      // True switches to full-screen controls after 500 ms, hiding the switch and inline volume
      // buttons and showing the full-screen volume button; false applies the inline state at once
      // with the full-screen icon on the switch button.
      if (isVideoFullscreen) {
         this.postDelayed(new Runnable() {
            public void run() {
               PlaybackControlView.this.switchImage.setVisibility(View.GONE);
               PlaybackControlView.this.volumeFullButton.setVisibility(View.VISIBLE);
               PlaybackControlView.this.volumeButton.setVisibility(View.GONE);
            }
         }, 500L);
      } else {
         this.switchImage.setImageResource(R.drawable.video_player_full);
         this.switchImage.setVisibility(View.VISIBLE);
         this.volumeFullButton.setVisibility(View.GONE);
         this.volumeButton.setVisibility(View.VISIBLE);
      }
   }

   /**
    * Acts only on a SimpleExoPlayer. A nonzero current volume is saved for unmute, while an
    * already silent player keeps the earlier saved value; both volume icons are disabled and the
    * shared flag is set.
    */
   public void mute() {
      if (null != this.player && this.player instanceof SimpleExoPlayer) {
         SimpleExoPlayer audioPlayer = (SimpleExoPlayer)this.player;
         if (audioPlayer.getVolume() != 0.0F) {
            this.restoreVolume = audioPlayer.getVolume();
         }

         audioPlayer.setVolume(0.0F);
         this.volumeIcon.setEnabled(false);
         this.volumeIconFull.setEnabled(false);
         PlayCacheManager.getInstance(this.getContext()).saveEnabled = true;
      }
   }

   /**
    * Requires a volume saved by an earlier mute; with restoreVolume still -1 nothing changes, flag
    * included. Muting at 0.8 and then unmuting sets 0.8 again.
    */
   public void unmute() {
      if (this.restoreVolume != -1.0F && null != this.player && this.player instanceof SimpleExoPlayer) {
         SimpleExoPlayer audioPlayer = (SimpleExoPlayer)this.player;
         audioPlayer.setVolume(this.restoreVolume);
         this.volumeIcon.setEnabled(true);
         this.volumeIconFull.setEnabled(true);
         PlayCacheManager.getInstance(this.getContext()).saveEnabled = false;
      }

   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.isAttached = true;
      // Restores a hide pending before detaching: a deadline 1500 ms away is posted with a 1500 ms
      // delay, and one already passed hides at once.
      if (this.hideAtTimeMs != C.TIME_UNSET) {
         long delay = this.hideAtTimeMs - SystemClock.uptimeMillis();
         if (delay <= 0L) {
            this.show();
         } else {
            this.postDelayed(this.hideRunnable, delay);
         }
      }

      // isAttached is now true, so this update actually draws the controls.
      this.updateAll(true);
      this.inViewPager = this.isInViewPager();
      if (this.inViewPager && this.progressBar != null) {
         // ACTION_DOWN on the seek bar stops the parent from handling touches; ACTION_CANCEL or
         // onStopTrackingTouch gives them back.
         this.progressBar.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
               // Returning false lets the seek bar handle the touch as usual.
               if (view.getId() == R.id.player_progress && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                  PlaybackControlView.this.setColorViewPagerDisableTouchEvent(true);
               } else if (view.getId() == R.id.player_progress && motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                  PlaybackControlView.this.setColorViewPagerDisableTouchEvent(false);
               }

               return false;
            }
         });
      }

   }

   @Override
   public void onDetachedFromWindow() {
      // Pending ticks and the hide are cancelled, but hideAtTimeMs stays so onAttachedToWindow can
      // restore the hide.
      super.onDetachedFromWindow();
      this.isAttached = false;
      this.removeCallbacks(this.updateProgressRunnable);
      this.removeCallbacks(this.hideRunnable);
      this.inViewPager = false;
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      // Installs a touch listener on the direct parent, which must be a ViewGroup. While
      // disableTouchEvent is set it returns false without calling the parent's onTouchEvent;
      // otherwise the parent's own onTouchEvent decides.
      if (!this.layoutListenerAdded) {
         this.layoutListenerAdded = true;
         ((ViewGroup)this.getParent()).setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
               return PlaybackControlView.this.disableTouchEvent ? false : v.onTouchEvent(event);
            }
         });
      }
   }

   /**
    * Returns true for any of the seven media keys while a player is set and false otherwise,
    * leaving other keys to normal dispatch.
    */
   public boolean handleKeyEvent(KeyEvent event) {
      int keyCode = event.getKeyCode();
      if (this.player != null && isHandledMediaKey(keyCode)) {
         // Only key-down acts, but the key-up of a handled key is also consumed and
         // also refreshes, so neither event reaches other handlers.
         if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
               // The toggle reads playWhenReady, not whether media is actually playing; a pause
               // also reports an interrupt through setPlayWhenReady.
               this.setPlayWhenReady(!this.player.getPlayWhenReady());
               break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
               this.next();
               break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
               this.previous();
               break;
            case KeyEvent.KEYCODE_MEDIA_REWIND:
               this.rewind();
               break;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
               this.fastForward();
               break;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
               this.setPlayWhenReady(true);
               break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
               this.setPlayWhenReady(false);
            }
         }

         this.refresh();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setDurationMargin(boolean isInline) {
      // Places the volume button 11 dp from the right and 7 dp from the bottom inline, otherwise
      // 48 dp and 59 dp, converted to pixels; the casts require RelativeLayout parameters on both
      // views.
      RelativeLayout.LayoutParams lpVolume = (RelativeLayout.LayoutParams)this.volumeButton.getLayoutParams();
      RelativeLayout.LayoutParams lpBottomArea = (RelativeLayout.LayoutParams)this.bottomArea.getLayoutParams();
      if (isInline) {
         lpVolume.rightMargin = AppUtils.dpToPx(this.getContext(), 11.0F);
         lpVolume.bottomMargin = AppUtils.dpToPx(this.getContext(), 7.0F);
      } else {
         lpVolume.rightMargin = AppUtils.dpToPx(this.getContext(), 48.0F);
         lpVolume.bottomMargin = AppUtils.dpToPx(this.getContext(), 59.0F);
      }

      this.volumeButton.setLayoutParams(lpVolume);
      this.bottomArea.setLayoutParams(lpBottomArea);
   }

   /**
    * Uses the same ancestor walk as isInViewPager and changes disableTouchEvent only when some
    * ancestor is a ViewPager; elsewhere the call has no effect.
    */
   private void setColorViewPagerDisableTouchEvent(boolean disableTouchEvent) {
      ViewGroup p = null;
      if (this.getParent() instanceof ViewGroup) {
         p = (ViewGroup)this.getParent();
      }

      while (p != null) {
         if (p instanceof ViewPager) {
            this.setDisableTouchEvent(disableTouchEvent);
            break;
         }

         if (!(p.getParent() instanceof ViewGroup)) {
            break;
         }

         p = (ViewGroup)p.getParent();
      }

   }

   private void setDisableTouchEvent(boolean disable) {
      this.disableTouchEvent = disable;
   }

   /**
    * Only pauses are reported to playStat, as a CustomPause interrupt at the current position;
    * starting playback reports nothing.
    */
   private void setPlayWhenReady(boolean playWhenReady) {
      if (this.player != null) {
         this.player.setPlayWhenReady(playWhenReady);
         if (this.playStat != null && !playWhenReady) {
            this.playStat.reportInterrupt(PlayInterruptEnum.CustomPause, this.player.getCurrentPosition());
         }

      }
   }

   /**
    * Requires a player. Before the last window it seeks to the next window's default position via
    * C.TIME_UNSET; on the last window only a dynamic window is re-sought to its own default
    * position, otherwise nothing happens. With 3 windows at index 1 it moves to index 2.
    */
   private void next() {
      Timeline timeline = this.player.getCurrentTimeline();
      if (!timeline.isEmpty()) {
         int windowIndex = this.player.getCurrentWindowIndex();
         if (windowIndex < timeline.getWindowCount() - 1) {
            this.seekTo(windowIndex + 1, C.TIME_UNSET);
         } else if (timeline.getWindow(windowIndex, this.window, false).isDynamic) {
            this.seekTo(windowIndex, C.TIME_UNSET);
         }

      }
   }

   /**
    * Goes back a window only when one exists and either playback is within its first 3000 ms or
    * the window is dynamic and not seekable; otherwise restarts the current window at 0. At 2500
    * ms in window 2 it moves to window 1; at 8000 ms it seeks window 2 to 0.
    */
   private void previous() {
      Timeline timeline = this.player.getCurrentTimeline();
      if (!timeline.isEmpty()) {
         int windowIndex = this.player.getCurrentWindowIndex();
         timeline.getWindow(windowIndex, this.window);
         if (windowIndex > 0 && (this.player.getCurrentPosition() <= 3000L || this.window.isDynamic && !this.window.isSeekable)) {
            this.seekTo(windowIndex - 1, C.TIME_UNSET);
         } else {
            this.seekTo(0L);
         }

      }
   }

   /**
    * Clamped at 0: with the 5000 ms default at 3200 ms, max(-1800, 0) seeks to 0. An increment of
    * 0 or less does nothing.
    */
   private void rewind() {
      if (this.rewindIncrementMs > 0) {
         this.seekTo(Math.max(this.player.getCurrentPosition() - (long)this.rewindIncrementMs, 0L));
      }

   }

   /**
    * Clamped to the duration: at 50000 ms of a 60000 ms item with the 15000 ms default, min(65000,
    * 60000) seeks to 60000.
    */
   private void fastForward() {
      if (this.fastForwardIncrementMs > 0) {
         this.seekTo(Math.min(this.player.getCurrentPosition() + (long)this.fastForwardIncrementMs, this.player.getDuration()));
      }

   }

   private void updateAll(boolean forceShowButton) {
      this.updatePlayPauseButtons(forceShowButton);
      this.updateNavigationButtons();
      this.updateProgress();
   }

   /**
    * Play shows only when not playing and forceShowButton is false, pause only when playing and
    * forceShowButton is false. If the focused button is the one being hidden, focus moves to the
    * default button.
    */
   private void updatePlayPauseButtons(boolean forceShowButton) {
      if (this.isVisible() && this.isAttached) {
         boolean playing = this.player != null && this.player.getPlayWhenReady();
         boolean requestPlayPauseFocus = false;
         if (this.playButton != null) {
            requestPlayPauseFocus |= playing && this.playButton.isFocused();
            this.playButton.setVisibility(!playing && !forceShowButton ? View.VISIBLE : View.GONE);
         }

         if (this.pauseButton != null) {
            requestPlayPauseFocus |= !playing && this.pauseButton.isFocused();
            this.pauseButton.setVisibility(!playing || forceShowButton ? View.GONE : View.VISIBLE);
         }

         if (requestPlayPauseFocus) {
            this.requestDefaultFocus();
         }

      }
   }

   /**
    * Previous is enabled with an earlier window, a seekable window or a non-dynamic one; next with
    * a later window or a dynamic one. Rewind, fast-forward and the seek bar need a seekable
    * window, the two skip buttons also a positive increment. Without a player or with an empty
    * timeline everything is disabled.
    */
   private void updateNavigationButtons() {
      if (this.isVisible() && this.isAttached) {
         Timeline timeline = this.player != null ? this.player.getCurrentTimeline() : null;
         boolean haveNonEmptyTimeline = timeline != null && !timeline.isEmpty();
         boolean isSeekable = false;
         boolean enablePrevious = false;
         boolean enableNext = false;
         if (haveNonEmptyTimeline) {
            int windowIndex = this.player.getCurrentWindowIndex();
            timeline.getWindow(windowIndex, this.window);
            isSeekable = this.window.isSeekable;
            enablePrevious = windowIndex > 0 || isSeekable || !this.window.isDynamic;
            enableNext = windowIndex < timeline.getWindowCount() - 1 || this.window.isDynamic;
         }

         updateButton(enablePrevious, this.prevButton);
         updateButton(enableNext, this.nextButton);
         updateButton(this.fastForwardIncrementMs > 0 && isSeekable, this.ffwdButton);
         updateButton(this.rewindIncrementMs > 0 && isSeekable, this.rewButton);
         if (this.progressBar != null) {
            this.progressBar.setEnabled(isSeekable);
         }

      }
   }

   /**
    * Draws duration, position, thumb and buffered secondary bar, the bars on the 0–1000 scale,
    * then re-posts itself; without a player everything shows zero.
    */
   private void updateProgress() {
      if (this.isVisible() && this.isAttached) {
         long duration = this.player == null ? 0L : this.player.getDuration();
         long position = this.player == null ? 0L : this.player.getCurrentPosition();
         if (this.durationView != null) {
            this.durationView.setText(this.formatTime(duration));
         }

         if (this.positionView != null && !this.isScrubbing) {
            this.positionView.setText(this.formatTime(position));
         }

         if (this.progressBar != null) {
            if (!this.isScrubbing) {
               this.progressBar.setProgress(this.positionToProgress(position));
            }

            long bufferedPosition = this.player != null ? this.player.getBufferedPosition() : 0L;
            this.progressBar.setSecondaryProgress(this.positionToProgress(bufferedPosition));
         }

         this.removeCallbacks(this.updateProgressRunnable);
         // In ExoPlayer 1 is STATE_IDLE and 4 is STATE_ENDED; ticking stops there until a player
         // event calls updateProgress again.
         int playbackState = this.player == null ? 1 : this.player.getPlaybackState();
         if (playbackState != 1 && playbackState != 4) {
            long delayMs = 1000L;
            // While playing, schedule the next update close to the next full second of playback.
            if (this.player.getPlayWhenReady() && playbackState == 3) {
               // Position 12850 gives 1000 - 850 = 150 ms, under 200, so the next tick comes after
               // 1150 ms; position 12300 gives 700 ms.
               delayMs = 1000L - position % 1000L;
               if (delayMs < 200L) {
                  delayMs += 1000L;
               }
            }
            this.postDelayed(this.updateProgressRunnable, delayMs);
         }

      }
   }

   /**
    * From API 11 a disabled button stays visible but dimmed to 30% alpha; below that it becomes
    * INVISIBLE, still keeping its layout space.
    */
   private void updateButton(boolean enabled, View view) {
      if (view != null) {
         view.setEnabled(enabled);
         if (Util.SDK_INT >= 11) {
            this.setViewAlpha(view, enabled ? 1.0F : 0.3F);
            view.setVisibility(View.VISIBLE);
         } else {
            view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
         }

      }
   }

   @TargetApi(11)
   private void setViewAlpha(View view, float alpha) {
      view.setAlpha(alpha);
   }

   /**
    * Focuses pause while playWhenReady is set and play otherwise; a missing button means no focus
    * change.
    */
   private void requestDefaultFocus() {
      boolean playing = this.player != null && this.player.getPlayWhenReady();
      if (playing || this.playButton == null) {
         if (playing && this.pauseButton != null) {
            this.pauseButton.requestFocus();
         }
      } else {
         this.playButton.requestFocus();
      }

   }

   /**
    * Replaces any pending hide. The deadline is recorded even while detached, but the runnable is
    * only posted when attached; a timeout of 0 or less clears the deadline and the overlay stays
    * visible.
    */
   private void scheduleHide() {
      this.removeCallbacks(this.hideRunnable);
      if (this.showTimeoutMs > 0) {
         this.hideAtTimeMs = SystemClock.uptimeMillis() + (long)this.showTimeoutMs;
         if (this.isAttached) {
            this.postDelayed(this.hideRunnable, (long)this.showTimeoutMs);
         }
      } else {
         this.hideAtTimeMs = C.TIME_UNSET;
      }

   }

   private void seekTo(long positionMs) {
      // Seeks within the current window.
      this.seekTo(this.player.getCurrentWindowIndex(), positionMs);
   }

   private void seekTo(int windowIndex, long positionMs) {
      // False means the dispatcher declined the seek, so progress is redrawn from the player's
      // real position instead of staying where the user left the thumb.
      boolean dispatched = this.seekDispatcher.dispatchSeek(this.player, windowIndex, positionMs);
      if (!dispatched) {
         this.updateProgress();
      }

   }

   private static boolean isHandledMediaKey(int keyCode) {
      return keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_NEXT || keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS;
   }

   /**
    * Rounds to the nearest second and omits hours below one hour: 59600 ms gives (59600 + 500) /
    * 1000 = 60 s, shown as 01:00, and 3725000 ms gives 1:02:05. C.TIME_UNSET shows as 00:00.
    */
   private String formatTime(long timeMs) {
      timeMs = timeMs == C.TIME_UNSET ? 0L : timeMs;
      long totalSeconds = (timeMs + 500L) / 1000L;
      long seconds = totalSeconds % 60L;
      long minutes = totalSeconds / 60L % 60L;
      long hours = totalSeconds / 3600L;
      this.formatBuilder.setLength(0);
      return hours > 0L ? this.formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : this.formatter.format("%02d:%02d", minutes, seconds).toString();
   }

   /**
    * Progress 250 of a 200000 ms duration gives 200000 * 250 / 1000 = 50000 ms; an unknown
    * duration or missing player gives 0.
    */
   private long progressToPosition(int progress) {
      long duration = this.player == null ? C.TIME_UNSET : this.player.getDuration();
      return duration == C.TIME_UNSET ? 0L : duration * (long)progress / 1000L;
   }

   /**
    * 50000 ms of 200000 ms gives 250; an unknown or zero duration gives 0, so the division never
    * divides by zero.
    */
   private int positionToProgress(long position) {
      long duration = this.player == null ? C.TIME_UNSET : this.player.getDuration();
      return duration != C.TIME_UNSET && duration != 0L ? (int)(position * 1000L / duration) : 0;
   }

   /**
    * The title bar appears only in full screen as FullScreenController reports it; inline it is
    * always GONE whatever the argument.
    */
   public void setTitleBarVisible(boolean titleBarVisible) {
      if (this.titleBar != null) {
         if (FullScreenController.getInstance(this.getContext()).isFullScreen()) {
            if (titleBarVisible) {
               this.titleBar.setVisibility(View.VISIBLE);
            } else {
               this.titleBar.setVisibility(View.GONE);
            }
         } else {
            this.titleBar.setVisibility(View.GONE);
         }
      }

   }

   /**
    * Holds the control view through a WeakReference, so being registered on the player does not
    * keep the view from being collected; once the reference is cleared, every callback returns
    * without effect.
    */
   private static final class ControlListener implements Player.EventListener, NearSeekBar.OnSeekBarChangeListener, View.OnClickListener {
      WeakReference<PlaybackControlView> viewRef;

      public ControlListener(PlaybackControlView view) {
         this.viewRef = new WeakReference<>(view);
      }

      private PlaybackControlView getView() {
         return this.viewRef.get();
      }

      @Override
      public void onProgressChanged(NearSeekBar seekBar, int progress, boolean fromUser) {
         PlaybackControlView view = this.getView();
         if (view != null) {
            if (fromUser) {
               long newPosition = view.progressToPosition(progress);
               if (view.positionView != null) {
                  view.positionView.setText(view.formatTime(newPosition));
               }

               if (view.player != null && !view.isScrubbing) {
                  view.seekTo(newPosition);
               }

            }
         }
      }

      @Override
      public void onStartTrackingTouch(NearSeekBar seekBar) {
         // Cancels the auto-hide so the overlay stays up while the thumb is dragged.
         PlaybackControlView view = this.getView();
         if (view != null) {
            view.cancelHide();
            view.isScrubbing = true;
         }
      }

      @Override
      public void onStopTrackingTouch(NearSeekBar seekBar) {
         // Ends the drag with one seek to the thumb's position, restarts the hide timer and,
         // inside a ViewPager, gives touches back to the parent.
         PlaybackControlView view = this.getView();
         if (view != null) {
            view.isScrubbing = false;
            if (view.player != null) {
               view.seekTo(view.progressToPosition(seekBar.getProgress()));
            }

            view.scheduleHide();
            if (view.inViewPager) {
               view.setColorViewPagerDisableTouchEvent(false);
            }

         }
      }

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
         PlaybackControlView view = this.getView();
         if (view != null) {
            view.updateProgress();
         }
      }

      @Override
      public void onPositionDiscontinuity(int reason) {
         PlaybackControlView view = this.getView();
         if (view != null) {
            view.updateNavigationButtons();
            view.updateProgress();
         }

      }

      /**
       * This and the callbacks below that are empty or call the interface's default method leave
       * the view unchanged.
       */
      @Override
      public void onSeekProcessed() {
      }

      @Override
      public void onIsLoadingChanged(boolean isLoading) {
         Player.EventListener.super.onIsLoadingChanged(isLoading);
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {
      }

      @Override
      public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
         PlaybackControlView view = this.getView();
         if (view != null) {
            view.updateNavigationButtons();
            view.updateProgress();
         }

      }

      @Override
      public void onMediaItemTransition(MediaItem mediaItem, int reason) {
         Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
      }

      @Override
      public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
         Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
      }

      @Override
      public void onIsPlayingChanged(boolean isPlaying) {
         Player.EventListener.super.onIsPlayingChanged(isPlaying);
      }

      @Override
      public void onPlaybackSuppressionReasonChanged(int reason) {
         Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
      }

      @Override
      public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
         Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, playbackState);
      }

      @Override
      public void onPlaybackStateChanged(int playbackState) {
         Player.EventListener.super.onPlaybackStateChanged(playbackState);
      }

      @Override
      public void onClick(View view) {
         // Button actions need a player, but whatever was clicked the hide timer restarts
         // afterwards, even without one.
         PlaybackControlView controlView = this.getView();
         if (controlView != null) {
            if (controlView.player != null) {
               if (controlView.nextButton == view) {
                  controlView.next();
               } else if (controlView.prevButton == view) {
                  controlView.previous();
               } else if (controlView.ffwdButton == view) {
                  controlView.fastForward();
               } else if (controlView.rewButton == view) {
                  controlView.rewind();
               } else if (controlView.playButton == view) {
                  // Hides both play and pause buttons; the hand-pause callback and the needSeek
                  // reset run only when a callback is set.
                  controlView.setPlayWhenReady(true);
                  controlView.updatePlayPauseButtons(true);
                  if (controlView.playControlCallback != null) {
                     controlView.playControlCallback.onHandPause(false);
                     PlayCacheManager.getInstance(controlView.getContext()).needSeek = false;
                  }
               } else if (controlView.pauseButton == view) {
                  // Shows the play button, reports a hand pause and sets needSeek, the last two
                  // again only with a callback.
                  controlView.setPlayWhenReady(false);
                  controlView.updatePlayPauseButtons(false);
                  if (controlView.playControlCallback != null) {
                     controlView.playControlCallback.onHandPause(true);
                     PlayCacheManager.getInstance(controlView.getContext()).needSeek = true;
                  }
               } else if (controlView.switchImage == view) {
                  if (controlView.switchListener != null) {
                     controlView.switchListener.onSwitched();
                  }
               } else if (controlView.volumeButton == view || controlView.volumeFullButton == view) {
                  // Toggles on the shared flag: when muted it unmutes, otherwise it mutes.
                  if (PlayCacheManager.getInstance(controlView.getContext()).saveEnabled) {
                     controlView.unmute();
                  } else {
                     controlView.mute();
                  }
               }
            }

            controlView.scheduleHide();
         }
      }

      @Override
      public void onLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {

      }

      @Override
      public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      @Override
      public void onTimelineChanged(Timeline timeline, int reason) {
         Player.EventListener.super.onTimelineChanged(timeline, reason);
      }
   }

   /**
    * The title bar's back button calls this with fromTitleBar true.
    */
   public interface BackPressListener {
      void onBackPress(boolean fromTitleBar);
   }
}
