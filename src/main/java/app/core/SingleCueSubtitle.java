/*
 * Subtitle with one event at time 0: its cues show from time 0 onward, and EMPTY holds no cues.
 */
package app.core;

import java.util.Collections;
import java.util.List;

final class SingleCueSubtitle implements com.google.android.exoplayer2.text.Subtitle {

    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

    private final List<com.google.android.exoplayer2.text.Cue> cues;

    public SingleCueSubtitle(com.google.android.exoplayer2.text.Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    private SingleCueSubtitle() {
        cues = Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Negative times point to event 0. All later times return -1, meaning no event follows.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public long getEventTime(int index) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<com.google.android.exoplayer2.text.Cue> getCues(long timeUs) {
        // Times before 0 get an empty list.
        return timeUs >= 0 ? cues : Collections.<com.google.android.exoplayer2.text.Cue>emptyList();
    }
}
