// Stand-in for Dagger's RequestSource (outside code): only what RequestFactory call.
package app.core;

public interface RequestSource<T> {
}
