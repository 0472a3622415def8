package app.core;

import com.google.android.exoplayer2.util.Util;

/**
 * A {@link SeekMap} over equally sized blocks between a start and an end position.
 */
/* package */ final class DashSegmentSeekMap implements SeekMap {

  private final StreamHeader representation;
  private final int ratePerSecond;
  private final long periodStartUs;
  private final long durationUs;
  private final long segmentCount;

  /**
   * Constructs a new instance.
   *
   * @param representation   The {@link StreamHeader} giving the rate and the block size.
   * @param ratePerSecond    The multiplier applied to a block index when converting it to time.
   * @param periodStartUs    The position where the first block starts.
   * @param periodDurationUs The position where the blocks end.
   */
  public DashSegmentSeekMap(StreamHeader representation, int ratePerSecond,
      long periodStartUs, long periodDurationUs) {
    this.representation = representation;
    this.ratePerSecond = ratePerSecond;
    this.periodStartUs = periodStartUs;

    // Integer division drops a partial trailing block. For example, start 100, end 1100 and
    // blockSize 300 give 3 blocks, with 100 left over.
    segmentCount = (periodDurationUs - periodStartUs) / representation.blockSize;
    durationUs = segmentStartUs(segmentCount);
  }

  private long segmentStartUs(long segmentIndex){
    // scaleLargeTimestamp computes index * ratePerSecond * 1000000 / rateHz without overflowing
    // the product. For example, rate 4 and rateHz 2 put block i at i * 2000000 us.
    return Util.scaleLargeTimestamp(segmentIndex * (long) ratePerSecond,
            1000000L, representation.rateHz);
  }

  @Override
  public SeekResult getSeekPoints(long timeUs) {
    // Inverts segmentStartUs and clamps the result to a valid block. With rate 4 and rateHz 2, a
    // time of 5000000 gives index 2.
    long segmentIndex =
            Util.constrainValue(representation.rateHz * timeUs / ((long) ratePerSecond * 1000000L),
                        0, segmentCount - 1);

    long startUs = periodStartUs + representation.blockSize * segmentIndex;
    long segmentStartUs = segmentStartUs(segmentIndex);
    TimePosition position = new TimePosition(segmentStartUs, startUs);

    // A second point is offered only when the target lies strictly after the block start and a
    // later block exists.
    if (segmentStartUs < timeUs && segmentIndex != segmentCount - 1) {
      long secondSegmentStartUs = periodStartUs + representation.blockSize * (segmentIndex + 1L);
      long secondSegmentStartUs2 = segmentStartUs(segmentIndex + 1);
      TimePosition secondPosition = new TimePosition(secondSegmentStartUs2, secondSegmentStartUs);
      return new SeekResult(position, secondPosition);
    }

    return new SeekResult(position);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }
}
