// Stand-in for ExoPlayer's MediaOutput (outside code): only what ContainerExtractor call.
package app.core;

public interface MediaOutput extends Output {
    void finishTracks();
    TrackSink openTrack(int p0, int p1);
}
