// Stand-in for ExoPlayer's CodecCallbacks (outside code): only what CodecSetup call.
package app.core;

public interface CodecCallbacks {
}
