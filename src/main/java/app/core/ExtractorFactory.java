/*
 * A single shared SourceProvider for extractors. getSources returns ExtractorUtil's empty
 * extractor array; getSourcesFor passes this factory, the URI and the map to
 * ExtractorUtil.resolveExtractors.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;

public final class ExtractorFactory implements SourceProvider {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    private ExtractorFactory() {
    }

    @Override
    public final Extractor[] getSources() {
        return ExtractorUtil.emptyExtractors();
    }

    @Override
    public Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> map) {
        return ExtractorUtil.resolveExtractors(this, uri, map);
    }
}
