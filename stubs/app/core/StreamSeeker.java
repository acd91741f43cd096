// Stand-in for ExoPlayer's StreamSeeker (outside code): only what AudioStreamReader call.
package app.core;

public class StreamSeeker {
    public Object position;
    public StreamSeeker() { }
    public StreamSeeker(StreamInfo p0, StreamHeader p1) { }
}
