// Stand-in for protobuf-lite's ValueVerifier (outside code): only what ProtoUiMessage call.
package app.core;

public class ValueVerifier {
    public static ValueVerifier INSTANCE;
}
