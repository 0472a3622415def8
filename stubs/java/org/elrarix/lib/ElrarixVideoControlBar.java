// Stands in for the game engine's video control bar: play button, seek bar and full-screen button
// of an inflated control bar layout, found by the engine's resource names.
package org.elrarix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.nearme.instant.game.ResourceManager;

public class ElrarixVideoControlBar {

    public interface SeekBarMoveListener {
        void onProgressChange(float progress);

        void onStart();

        void onEnd();
    }

    private final View playButton;
    private final View fullscreenButton;
    private final SeekBar seekBar;
    private int duration;
    private SeekBarMoveListener seekListener;

    public ElrarixVideoControlBar(ViewGroup root) {
        ResourceManager res = ResourceManager.getInstance();
        playButton = find(root, res, "runtime_control_play_btn");
        fullscreenButton = find(root, res, "runtime_control_fullscreen_btn");
        View bar = find(root, res, "runtime_control_seek_bar");
        seekBar = bar instanceof SeekBar ? (SeekBar) bar : null;
        if (seekBar != null) {
            seekBar.setMax(1000);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    if (fromUser && seekListener != null) {
                        seekListener.onProgressChange(progress / 1000f);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar s) {
                    if (seekListener != null) {
                        seekListener.onStart();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar s) {
                    if (seekListener != null) {
                        seekListener.onEnd();
                    }
                }
            });
        }
    }

    private static View find(ViewGroup root, ResourceManager res, String name) {
        if (root == null || res == null) {
            return null;
        }
        int id = res.getViewId(name);
        return id == 0 ? null : root.findViewById(id);
    }

    public void setOnPlayCallback(final Runnable callback) {
        if (playButton != null) {
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.run();
                }
            });
        }
    }

    public void setFullscreenChangeListener(final Runnable callback) {
        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.run();
                }
            });
        }
    }

    public void setOnSeekBarMoveListener(SeekBarMoveListener listener) {
        this.seekListener = listener;
    }

    /** Shows the play icon (true) or the pause icon (false) through the button's selected state. */
    public void setPlayIconState(boolean showPlay) {
        if (playButton != null) {
            playButton.setSelected(!showPlay);
        }
    }

    /** Duration in seconds. */
    public void setVideoDuration(int seconds) {
        this.duration = seconds;
    }

    /** Position in seconds. */
    public void setPlayProgress(int seconds) {
        if (seekBar != null && duration > 0) {
            seekBar.setProgress(Math.min(1000, seconds * 1000 / duration));
        }
    }

    public void setBufferPercent(int percent) {
        if (seekBar != null) {
            seekBar.setSecondaryProgress(percent * 10);
        }
    }

    public void enableFullscreen(boolean enabled) {
        if (fullscreenButton instanceof ImageView) {
            fullscreenButton.setSelected(enabled);
        }
    }
}
