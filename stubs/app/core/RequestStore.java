// Stand-in for a library's RequestStore (outside code): only what DeviceIdentity call.
package app.core;

public class RequestStore {
}
