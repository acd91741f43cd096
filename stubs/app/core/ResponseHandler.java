// Stand-in for a library's ResponseHandler (outside code): only what DeviceIdentity call.
package app.core;

public class ResponseHandler {
}
