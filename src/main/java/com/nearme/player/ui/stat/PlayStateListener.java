package com.nearme.player.ui.stat;

/**
 * Called by PlayStatReporter. Each duration is whole seconds counted since the last start, or
 * since a resume that reset the count.
 */
public interface PlayStateListener {

    /**
     *  播放开始
     * @param playStart  开播渠道
     */
    void onPlayStart(PlayStartEnum playStart);


    /**
     *  播放暂停
     * @param duration 播放时长
     * @param playInterrupt 暂停渠道
     * @param playPos 播放位置
     */
    void onPlayInterrupt(int duration, PlayInterruptEnum playInterrupt, long playPos);

    /**
     *  播放继续
     * @param playPos 播放位置
     */
    void onPlayResume(long playPos);

    /**
     *  播放完成
     * @param duration 播放时长
     * @param playPos 播放位置
     */
    void onPlayFinish(int duration, long playPos);
}
