// Stand-in for protobuf-lite's message type BodyMessage (a ConfigMessage field): its default instance.
package app.core;

public class BodyMessage {
    private static final BodyMessage DEFAULT_INSTANCE = new BodyMessage();

    public static BodyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
