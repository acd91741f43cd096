// Stand-in for protobuf-lite's KeyConfig (outside code): only what ProtoStringifier call.
package app.core;

public class KeyConfig {
    public static int version;
}
