/*
 * Turns touch gestures on a video view into brightness, volume and seek changes, plus a tap
 * action. onDown resets the state to idle, and the first scroll of a gesture locks in one mode. A
 * mostly horizontal scroll seeks, a vertical one on the right half adjusts media volume, and a
 * vertical one on the left half adjusts window brightness. Each scroll event uses the total
 * displacement from the gesture's start, applied to a value captured on first use, so changes are
 * measured from the start and do not pile up. Results go to optional listeners, and the actual
 * seek is left to the progress listener.
 */
package com.nearme.instant.game;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import org.elrarix.lib.ElrarixActivity;
import org.elrarix.lib.ElrarixVideoView;

public class VideoGestureHandler {
    private Context context;
    /**
     * -1 means the starting volume has not yet been read for the current gesture.
     */
    private int startVolume = -1;
    /**
     * Uses -2 rather than -1 as "not captured", because -1 is a valid window brightness meaning no
     * override.
     */
    private float startBrightness = -2;
    /**
     * A negative value means the playback position at gesture start has not been read yet.
     */
    private float startPosition = -1;
    private FinishCallback<Integer> progressListener;
    private FinishCallback<Float> volumeListener;
    private FinishCallback<Float> brightnessListener;
    private ElrarixVideoView videoView;
    private GestureDetector gestureDetector;
    private GestureState state;
    private Runnable tapListener;

    public VideoGestureHandler(Context context, ElrarixVideoView videoView) {
        this.context = context;
        this.state = new GestureState();
        this.videoView = videoView;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true lets the detector deliver the later scroll and tap events for
                // this touch.
                state.setState(GestureState.STATE_IDLE);
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (tapListener != null) {
                    tapListener.run();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (e1 == null || e2 == null) {
                    return true;
                }

                // The mode is chosen once per gesture, on the first scroll, and later scrolls keep
                // it even if the direction changes.
                if (state.getState() == GestureState.STATE_IDLE) {
                    if (Math.abs(distanceX) > Math.abs(distanceY)) {
                        startPosition = -1;
                        state.setState(GestureState.STATE_PROGRESS);
                    } else {
                        float width = VideoGestureHandler.this.videoView.getWidth();
                        if (e1.getX() > width / 2f) {
                            startVolume = -1;
                            state.setState(GestureState.STATE_VOLUME);
                        } else {
                            startBrightness = -2f;
                            state.setState(GestureState.STATE_BRIGHTNESS);
                        }
                    }
                }

                switch (state.getState()) {
                    case GestureState.STATE_BRIGHTNESS:
                        // Passes e2 - e1, the displacement from where the finger went down, not
                        // the per-event distance.
                        adjustBrightness(e2.getY() - e1.getY());
                        break;

                    case GestureState.STATE_PROGRESS:
                        seekByDistance(e2.getX() - e1.getX());
                        break;

                    case GestureState.STATE_VOLUME:
                        adjustVolume(e2.getY() - e1.getY());
                        break;

                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    /**
     * Dragging down dims and dragging up brightens; the displacement is scaled by 1.2 and divided
     * by the view's height. If the window has no override (a negative value), the start falls back
     * to the system setting, 0..255 scaled to 0..1. Example: start 0.5, height 1000, drag up 250
     * gives deltaY -300, percent -0.3, brightness 0.8.
     */
    private void adjustBrightness(float distance) {
        float deltaY = 1.2f * distance;
        Activity activity = (Activity) ElrarixActivity.getContext();
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (startBrightness < -1f) {
            startBrightness = lp.screenBrightness;
            if (startBrightness < 0) {
                startBrightness = Settings.System.getInt(activity.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
            }
        }
        float totalHeight = videoView.getMeasuredHeight();
        float percent = deltaY / totalHeight;
        float brightness = startBrightness - percent;
        if (brightness < 0) {
            brightness = 0;
        } else if (brightness > 1) {
            brightness = 1;
        }
        lp.screenBrightness = brightness;
        window.setAttributes(lp);
        if (brightnessListener == null) {
            return;
        }
        brightnessListener.onFinish(brightness);
    }

    /**
     * Maps vertical drag to the music stream volume, where each step takes height/maxVolume pixels
     * of scaled drag and dragging up raises it. Example: height 1500 and max 15 give 100 per step,
     * and a drag up of 250 gives deltaY -300, so the index is start + 3.
     */
    private void adjustVolume(float distance) {
        float deltaY = 1.2f * distance;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Returning here also keeps the later division by maxVolume from dividing by zero.
        if (maxVolume == 0) {
            return;
        }
        if (startVolume < 0) {
            startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        int volumeHeight = videoView.getMeasuredHeight();
        float unitVolumeHeight = volumeHeight / maxVolume;
        int index = (int) (startVolume - deltaY / unitVolumeHeight);
        if (index < 0) {
            index = 0;
        } else if (index > maxVolume) {
            index = maxVolume;
        }
        // A failure to set the volume is printed and otherwise ignored; the listener still
        // receives the clamped index as a 0..1 fraction.
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (volumeListener == null) {
            return;
        }
        volumeListener.onFinish(((float) index) / maxVolume);
    }

    /**
     * A horizontal drag, scaled by 1.2, across the view's width maps to that fraction of the total
     * duration. It is added to the position at gesture start and clamped to 0..duration. Example:
     * width 1000, duration 60000, start 10000 and a drag right of 500 give 10000 + 0.6 × 60000 =
     * 46000. With no progress listener nothing is computed.
     */
    private void seekByDistance(float distance) {
        distance = 1.2f * distance;
        if (progressListener == null) {
            return;
        }
        if (startPosition < 0) {
            startPosition = videoView.getCurrentPosition();
        }
        float totalWidth = videoView.getMeasuredWidth();
        float percent = distance / totalWidth;
        int position = (int) (startPosition + percent * videoView.getDuration());
        if (position < 0) {
            position = 0;
        } else if (position > videoView.getDuration()) {
            position = videoView.getDuration();
        }
        progressListener.onFinish(position);
    }

    /**
     * Touch events must be passed to this detector's onTouchEvent for any of the gesture handling
     * to run.
     */
    public GestureDetector getGestureDetector() {
        return this.gestureDetector;
    }

    public void setBrightnessListener(FinishCallback<Float> brightnessListener) {
        this.brightnessListener = brightnessListener;
    }

    public void setTapListener(Runnable tapListener) {
        this.tapListener = tapListener;
    }

    public void setProgressListener(FinishCallback<Integer> progressListener) {
        this.progressListener = progressListener;
    }

    public void setVolumeListener(FinishCallback<Float> volumeListener) {
        this.volumeListener = volumeListener;
    }

    /**
     * Holds the current gesture mode as one of the four STATE_ constants; it is changed only from
     * the detector callbacks.
     */
    static class GestureState {

        public final static int STATE_IDLE = 0;
        public final static int STATE_VOLUME = 1;
        public final static int STATE_BRIGHTNESS = 2;
        public final static int STATE_PROGRESS = 3;

        private int state;

        public GestureState() {
            setState(STATE_IDLE);
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

}
