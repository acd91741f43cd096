// Stand-in for protobuf-lite's ClientInfo message (as ClientInfoProto): the default instance its builder starts from.
package app.core;

public class ClientInfoProto {
    private static final ClientInfoProto DEFAULT_INSTANCE = new ClientInfoProto();

    public static ClientInfoProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
