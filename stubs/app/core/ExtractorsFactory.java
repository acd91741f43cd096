// Stand-in for ExoPlayer's ExtractorsFactory (outside code): only what AdtsExtractor2, ExtractorFactory, ExtractorFactory2, IdentityMapper ... call.
package app.core;

import android.net.Uri;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri p0, Map p1);
}
