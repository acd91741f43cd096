// Stand-in for ExoPlayer's MathUtils (outside code): only what BufferedExtractorInput call.
package app.core;

public class MathUtils {
    /**
     * Always 0 in this stub; the library's constrain clamps the value into the given bounds.
     */
    public static int constrain(int p0, int p1, int p2) { return 0; }
}
