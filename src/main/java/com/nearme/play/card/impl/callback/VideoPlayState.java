/*
 * Declares three playback hooks, for start, pause and auto-play, for implementers to supply.
 */
package com.nearme.play.card.impl.callback;

public interface VideoPlayState {

    void startPlay();

    void pausePlayer();

    void autoPlay();

}
