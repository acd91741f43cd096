// Stand-in for ExoPlayer's VorbisStreamReader (outside code): only what ContainerExtractor call.
package app.core;

public class VorbisStreamReader extends StreamReader {
}
