// Stand-in for ExoPlayer's Util (outside code): only what H264Reader call.
package app.core;

public class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
