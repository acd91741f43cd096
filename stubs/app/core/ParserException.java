// Stand-in for ExoPlayer's ParserException (outside code): only what FrameReader, Mp3Extractor, OggPageReader2 call.
package app.core;

public class ParserException {
    public ParserException() { }
    public ParserException(String p0, Object p1) { }
}
