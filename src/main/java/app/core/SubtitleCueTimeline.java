/*
 * Presents a fixed list of timed cues as a subtitle. The constructor stores each cue's start and
 * end in a flat array, two slots per cue in list order, and keeps a sorted copy of all those times
 * as the event timeline. getCues scans every cue for the ones active at the given time. It passes
 * cues that have a line position through unchanged and assigns new, stacked line numbers to the
 * rest, ordered by start time.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class SubtitleCueTimeline implements Subtitle {

    private final List<TimedCue> cueEntries;
    private final long[] timeBounds;
    private final long[] sortedTimes;

    public SubtitleCueTimeline(List<TimedCue> cueEntries) {
        this.cueEntries = Collections.unmodifiableList(new ArrayList<>(cueEntries));
        // Slot 2i holds the start and slot 2i+1 the end of cue i. For example, cues [0,5) and
        // [2,3) give 0,5,2,3, which sort to 0,2,3,5.
        this.timeBounds = new long[cueEntries.size() * 2];
        for (int i = 0; i < cueEntries.size(); i++) {
            TimedCue cueEntry = cueEntries.get(i);
            int iIndex = i * 2;
            timeBounds[iIndex] = cueEntry.startUs;
            timeBounds[iIndex + 1] = cueEntry.endUs;
        }
        sortedTimes = Arrays.copyOf(timeBounds, timeBounds.length);
        Arrays.sort(sortedTimes);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        int index = com.google.android.exoplayer2.util.Util.binarySearchCeil(sortedTimes, timeUs, false, false);
        // With strict ceiling search, the timeline 0,2,3,5 and time 2 give index 2 (time 3). Any
        // time at or past 5 gives -1.
        return index < sortedTimes.length ? index : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> displayedCues = new ArrayList<>();
        List<TimedCue> scratchCues = new ArrayList<>();
        for (int i = 0; i < cueEntries.size(); i++) {
            long thisStartUs = timeBounds[2 * i];
            if (thisStartUs <= timeUs) {
                long thisEndUs = timeBounds[2 * i + 1];
                // The start is inclusive and the end exclusive, so a cue whose end equals timeUs
                // is not returned.
                if (timeUs < thisEndUs) {
                    TimedCue entry = cueEntries.get(i);
                    Cue cue = entry.cue;
                    // Cues without a line position are stacked below in order of start time.
                    if (cue.line == -3.4028235E38F) {
                        scratchCues.add(entry);
                    } else {
                        displayedCues.add(cue);
                    }
                }
            }
        }
        Collections.sort(
                scratchCues,
                (a, b) -> Long.compare(a.startUs, b.startUs));
        for (int i = 0; i < scratchCues.size(); i++) {
            Cue.Builder cue = scratchCues.get(i).cue.buildUpon();
            // The i-th cue in start order gets line -1-i with line type 1: the earliest gets -1,
            // the next -2, and so on.
            cue.setLine(-1 - i, 1);
            displayedCues.add(cue.build());
        }

        return displayedCues;
    }

    @Override
    public long getEventTime(int i) {
        // The index must lie in [0, event count), or the assertion throws.
        com.google.android.exoplayer2.util.Assertions.checkArgument(i >= 0);
        com.google.android.exoplayer2.util.Assertions.checkArgument(i < sortedTimes.length);
        return sortedTimes[i];
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimes.length;
    }
}
