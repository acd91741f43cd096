// Stand-in for protobuf-lite's NanoInternals (outside code): only what ExtendableMessage call.
package app.core;

public class NanoInternals {
    public static final Object LAZY_INIT_LOCK = new Object();
}
