// Stand-in for ExoPlayer's ExtractorOutput as Ac4StreamExtractor names it (ExtractorSink).
package app.core;

public interface ExtractorSink {
    void endTracks();
    void seekMap(SeekInfo seekMap);
}
