/*
 * Subtitle with one fixed cue list: the same cues are returned for every time, the single event
 * time is 0, and the next event index is always -1.
 */
package app.core;

import java.util.List;

final class StaticSubtitle implements com.google.android.exoplayer2.text.Subtitle {

    private final List<com.google.android.exoplayer2.text.Cue> cues;

    public StaticSubtitle(List<com.google.android.exoplayer2.text.Cue> cues) {
        this.cues = cues;
    }

    @Override
    public List<com.google.android.exoplayer2.text.Cue> getCues(long timeUs) {
        return cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public long getEventTime(int periodLength) {
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
