/*
 * Message class driven by the protobuf runtime through one dispatch method. Construction, builder
 * creation, default-instance lookup and schema description are all selected by an integer code.
 */
package app.core;

public final class ProtoMessage extends ProtoMessageBase<ProtoMessage, ProtoMessageBuilder> implements ProtoMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Fields are read and written by the protobuf runtime.
    private ProtoMessageLite2 content;
    private int bitField;
    /**
     * The field starts at 1000 on every new instance, including the default one.
     */
    private int code = 1000;
    private DetailMessage details;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // The shared default instance is registered while the class initialises, before
        // dynamicMethod can return it.
        ProtoMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The codes are 1-based: method 4 becomes case 3 and returns a new message. Codes outside
        // 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The message info is built against the shared default instance with
                // CodeVerifier.INSTANCE in its object array.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CodeVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
