// Stand-in for protobuf-lite's ProtoFlagMessageBuilder (outside code): only what ProtoFlagMessage call.
package app.core;

public class ProtoFlagMessageBuilder {
    public ProtoFlagMessageBuilder() { }
    public ProtoFlagMessageBuilder(Object p0) { }
}
