/*
 * Singleton SourceProvider that returns Extractors.getSources() for every request; the
 * uri-specific lookup goes through ExtractorUtil.resolveExtractors, which ignores uri and headers
 * and calls back into getSources.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DefaultExtractors implements SourceProvider {

  /**
   * Private so that instance is the only object.
   */
  private DefaultExtractors() {}

  @Override
  public Extractor[] getSources() {
      return Extractors.getSources();
  }

  @Override
  public Extractor[] getSourcesFor(Uri uri, Map<String, List<String>> responseHeaderMap) {
        return ExtractorUtil.resolveExtractors(this, uri, responseHeaderMap);
    }


    public static final DefaultExtractors instance = new DefaultExtractors();
}
