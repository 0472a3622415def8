package app.core;

import java.io.IOException;

/**
 * Couples reading from an input with seeking and with the source's seek map.
 */
interface SeekableInput {

    long read(ExtractorInput2 extractorInput) throws IOException;

    void seek(long position);

    SeekMap getSourceInfo();
}
