// Stand-in for ExoPlayer's ParseFailure (outside code): only what ContainerExtractor call.
package app.core;

public class ParseFailure {
    public ParseFailure() { }
    public ParseFailure(String p0) { }
}
