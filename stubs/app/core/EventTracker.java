// Stand-in for a library's EventTracker (outside code): only what DeviceIdentity call.
package app.core;

public class EventTracker {
}
