// Stand-in for AndroidX's TransitionListenerAdapter as TransitionGroup names it (outside code): a transition listener whose calls do nothing unless overridden.
package app.core;

public class TransitionListenerBase implements BaseTransition.Listener {
    @Override
    public void onTransitionStart(BaseTransition transition) {}

    @Override
    public void onTransitionEnd(BaseTransition transition) {}
}
