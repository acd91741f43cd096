/*
 * Holds a lite protocol-buffer message with optional header and body submessages, keyed to one
 * shared default instance that is registered when the class loads. Static setters fill the fields,
 * and the getters fall back to each submessage's default instance when a field is unset.
 * dynamicMethod answers the runtime's dispatch calls for new instances, builders, message info and
 * the default instance.
 */
package app.core;

import java.util.Objects;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageBuilder> implements ProtoMessageLite {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private HeaderMessage header;
    private BodyMessage body;

    static {
        // Registration happens in the static initializer, so the default instance is known to the
        // runtime before any parse or builder call.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifts method down by one and branches on the result. 0 returns byte 1, 2 returns a
        // RawMessageInfo built on the default instance, 3 a fresh instance, 4 a builder, and 5 the
        // shared default instance. Any other value returns null.
        int ord = method - 1;
        if (ord != 0) {
            if (ord == 2) {
                Object[] objects = {"", ""};
                ConfigMessage def = ConfigMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(def, "", objects);
            } else if (ord == 3) {
                return new ConfigMessage();
            } else if (ord == 4) {
                return new ConfigMessageBuilder(null);
            } else if (ord == 5) {
                return ConfigMessage.DEFAULT_INSTANCE;
            } else {
                return null;
            }
        }
        return (byte) 1;
    }

    /**
     * A null value throws NullPointerException before the field changes.
     */
    public static void setHeader(ConfigMessage cfg, HeaderMessage value) {
        Objects.requireNonNull(value);
        cfg.header = value;
    }

    public static void setBody(ConfigMessage cfg, BodyMessage value) {
        Objects.requireNonNull(value);
        cfg.body = value;
    }

    /**
     * Parses using the default instance as the prototype for the new message.
     */
    public static ConfigMessage parseFrom(MessageBytes data, ExtensionLookup registry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null: an unset header reads as HeaderMessage's default instance, and getBody
     * behaves the same way.
     */
    public final HeaderMessage getHeader() {
        HeaderMessage header = this.header;
        return header == null ? HeaderMessage.getDefaultInstance() : header;
    }

    public final BodyMessage getBody() {
        BodyMessage body = this.body;
        return body == null ? BodyMessage.getDefaultInstance() : body;
    }
}
