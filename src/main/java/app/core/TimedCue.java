/*
 * Immutably pairs an ExoPlayer text cue with the start and end times between which it applies.
 */
package app.core;

public final class TimedCue {
    public final com.google.android.exoplayer2.text.Cue cue;
    public final long endUs;
    public final long startUs;

    public TimedCue(com.google.android.exoplayer2.text.Cue cue, long startUs, long endUs) {
        this.cue = cue;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
