// Stand-in for a library's CacheAdapter (outside code): only what DeviceIdentity call.
package app.core;

public class CacheAdapter {
}
