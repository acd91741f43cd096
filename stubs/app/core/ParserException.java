// Stand-in for ExoPlayer's ParserException: an IOException for malformed media data.
package app.core;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
