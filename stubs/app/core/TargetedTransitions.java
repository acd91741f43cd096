// Stand-in for AndroidX Transition's TargetedTransitions (outside code): only what TransitionGroup call.
package app.core;

public interface TargetedTransitions {
    void add(BaseTransition p0);
}
