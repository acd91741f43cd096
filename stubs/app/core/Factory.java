// Stand-in for Glide's Encoder (as Factory): writes data to a file with the given options.
package app.core;

import java.io.File;

public interface Factory<T> {
    boolean encode(T data, File file, EncodeOptions options);
}
