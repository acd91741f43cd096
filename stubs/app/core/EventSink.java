// Stand-in for Play services's EventSink (outside code): only what DeferredFlushTask call.
package app.core;

public interface EventSink {
}
