/*
 * Single-instance SourceProvider. getSources returns the extractor array from
 * StreamExtractor.access$4200, and getSourcesFor passes itself, the Uri and the header map to
 * ExtractorUtil.resolveExtractors.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DefaultSourceProvider implements SourceProvider {

    public static final DefaultSourceProvider INSTANCE = new DefaultSourceProvider();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private DefaultSourceProvider() {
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
