package app.core;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.Version;

import java.io.IOException;

/**
 * This base class implements part of API that a JSON generator exposes
 * to applications and adds shared internal methods that sub-classes
 * use.
 */
public abstract class BaseJsonGenerator extends JsonGenerator
{
    static {
        Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
        Feature.ESCAPE_NON_ASCII.getMask();
    }

    /**
     * Bit flag composed of bits that indicate which
     * {@link Feature}
     * s
     * are enabled.
     */
    protected int features;

    /**
     * Flag set to indicate that implicit conversion from number
     * to JSON String is needed (as per
     * {@link Feature#WRITE_NUMBERS_AS_STRINGS}).
     */
    protected boolean writeNumbersAsStrings;

    protected JsonDupDetector dupDetector;

    /**
     * The detector exists only when STRICT_DUPLICATE_DETECTION is set in the given features;
     * otherwise the root detector gets null.
     */
    protected BaseJsonGenerator(int features, com.fasterxml.jackson.core.d ioCtxt) {
        super();
        this.features = features;
        dupDetector = JsonDupDetector.createRoot(Feature.STRICT_DUPLICATE_DETECTION.enabledIn(features) ?
        		DupDetectorFactory.create(this) : null);

        // Read once from the constructor's features; assigning features later does not update this
        // flag.
        writeNumbersAsStrings = Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(features);
    }

    public final JsonDupDetector getDupDetector() {
        return dupDetector;
    }

    public final boolean isFeatureEnabled(Feature f) {
        // A feature counts as enabled when any bit of its mask is set.
        return (f.getMask() & features) != 0;
    }

    @Override
    public Version version() {
        return com.fasterxml.jackson.core.util.d.g(getClass());
    }

    @Override public void close() throws IOException
    {
    }
}
