/*
 * Shared factory that answers every createExtractors call with a one-element array holding a new
 * StreamingExtractor, whatever the uri or headers.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory2 implements ExtractorsFactory {
  public static final ExtractorsFactory INSTANCE = new ExtractorFactory2();

  @Override
  public final Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    ExtractorsFactory streamingFactory = StreamingExtractor.INSTANCE;
    return new Extractor[]{new StreamingExtractor()};
  }
}
