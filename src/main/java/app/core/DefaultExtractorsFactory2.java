package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Stateless singleton reached through INSTANCE. getSourcesFor hands itself, the URI and the map to
 * ExtractorUtil.
 */
public final class DefaultExtractorsFactory2 implements SourceProvider {

    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    private DefaultExtractorsFactory2() {
    }

    @Override
    public final Extractor[] getSources() {
        return StreamExtractor.access$4200();
    }

    @Override
    public Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> map) {
        return ExtractorUtil.resolveExtractors(this, uri, map);
    }
}
