package app.core;

/**
 * An {@link com.google.android.exoplayer2.source.dash.DashSegmentIndex} holding a single segment.
 */
final class DashSingleSegmentIndex implements com.google.android.exoplayer2.source.dash.DashSegmentIndex {

  /**
   * Every lookup returns this same reference whatever time is passed, so no per-time state is
   * kept.
   */
  private final SegmentReference representation;

  /**
   * Constructs a new instance.
   *
   * @param rep The {@link SegmentReference} returned for every segment.
   */
  public DashSingleSegmentIndex(SegmentReference rep) {
    representation = rep;
  }

  @Override
  public SegmentReference getSegmentUrl(long timeUs) {
    return representation;
  }

  @Override
  public long getTimeUs(long durationUs) {
    return 0;
  }

  @Override
  public long getDurationUs(long totalDurationUs, long nowUs) {
    // Returns nowUs unchanged, while the other long-valued methods here return 0.
    return nowUs;
  }

  @Override
  public long getSegmentNum(long nowUs, long timeShiftBufferDepthUs) {
    return 0;
  }

  @Override
  public int getSegmentCount(long durationUs) {
    return 1;
  }

  @Override
  public boolean isExplicit() {
    return true;
  }

  @Override
  public long getFirstSegmentNum() {
    return 0;
  }

}
