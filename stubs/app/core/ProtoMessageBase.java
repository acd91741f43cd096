// Stand-in for protobuf-lite's ProtoMessageBase (outside code): only what GeneratedMessageLiteImpl, ProtoFlagMessage, ProtoMessage, ProtoMessageLite2 ... call.
package app.core;

public abstract class ProtoMessageBase<T, U> {
    public Object jj2;
    /** Operation 5 of the generated dispatch (protobuf's NEW_BUILDER) makes a builder. */
    @SuppressWarnings("unchecked")
    public U createBuilder() { return (U) dynamicMethod(5, null, null); }
    // The generated classes override the dispatch under one of these spellings; each passes on to the next.
    public Object dynamicMethod(int p0, Object p1, Object p2) { return dispatch(p0, p1, p2); }
    public Object dispatch(int p0, Object p1, Object p2) { return dispatchMethod(p0, p1, p2); }
    public Object dispatchMethod(int p0, Object p1, Object p2) { return u(p0, p1, p2); }
    public Object newBuilderInstance() { return createBuilder(); }
    public static RequestConfig parseMessage(RequestConfig p0, MessageBytes p1, ParseRegistry p2) { return null; }
    public static void registerDefault(Class<SettingsMessage> p0, SettingsMessage p1) { DEFAULTS.put(p0, p1); }
    /** Each message class's default instance, as the generated classes register it. */
    private static final java.util.Map<Class<?>, Object> DEFAULTS = new java.util.concurrent.ConcurrentHashMap<>();
    public static <M extends ProtoMessageBase<?, ?>> void registerDefaultInstance(Class<M> type, M instance) { DEFAULTS.put(type, instance); }
    public Object u(int p0, Object p1, Object p2) { return null; }
}
