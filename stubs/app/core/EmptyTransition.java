// Stand-in for AndroidX Transition's EmptyTransition (outside code): only what TransitionSettings call.
package app.core;

public class EmptyTransition {
    public static Object PROVIDER;
}
