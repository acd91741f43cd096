// Stand-in for AndroidX Transition's EpicenterCallback (outside code): only what TransitionGroup call.
package app.core;

public interface EpicenterCallback {
}
