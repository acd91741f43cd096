// Stand-in for ExoPlayer's StreamHeader (outside code): only what AudioStreamReader call.
package app.core;

public interface StreamHeader {
}
