// Stand-in for AndroidX Transition's CapturedValues (outside code): only what TransitionGroup call.
package app.core;

public class CapturedValues {
    public TargetedTransitions targetedTransitions;
    public Object view;
}
