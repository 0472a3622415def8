/*
 * Supplies a binary-search seek map for a FLAC stream, measuring positions in sample numbers.
 * PageFinder peeks forward from a byte position to the next two frame headers and reports whether
 * the target sample lies between them, above them or below them.
 */
package app.core;

import java.io.IOException;

final class PageSeeker
  extends BinarySearchSeekMap
{
  public PageSeeker(FlacStreamInfo streamInfo, int index, long floorBytePosition, long ceilingBytePosition)
  {
    // Timestamps run from 0 to totalSamples, and the minimum search gap is the larger of 6 bytes
    // and the stream's minimum frame size.
    super(streamInfo::getSampleNumber, new PageFinder(streamInfo, index), streamInfo.getDurationUs(), 0L, streamInfo.totalSamples, floorBytePosition, ceilingBytePosition, streamInfo.getApproxBytesPerFrame(), Math.max(6, streamInfo.minFrameSize));
  }
  
  private static final class PageFinder
    implements BinarySearchSeekMap.TimestampSearcher
  {
    private final int index;
    private final FlacFrameReader.FrameTimestamp headerReader;
    private final FlacStreamInfo stream;
    
    private PageFinder(FlacStreamInfo stream, int index)
    {
      this.stream = stream;
      this.index = index;
      this.headerReader = new FlacFrameReader.FrameTimestamp();
    }
    
    // Peeks forward to the next frame header; at the end of input the total sample count is returned
    private long scanPageStart(ExtractorInput2 input)
      throws IOException
    {
      while ((input.getPeekPosition() < input.getLength() - 6L) && (!FlacFrameReader.peekFrameHeader(input, this.stream, this.index, this.headerReader))) {
        input.advancePeekPosition(1);
      }
      // A header was found only if the scan stopped before the last 6 bytes; otherwise the peek
      // position is moved to the end.
      if (input.getPeekPosition() < input.getLength() - 6L) {
        return this.headerReader.value;
      }
      input.advancePeekPosition((int)(input.getLength() - input.getPeekPosition()));
      return this.stream.totalSamples;
    }
    
    @Override
    public BinarySearchSeekMap.SeekResult seek(ExtractorInput2 input, long targetTimestamp)
      throws IOException
    {
      long startPosition = input.getPosition();
      long firstTimestamp = scanPageStart(input);
      long firstPeekPosition = input.getPeekPosition();
      // Skipping at least one minimum frame before the second scan keeps it from finding the same
      // header again.
      input.advancePeekPosition(Math.max(6, this.stream.minFrameSize));
      long secondTimestamp = scanPageStart(input);
      long secondPeekPosition = input.getPeekPosition();
      // Example: with frames starting at samples 4096 and 8192, target 5000 returns the first
      // frame's position. Target 9000 is underestimated from the second frame, and target 3000 is
      // overestimated from the starting position.
      if ((firstTimestamp <= targetTimestamp) && (secondTimestamp > targetTimestamp)) {
        return BinarySearchSeekMap.SeekResult.targetFound(firstPeekPosition);
      }
      if (secondTimestamp <= targetTimestamp) {
        return BinarySearchSeekMap.SeekResult.underestimated(secondTimestamp, secondPeekPosition);
      }
      return BinarySearchSeekMap.SeekResult.overestimated(firstTimestamp, startPosition);
    }
    
    @Override
    public void onSeekFinished()
    {
      TimestampSearcherDefaults.onSeekFinished(this);
    }
  }
}
