// Stand-in for protobuf-lite's GeneratedMessageLiteImplBuilder (outside code): only what GeneratedMessageLiteImpl call.
package app.core;

public class GeneratedMessageLiteImplBuilder {
    public GeneratedMessageLiteImplBuilder() { }
    public GeneratedMessageLiteImplBuilder(Object p0) { }
}
