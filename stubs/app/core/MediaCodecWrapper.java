// Stand-in for ExoPlayer's MediaCodecWrapper (outside code): only what CodecSetup call.
package app.core;

public interface MediaCodecWrapper {
}
