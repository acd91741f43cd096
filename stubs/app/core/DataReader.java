// Stand-in for ExoPlayer's DataReader (outside code): only what BufferedExtractorInput call.
package app.core;

public interface DataReader {
    int read(byte[] p0, int p1, int p2);
}
