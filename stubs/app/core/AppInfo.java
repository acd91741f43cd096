// Stand-in for protobuf-lite's AppInfo (outside code): only what ClientConfig call.
package app.core;

public class AppInfo {
    public static Object getDefaultInstance() { return null; }
}
