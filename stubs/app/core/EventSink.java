// Stand-in for Play services' EventSink (outside code): only what DeferredFlushTask call.
package app.core;

public interface EventSink {
}
