// Stand-in for protobuf-lite's RequestConfigBuilder (outside code): only what RequestConfig call.
package app.core;

public class RequestConfigBuilder {
    public RequestConfigBuilder() { }
    public RequestConfigBuilder(Object p0) { }
}
