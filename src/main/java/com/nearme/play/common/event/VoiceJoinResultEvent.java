/*
 * Reports whether a voice join succeeded through a public boolean field, which toString prints for
 * logging.
 */
package com.nearme.play.common.event;

public class VoiceJoinResultEvent {
    public boolean joinSuccess;

    public VoiceJoinResultEvent(boolean joinSuccess) {
        this.joinSuccess = joinSuccess;
    }

    @Override
    public String toString() {
        return "VoiceJoinResultEvent{"
                + "joinSuccess=" + joinSuccess
                + '}';
    }
}
