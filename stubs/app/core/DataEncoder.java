// Stand-in for Glide's DataEncoder (outside code): only what StreamImageEncoder call.
package app.core;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object p0, File p1, EncodeOptions p2);
}
