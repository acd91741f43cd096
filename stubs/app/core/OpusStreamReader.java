// Stand-in for ExoPlayer's OpusStreamReader (outside code): only what ContainerExtractor call.
package app.core;

public class OpusStreamReader extends StreamReader {
    public static byte[] SIGNATURE;
}
