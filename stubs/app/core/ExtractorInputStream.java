// Stand-in for ExoPlayer's ExtractorInputStream (outside code): only what OggPageReader call.
package app.core;

public interface ExtractorInputStream {
    void readFully(Object p0, Object p1, int p2, boolean p3);
    void skip(int p0);
}
