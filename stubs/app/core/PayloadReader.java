// Stand-in for ExoPlayer's PayloadReader (outside code): only what Mp3FrameReader call.
package app.core;

public class PayloadReader {
    public interface IdGenerator {
    }
}
