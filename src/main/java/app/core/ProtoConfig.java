/*
 * Config message whose shared default instance is registered with ProtoMessageBase when the class
 * loads; timeoutMs starts at 1000. u answers the base class's requests by task number.
 */
package app.core;

public final class ProtoConfig extends ProtoMessageBase<ProtoConfig, fl2> implements ProtoMessageLite {
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField;
    private ProtoMessageLite2 settings;
    private int frameCount;
    private int sampleCount;
    private int maxSize;
    private int timeoutMs = 1000;

    static {
        ProtoMessageBase.t(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int task, Object arg0, Object arg1) {
        // Task 1 gives byte 1, 3 an n26 built on the default instance, 4 a new message, 5 a new
        // fl2 and 6 the default instance; other tasks give null.
        switch (task - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new n26(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", jj2.a, "", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new fl2();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
