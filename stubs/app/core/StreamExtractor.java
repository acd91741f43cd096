// Stand-in for ExoPlayer's StreamExtractor (outside code): only what Ac4StreamExtractor call.
package app.core;

public interface StreamExtractor {
    void init(ExtractorSink p0);
    int read(MediaInput p0, SeekTarget p1);
    void release();
    void seek(long p0, long p1);
    boolean sniff(MediaInput p0);
}
