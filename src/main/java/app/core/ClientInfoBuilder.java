/*
 * Builds ClientInfoProto messages, starting from the proto's default instance.
 */
package app.core;

public final class ClientInfoBuilder extends ProtoBuilderBase<ClientInfoProto, ClientInfoBuilder>
        implements ProtoMessageLite {


    /**
     * Creates a new {@link ClientInfoBuilder}.
     */
    public ClientInfoBuilder() {
        super(ClientInfoProto.defaultInstance());
    }
}
