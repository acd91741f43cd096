// Stand-in for Dagger's TaskRunner (outside code): only what ServiceRuntimeFactory call.
package app.core;

public interface TaskRunner {
}
