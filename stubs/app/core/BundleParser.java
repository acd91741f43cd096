// Stand-in for Play services' BundleParser (outside code): only what BundleTaskAdapter call.
package app.core;

import android.os.Bundle;

public interface BundleParser {
    Object parse(Bundle p0);
}
