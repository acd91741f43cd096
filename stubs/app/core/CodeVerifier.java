// Stand-in for protobuf-lite's CodeVerifier (outside code): only what ProtoMessage call.
package app.core;

public class CodeVerifier {
    public static CodeVerifier INSTANCE;
}
