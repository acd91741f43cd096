// Stand-in for ExoPlayer's FlacStreamReader (outside code): only what ContainerExtractor call.
package app.core;

public class FlacStreamReader extends StreamReader {
}
