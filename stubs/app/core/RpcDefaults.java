// Stand-in for a library's RpcDefaults (outside code): only what BundleResultParser call.
package app.core;

public class RpcDefaults {
    public static int value;
}
