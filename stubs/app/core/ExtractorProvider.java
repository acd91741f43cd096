// Stand-in for ExoPlayer's ExtractorProvider (outside code): only what ExtractorFactory3 call.
package app.core;

import android.net.Uri;
import java.util.Map;

public interface ExtractorProvider {
    ContainerExtractor[] createExtractors(Uri p0, Map p1);
}
