// Stand-in for a library's CacheDirectorySupplier (outside code): only what VolleyCacheDirectorySupplier call.
package app.core;

import java.io.File;

public interface CacheDirectorySupplier {
    File getDirectory();
}
