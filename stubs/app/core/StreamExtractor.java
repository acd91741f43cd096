// Stand-in for ExoPlayer's Extractor as Ac4StreamExtractor names it (StreamExtractor).
package app.core;

import java.io.IOException;

public interface StreamExtractor {
    void init(ExtractorSink output);
    int read(MediaInput input, SeekTarget seekPosition) throws IOException, InterruptedException;
    void release();
    void seek(long position, long timeUs);
    boolean sniff(MediaInput input) throws IOException, InterruptedException;
}
