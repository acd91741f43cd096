/*
 * Lite protocol buffer message with three optional int fields; which of them are set is tracked as
 * bits in bitField0. A shared default instance is registered when the class loads. The generic
 * runtime reaches this message's behaviour through dispatchMethod, which returns schema
 * information, new instances, builders or the default instance depending on the requested
 * operation. The setters are static and mark their field's bit before storing the value.
 */
package app.core;

public final class GeneratedMessageLiteImpl extends ProtoMessageBase<GeneratedMessageLiteImpl, GeneratedMessageLiteImplBuilder> implements ProtoMessageLite {

    private static final GeneratedMessageLiteImpl DEFAULT_INSTANCE = new GeneratedMessageLiteImpl();
    private int bitField0;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    static {
        ProtoMessageBase.registerDefaultInstance(GeneratedMessageLiteImpl.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
        // Operation codes start at 1, so each is shifted down by one. Example: code 4 maps to case
        // 3 and returns a new empty message; code 6 maps to case 5 and returns the default
        // instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                GeneratedMessageLiteImpl defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new GeneratedMessageLiteImpl();
            case 4:
                return new GeneratedMessageLiteImplBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static GeneratedMessageLiteImplBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (GeneratedMessageLiteImplBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GeneratedMessageLiteImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(GeneratedMessageLiteImpl message, int value) {
        // Bits 1, 2 and 4 mark the first, second and third fields. Setting the first and then the
        // third leaves bitField0 at 5.
        message.bitField0 |= 1;
        message.firstValue = value;
    }

    public static void setSecondValue(GeneratedMessageLiteImpl message, int value) {
        message.bitField0 |= 2;
        message.secondValue = value;
    }

    public static void setThirdValue(GeneratedMessageLiteImpl message, int value) {
        message.bitField0 |= 4;
        message.thirdValue = value;
    }
}
