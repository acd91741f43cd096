// Stand-in for protobuf-lite's EnumVerifier (outside code): only what ClientConfig call.
package app.core;

public class EnumVerifier {
    public static EnumVerifier INSTANCE;
}
