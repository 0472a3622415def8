/*
 * Declares a reader that consumes an ExtractorInput, can seek to a position and exposes a SeekMap.
 */
package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

interface SeekableInput {

    long read(ExtractorInput extractorInput) throws IOException;

    void seek(long position);

    SeekMap getSourceInfo();
}
