// Stand-in for protobuf-lite's ConfigEnumVerifier (outside code): only what ConfigMessage2 call.
package app.core;

public class ConfigEnumVerifier {
    public static ConfigEnumVerifier INSTANCE;
}
