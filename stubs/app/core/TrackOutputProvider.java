// Stand-in for ExoPlayer's ExtractorOutput as Mp3FrameReader names it (outside code): gives the sample sink of a track.
package app.core;

public interface TrackOutputProvider {
    SampleSink track(int id, int type);
}
