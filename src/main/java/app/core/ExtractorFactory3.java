/*
 * Extractor provider that ignores the URI and parameters and returns a one-element array holding a
 * new DefaultExtractor on each call; FACTORY is its shared instance.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactory3 implements ExtractorProvider {
    public static final ExtractorProvider FACTORY = new ExtractorFactory3();

    @Override
    public final ContainerExtractor[] createExtractors(Uri uri, Map params) {
        // Reading the field makes sure DefaultExtractor is initialized.
        final ExtractorProvider FACTORY = DefaultExtractor.FACTORY;
        return new ContainerExtractor[]{new DefaultExtractor()};
    }

}
