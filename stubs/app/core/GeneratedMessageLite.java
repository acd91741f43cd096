// Stand-in for protobuf-lite's GeneratedMessageLite (outside code): only what ConfigMessage call.
package app.core;

public abstract class GeneratedMessageLite<T, U> {
    public Object createBuilder() { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    public static ConfigMessage parseFrom(ConfigMessage p0, MessageBytes p1, ExtensionLookup p2) { return null; }
    public static void registerDefaultInstance(Class<ConfigMessage> p0, ConfigMessage p1) {}
}
