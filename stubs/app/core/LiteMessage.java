// Stand-in for protobuf-lite's LiteMessage (outside code): only what ClientConfig, LiteBuilder call.
package app.core;

public abstract class LiteMessage<T, U> {
    public static Object defaultInstance() { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    public static void registerDefaultInstance(Class<ClientConfig> p0, ClientConfig p1) {}
}
