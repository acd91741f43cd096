/*
 * Message class whose shared default instance is created and registered with ProtoMessageBase when
 * the class loads. dispatch answers numbered requests from the base class with that instance, new
 * instances, builders or message info.
 */
package app.core;

public final class ProtoMessageLite2 extends
        ProtoMessageBase<ProtoMessageLite2, ProtoMessageLite2Builder>
        implements ProtoMessageLite {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int bitField;

    private int limit;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite2();
        ProtoMessageBase.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Requests are numbered from 1: 1 gives byte 1, 2 gives null, 3 builds RawMessageInfo over
        // the default, 4 a new message, 5 a new builder and 6 the default; any other number
        // returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{"", "", FieldDescriptors.FIELDS};
                ProtoMessageLite2 template = DEFAULT_INSTANCE;
                return new RawMessageInfo(template, "", fields);
            }
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new ProtoMessageLite2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessageLite2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
