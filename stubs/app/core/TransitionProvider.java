// Stand-in for AndroidX Transition's TransitionProvider (outside code): only what TransitionSettings call.
package app.core;

public interface TransitionProvider<T> {
}
