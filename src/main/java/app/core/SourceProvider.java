package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Provides instances of
 * {@link Extractor}.
 */
public interface SourceProvider {
    /**
     * Interface fields are implicitly static final, so this runs initialize() when the interface
     * is initialized.
     */
    boolean initialized = initialize();

    // Reads ExtractorFactory.INSTANCE so that ExtractorFactory is initialized together with this interface.
    static boolean initialize() {
        ExtractorFactory instance = ExtractorFactory.INSTANCE;
        return true;
    }

    Extractor[] getSources();

    /**
     * responseHeaders maps each header name to its list of values.
     */
    Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> responseHeaders);
}
