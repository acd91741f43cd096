// Stand-in for ExoPlayer's StreamOutput (outside code): only what AudioStreamReader call.
package app.core;

public class StreamOutput {
    public Object format;
    public Object seeker;
}
