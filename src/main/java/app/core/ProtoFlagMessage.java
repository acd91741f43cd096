/*
 * Lite protobuf-style message with an enabled flag and an int value, whose presence bits live in
 * bitField0. A single default instance is created and registered in the static block, builders
 * start from it, and the static setters change whichever instance is passed to them.
 */
package app.core;

public final class ProtoFlagMessage extends ProtoMessageBase<ProtoFlagMessage, ProtoFlagMessageBuilder>
      implements ProtoMessageLite {
    private static final ProtoFlagMessage DEFAULT_INSTANCE;
    private boolean enabled;
    private int bitField0;
    private int value;

    static {
        ProtoFlagMessage protoFlagMessage = new ProtoFlagMessage();
        DEFAULT_INSTANCE = protoFlagMessage;
        registerDefaultInstance(ProtoFlagMessage.class, protoFlagMessage);
    }

    // Dispatches on the requested operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Any code other than 1, 3, 4, 5 or 6, including 2, returns null.
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 4: {
                return new ProtoFlagMessage();
            }
            case 5: {
                return new ProtoFlagMessageBuilder(null);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoFlagMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoFlagMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutates the given message in place; calling it on the shared default instance would change
     * what getDefaultInstance returns for every caller.
     */
    public static void setEnabled(ProtoFlagMessage config, boolean enabled) {
        // Bit 1 records that enabled was set, and setValue adds bit 2, so after both calls
        // bitField0 is 1 | 2 = 3.
        config.bitField0 |= 1;
        config.enabled = enabled;
    }

    public static void setValue(ProtoFlagMessage config, int value) {
        config.bitField0 |= 2;
        config.value = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
