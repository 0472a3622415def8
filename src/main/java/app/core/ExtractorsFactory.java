/*
 * Shared singleton source provider that hands the requested extractor lookups to ExtractorCreator
 * and ExtractorUtil.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ExtractorsFactory implements SourceProvider {

    public static final ExtractorsFactory FACTORY = new ExtractorsFactory();

    private ExtractorsFactory() {
    }

    @Override
    public final Extractor[] getSources() {
        return ExtractorCreator.createExtractors();
    }

    @Override
    public Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> responseHeaders) {
        // Passes this factory itself along with the uri and response headers.
        return ExtractorUtil.resolveExtractors(this, uri, responseHeaders);
    }

}
