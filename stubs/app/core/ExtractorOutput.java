// Stand-in for ExoPlayer's ExtractorOutput (outside code): only what H264Reader, Mp3Extractor call.
package app.core;

public interface ExtractorOutput {
    void a();
    void endTracks();
    void seekMap(PositionSeekMap p0);
    TrackOutput track(int id, int type);
}
