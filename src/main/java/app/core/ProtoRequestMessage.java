/*
 * Lite protobuf-style message holding a bit field, a detail message, a number and a text field,
 * with one default instance created and registered in the static block. Only getDefaultInstance
 * and dynamicMethod are declared here as public entry points.
 */
package app.core;

public final class ProtoRequestMessage extends ProtoMessageBase<ProtoRequestMessage, ProtoRequestMessageBuilder>
      implements ProtoMessageLite {
    private static final ProtoRequestMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Stays null until it is set, including on the default instance.
     */
    private DetailMessage detail;
    private int number;
    private String text = "";

    static {
        ProtoRequestMessage protoRequestMessage = new ProtoRequestMessage();
        DEFAULT_INSTANCE = protoRequestMessage;
        registerDefaultInstance(ProtoRequestMessage.class, protoRequestMessage);
    }

    // Dispatches on the requested operation: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes outside 1 and 3 to 6 fall through to default and return null.
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // The object array lists the schema entries, with ProtoFieldTypes.FIELD_TYPE as
                // its fourth entry.
                return new MessageInfo(
                      DEFAULT_INSTANCE,
                      "",
                      new Object[]{
                            "",
                            "",
                            "",
                            ProtoFieldTypes.FIELD_TYPE,
                            ""
                      });
            }
            case 4: {
                return new ProtoRequestMessage();
            }
            case 5: {
                // Unlike the flag message's builder, this builder is created with no arguments.
                return new ProtoRequestMessageBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
