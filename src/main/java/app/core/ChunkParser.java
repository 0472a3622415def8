package app.core;

import java.io.IOException;

/**
 * Parses from an ExtractorInput2 into the handler given to setOutput.
 */
interface ChunkParser {
    void setOutput(ElementHandler elementHandler);

    boolean readFrom(ExtractorInput2 input) throws IOException;

    void reset();
}
