package app.core;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;
import com.google.android.exoplayer2.extractor.ExtractorInput;

/**
 * Parses from an ExtractorInput into the handler given to setOutput.
 */
interface ChunkParser {
    void setOutput(EbmlProcessor elementHandler);

    boolean readFrom(ExtractorInput input) throws IOException;

    void reset();
}
