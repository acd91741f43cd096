// Stand-in for ExoPlayer's ExtractorFactories (outside code): only what Mp3Extractor call.
package app.core;

public class ExtractorFactories {
    public static ExtractorsFactory MP3;
}
