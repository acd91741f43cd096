// Stand-in for protobuf-lite's ProtoUtil (outside code): only what ProtoWriter call.
package app.core;

import java.nio.charset.Charset;

public class ProtoUtil {
    public static Charset UTF_8;
}
