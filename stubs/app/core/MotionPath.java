// Stand-in for AndroidX Transition's MotionPath (outside code): only what TransitionGroup call.
package app.core;

public interface MotionPath {
}
