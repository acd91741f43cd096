// Stand-in for protobuf-lite's ProtoBuilderBase (outside code): only what ClientInfoBuilder, LiteBuilder, PayloadBuilder call.
package app.core;

public class ProtoBuilderBase<T, U> {
    public Object built;
}
