/*
 * Turns player lifecycle events into PlayStateListener callbacks, with play seconds from a
 * PlayDurationRecorder. Each report method logs, starts or stops the recorder's timer and sets its
 * status. That stored status decides later behavior. Resuming after buffering keeps counting and
 * tells the listener nothing, while resuming after an interrupt resets the count and calls
 * onPlayResume.
 */
package com.nearme.player.ui.stat;

import com.nearme.play.log.QGLog;

/**
 * 上报播放相关事件
 */

public class PlayStatReporter {

    private PlayDurationRecorder durationRecorder;
    private PlayStateListener listener;

    /**
     * The listener is not checked; start, interrupt and finish call it without a test, so it must
     * be non-null.
     */
    public PlayStatReporter(PlayStateListener listener) {
        this.listener = listener;
        durationRecorder = new PlayDurationRecorder();
    }

    /**
     * 播放buffing
     */
    public void reportBuffering() {
        QGLog.debug("qg_video_life_cycle", "stat onPlayBuffing");
        // Buffering pauses the count without resetting it, so the seconds carry over into the next
        // resume.
        durationRecorder.stopRecording();
        durationRecorder.setStatus(PlayDurationRecorder.PlayStatus.BUFFERING);
    }

    /**
     * 播放完成
     * @param playPos 播放位置
     */
    public void reportFinish(long playPos) {
        // Read before stopping, so the value is the seconds counted since the last reset.
        int duration = durationRecorder.getDuration();
        QGLog.debug("qg_video_life_cycle", " stat onPlayFinish||duration:" + duration + " curPos = " + playPos);
        durationRecorder.stopRecording();
        durationRecorder.setStatus(PlayDurationRecorder.PlayStatus.FINISH);
        listener.onPlayFinish(duration, playPos);
    }

    /**
     * 播放暂停
     * @param playInterrupt 暂停类型
     * @param playPos 播放位置
     */
    public void reportInterrupt(PlayInterruptEnum playInterrupt, long playPos) {
        int duration = durationRecorder.getDuration();
        QGLog.debug("qg_video_life_cycle", "stat onPlayInterrupt||duration:" + duration + " playInterrupt:" + playInterrupt.toString() + " curPos = " + playPos);
        durationRecorder.stopRecording();
        durationRecorder.setStatus(PlayDurationRecorder.PlayStatus.INTERRUPT);
        listener.onPlayInterrupt(duration, playInterrupt, playPos);
    }


    /**
     * 播放继续
     * @param playPos 播放位置
     */
    public void reportResume(long playPos) {
        QGLog.debug("qg_video_life_cycle", "stat onPlayResume curPos = " + playPos);
        // The old status is tested before resumeRecording and setStatus, which both depend on it;
        // setting RESUME first would skip both the callback and the reset.
        if (durationRecorder.getStatus() != PlayDurationRecorder.PlayStatus.START && durationRecorder.getStatus() != PlayDurationRecorder.PlayStatus.BUFFERING && durationRecorder.getStatus() != PlayDurationRecorder.PlayStatus.RESUME) {
            listener.onPlayResume(playPos);
        }
        // For example, after INTERRUPT the listener is told, the count goes back to 0 and ticking
        // restarts.
        durationRecorder.resumeRecording();
        durationRecorder.setStatus(PlayDurationRecorder.PlayStatus.RESUME);

    }


    /**
     * 开播统计
     * @param way 开播渠道
     */
    public void reportStart(PlayStartEnum way)  {
        QGLog.debug("qg_video_life_cycle", "stat onPlayStart");
        listener.onPlayStart(way);
        // The count restarts at 0 even if a previous session never reported finish or interrupt.
        durationRecorder.startRecording();
        durationRecorder.setStatus(PlayDurationRecorder.PlayStatus.START);
    }
}
