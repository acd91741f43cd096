// Stand-in for Dagger's TimeSource (outside code): only what ServiceRuntimeFactory, SystemTimeSource, VideoActiveViewNotifier call.
package app.core;

public interface TimeSource {
    long now();
}
