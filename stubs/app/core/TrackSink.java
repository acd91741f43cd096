// Stand-in for ExoPlayer's TrackSink (outside code): only what ContainerExtractor call.
package app.core;

public interface TrackSink extends TrackOutput {
}
