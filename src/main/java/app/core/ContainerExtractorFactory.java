/*
 * Stateless singleton that supplies container extractors: getSources returns the set from
 * ContainerExtractor, and getSourcesFor passes the URI and response headers to ExtractorUtil to
 * pick among them.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class ContainerExtractorFactory implements SourceProvider {
    public static final ContainerExtractorFactory INSTANCE = new ContainerExtractorFactory();

    private ContainerExtractorFactory() {
    }

    @Override
    public final Extractor[] getSources() {
        return ContainerExtractor.access$4200();
    }

    @Override
    public Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorUtil.resolveExtractors(this, uri, responseHeaders);
    }
}
