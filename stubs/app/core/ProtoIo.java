// Stand-in for protobuf-lite's ProtoIo (outside code): only what ExtendableMessage call.
package app.core;

public class ProtoIo {
    public static class WriteException extends java.io.IOException {
    }
}
