/*
 * Counts whole seconds of playback with a Runnable that reposts itself every second on a Handler.
 * It also keeps a PlayStatus that callers set. startRecording zeroes the count and starts it, and
 * stopRecording halts it. resumeRecording keeps or resets the count and restarts ticking,
 * depending on the stored status.
 */
package com.nearme.player.ui.stat;

import android.os.Handler;

public class PlayDurationRecorder {

    public enum PlayStatus {
        UNINITIALIZED(0),
        START(1),
        BUFFERING(2),
        INTERRUPT(3),
        RESUME(4),
        FINISH(5);

        public int type;

        PlayStatus(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return "PlayStatus:" + this.type;
        }
    }


    private Handler handler;
    private int duration = 0;
    private Runnable tickRunnable;
    private PlayStatus status;


    public PlayDurationRecorder() {
        // new Handler() binds to the constructing thread's Looper, so ticks run on that thread,
        // and it throws on a thread without a Looper.
        handler = new Handler();
        status = PlayStatus.UNINITIALIZED;
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                duration++;
                // Reposting itself adds one per second until removeCallbacks stops the chain.
                handler.postDelayed(this, 1000);
            }
        };
    }


    private void resetDuration() {
        this.duration = 0;
    }

    public int getDuration() {
        return duration;
    }

    public PlayStatus getStatus() {
        return status;
    }

    public void stopRecording() {
        handler.removeCallbacks(tickRunnable);
    }

    public void resumeRecording() {
        // Only a resume after START, BUFFERING or RESUME keeps the count; after UNINITIALIZED,
        // INTERRUPT or FINISH it restarts from 0.
        if (getStatus() != PlayStatus.START && getStatus() != PlayStatus.BUFFERING && getStatus() != PlayStatus.RESUME) {
            resetDuration();
        }
        // In RESUME ticking is taken as already running; otherwise the pending tick is removed
        // before posting, so only one chain counts.
        if (getStatus() != PlayStatus.RESUME) {
            handler.removeCallbacks(tickRunnable);
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    public void setStatus(PlayStatus status) {
        this.status = status;
    }

    public void startRecording() {
        resetDuration();
        // Unlike resumeRecording, no pending tick is removed first, so a second call without
        // stopRecording leaves two chains adding two per second.
        handler.postDelayed(tickRunnable, 1000);
    }


}
