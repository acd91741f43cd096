/*
 * A message type with a single int field, flags. dispatch answers the base class's numbered
 * operations, returning the initialized marker, layout info, a new message, a new builder or the
 * shared default instance. The default is created and registered with ProtoMessageBase in the
 * static block, which newBuilder relies on.
 */
package app.core;

public final class SettingsMessage extends ProtoMessageBase<SettingsMessage, SettingsMessageBuilder> implements ProtoMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int flags;

    @Override
    public final Object dispatch(int operation, Object firstArg, Object secondArg) {
        // Operations are shifted down by one: operation 1 maps to case 0 and returns byte 1.
        // Operation 2, and any value not listed, returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""};
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static SettingsMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.flags;
    }

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        // Registering the instance lets lookups by class in the base find this default instance.
        ProtoMessageBase.registerDefault(SettingsMessage.class, instance);
    }

    /**
     * Overwrites the given message's flags with 0x10, whatever they held before.
     */
    public static void setFlags(SettingsMessage message) {
        message.flags = 0x10;
    }
}
