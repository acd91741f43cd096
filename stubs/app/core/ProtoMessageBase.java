// Stand-in for protobuf-lite's ProtoMessageBase (outside code): only what GeneratedMessageLiteImpl, ProtoFlagMessage, ProtoMessage, ProtoMessageLite2 ... call.
package app.core;

public abstract class ProtoMessageBase<T, U> {
    public Object jj2;
    public Object createBuilder() { return null; }
    public Object dispatch(int p0, Object p1, Object p2) { return null; }
    public Object dispatchMethod(int p0, Object p1, Object p2) { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    public Object newBuilderInstance() { return null; }
    public static RequestConfig parseMessage(RequestConfig p0, MessageBytes p1, ParseRegistry p2) { return null; }
    public static void registerDefault(Class<SettingsMessage> p0, SettingsMessage p1) {}
    public static void registerDefaultInstance(Class<GeneratedMessageLiteImpl> p0, GeneratedMessageLiteImpl p1) {}
    public static void registerDefaultInstance(Class<ProtoMessage> p0, ProtoMessage p1) {}
    public static void registerDefaultInstance(Class<ProtoMessageLite2> p0, ProtoMessageLite2 p1) {}
    public static void registerDefaultInstance(Class<RequestConfig> p0, RequestConfig p1) {}
    public static void t(Class<ProtoConfig> p0, ProtoConfig p1) {}
    public Object u(int p0, Object p1, Object p2) { return null; }
}
