// Stand-in for protobuf-lite's message type HeaderMessage (a ConfigMessage field): its default instance.
package app.core;

public class HeaderMessage {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
