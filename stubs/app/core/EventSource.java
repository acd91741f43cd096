// Stand-in for a library's EventSource (outside code): only what EventBuilder call.
package app.core;

public interface EventSource {
}
