// Stand-in for protobuf-lite's BodyMessage (outside code): only what ConfigMessage call.
package app.core;

public class BodyMessage {
    public static Object getDefaultInstance() { return null; }
}
