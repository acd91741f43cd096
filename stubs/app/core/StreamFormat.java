// Stand-in for ExoPlayer's StreamFormat (outside code): only what ContainerExtractor call.
package app.core;

public class StreamFormat {
    public Object sampleRate;
}
