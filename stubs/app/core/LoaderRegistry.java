// Stand-in for Dagger's LoaderRegistry (outside code): only what MediaServiceGraph, ResourceUriLoader call.
package app.core;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.InputStream;

public interface LoaderRegistry {
    Object loaderFor(Class<Uri> p0, Class p1);
}
