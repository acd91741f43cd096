// Stand-in for protobuf-lite's ConfigPayload (outside code): only what RequestConfig call.
package app.core;

public class ConfigPayload {
    private static final ConfigPayload INSTANCE = new ConfigPayload();

    public static ConfigPayload getDefaultInstance() {
        return INSTANCE;
    }
}
