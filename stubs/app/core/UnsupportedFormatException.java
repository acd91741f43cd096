// Stand-in for ExoPlayer's UnsupportedFormatException: a ParserException for a format the reader cannot handle.
package app.core;

public class UnsupportedFormatException extends ParserException {
    public UnsupportedFormatException(String message) {
        super(message, null);
    }
}
