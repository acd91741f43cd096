// Stand-in for AndroidX Transition's PropagationPolicy (outside code): only what TransitionGroup call.
package app.core;

public interface PropagationPolicy {
}
