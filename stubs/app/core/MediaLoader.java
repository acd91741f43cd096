// Stand-in for a library's MediaLoader (outside code): only what DeviceIdentity call.
package app.core;

public class MediaLoader {
}
