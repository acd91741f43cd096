package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory implements ExtractorsFactory {
 public static final ExtractorsFactory INSTANCE = new ExtractorFactory();

 @Override
 public final Extractor[] createExtractors(Uri uri, Map map) {
  // Reading the static field makes sure DefaultExtractor is initialised.
  ExtractorsFactory factory = DefaultExtractor.FACTORY;
  return new Extractor[] {
   new DefaultExtractor()
  };
 }
}
