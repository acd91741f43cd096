// Stand-in for AndroidX Transition's CapturedValuesMaps (outside code): only what TransitionGroup call.
package app.core;

public interface CapturedValuesMaps {
}
