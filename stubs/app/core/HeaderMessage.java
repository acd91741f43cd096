// Stand-in for protobuf-lite's HeaderMessage (outside code): only what ConfigMessage call.
package app.core;

public class HeaderMessage {
    public static Object getDefaultInstance() { return null; }
}
