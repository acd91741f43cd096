// Stand-in for protobuf-lite's AppInfo (outside code): only what ClientConfig call.
package app.core;

public class AppInfo {
    private static final AppInfo DEFAULT_INSTANCE = new AppInfo();

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
