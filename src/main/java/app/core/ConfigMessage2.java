/*
 * A lite message type with a registered shared default instance, a tag list and two int fields.
 * Its dynamicMethod dispatches on an integer code to return an init marker, schema info, a new
 * message, a new builder or the default instance.
 */
package app.core;

public final class ConfigMessage2 extends LiteMessageBase<ConfigMessage2, ConfigMessage2Builder> implements LiteMessageOrBuilder {
    private static final ConfigMessage2 DEFAULT_INSTANCE;

    static {
        // Runs once at class load, so the default instance is registered before any caller of
        // getDefaultInstance can see it.
        DEFAULT_INSTANCE = new ConfigMessage2();
        LiteMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    private int bitFlags;

    private int version;

    private IntLiteList tags;

    public ConfigMessage2() {
        // Starts on the shared empty int list, so a new message holds no tags until the list is
        // replaced.
        this.tags = IntArrayLiteList.EMPTY;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes shift down by one, so code 4 reaches case 3 and builds a new message; code 2 and
        // any unlisted code fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ConfigEnumVerifier.INSTANCE, ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
