// Stand-in for Dagger's RequestTask (outside code): only what RequestFactory call.
package app.core;

public interface RequestTask {
}
