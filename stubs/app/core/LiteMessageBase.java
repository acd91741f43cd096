// Stand-in for protobuf-lite's LiteMessageBase (outside code): only what ConfigMessage2, ItemListMessage, ProtoUiMessage call.
package app.core;

public abstract class LiteMessageBase<T, U> {
    public Object createBuilder() { return null; }
    public Object dispatch(int p0, Object p1, Object p2) { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    /**
     * Gives null in this stub; protobuf-lite returns a modifiable copy.
     */
    public static LiteList<ItemMessage> mutableCopy(LiteList<ItemMessage> p0) { return null; }
    public static void registerDefault(Class<ProtoUiMessage> p0, ProtoUiMessage p1) {}
    public static void registerDefaultInstance(Class<ConfigMessage2> p0, ConfigMessage2 p1) {}
    public static void registerDefaultInstance(Class<ItemListMessage> p0, ItemListMessage p1) {}
}
