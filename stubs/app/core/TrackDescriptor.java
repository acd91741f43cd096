// Stand-in for ExoPlayer's TrackDescriptor (outside code): only what Mp3Extractor call.
package app.core;

public class TrackDescriptor {
    public TrackDescriptor() { }
    public TrackDescriptor(int p0, int p1, int p2) { }
}
