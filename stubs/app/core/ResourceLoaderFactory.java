// Stand-in for Glide's ResourceLoaderFactory (outside code): only what AssetUriLoader call.
package app.core;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.InputStream;

public interface ResourceLoaderFactory<T, U> {
    ResourceLoader<Uri, ParcelFileDescriptor> create(LoaderFactoryRegistry p0);
}
