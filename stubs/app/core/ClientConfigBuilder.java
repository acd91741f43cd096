// Stand-in for protobuf-lite's ClientConfigBuilder (outside code): only what ClientConfig call.
package app.core;

public class ClientConfigBuilder {
    public ClientConfigBuilder() { }
    public ClientConfigBuilder(Object p0) { }
}
