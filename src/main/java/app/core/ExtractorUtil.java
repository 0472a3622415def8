package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;

/**
 * Utility methods for {@link Extractor} lookup.
 */
public final class ExtractorUtil {

  /**
   * Resolves extractors using {@link SourceProvider}, ignoring the uri and the response headers.
   *
   * @param provider The {@link SourceProvider} to resolve with.
   * @param uri The media {@link Uri}.
   * @param responseHeaderMap Response header {@link Map}
   * @return The resolved extractors.
   */
    public static Extractor[] resolveExtractors(
        SourceProvider provider, Uri uri, Map<String, List<String>> responseHeaderMap) {
        // uri and responseHeaderMap are not read; the array from getSources() is returned as it
        // is.
        return provider.getSources();
    }

  /**
   * Returns an empty array of {@link Extractor}.
   *
   * @return An empty array of {@link Extractor}.
   */
  public static Extractor[] emptyExtractors() {
        // A new zero-length array is made on every call.
        return new Extractor[0];
  }
}
