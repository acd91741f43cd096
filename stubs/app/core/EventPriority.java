// Stand-in for a library's EventPriority (outside code): only what PrioritizedEvent call.
package app.core;

public interface EventPriority {
}
