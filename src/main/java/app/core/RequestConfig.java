/*
 * Protobuf-lite style message with a flag field and an optional ConfigPayload submessage. Static
 * helpers change a given instance directly, and parseFrom and newBuilder both start from the one
 * shared default instance.
 */
package app.core;

import java.util.Objects;

public final class RequestConfig extends ProtoMessageBase<RequestConfig, RequestConfigBuilder> implements ProtoMessageLite {
    private static final RequestConfig DEFAULT_INSTANCE;
    private int bitField;
    private ConfigPayload submessage;

    static {
        // Created and registered once at class load, so every static entry point shares this
        // instance.
        RequestConfig messageLite = new RequestConfig();
        DEFAULT_INSTANCE = messageLite;
        ProtoMessageBase.registerDefaultInstance(RequestConfig.class, messageLite);
    }

    @Override // app.core.ProtoMessageBase
    public final Object dispatch(int method, Object object, Object object2) {
        // Method 1 returns byte 1, method 3 builds schema info on the default instance, method 4
        // returns a new instance, method 5 a builder and method 6 the default instance; other
        // codes, including 2, return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] newMessageInfo = { "", "" };
                return new RawMessageInfo(RequestConfig.DEFAULT_INSTANCE, "", newMessageInfo);
            case 3:
                return new RequestConfig();
            case 4:
                return new RequestConfigBuilder(null);
            case 5:
                return RequestConfig.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void clearBitField(RequestConfig request_config) {
        request_config.bitField = 0;
    }

    public static void setSubmessage(RequestConfig requestConfig, ConfigPayload payload) {
        // A null payload throws NullPointerException before the field changes.
        Objects.requireNonNull(payload);
        requestConfig.submessage = payload;
    }

    public static RequestConfig parseFrom(MessageBytes bytes, ParseRegistry registry) {
        return ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    public static RequestConfigBuilder newBuilder() {
        return (RequestConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getBitField() {
        return this.bitField;
    }

    public final ConfigPayload getSubmessage() {
        ConfigPayload submessage = this.submessage;
        // An unset submessage reads as the ConfigPayload default instance, never as null.
        if (submessage == null) return ConfigPayload.getDefaultInstance();
        return submessage;
    }
}
