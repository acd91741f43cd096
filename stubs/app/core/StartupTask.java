// Stand-in for Dagger's StartupTask (outside code): only what ServiceRuntimeFactory call.
package app.core;

public interface StartupTask {
}
