// Stand-in for a library's Event (outside code): only what EventBuilder call.
package app.core;

public class Event {
    public Event() { }
    public Event(EventSource p0, Long p1, String p2) { }
}
