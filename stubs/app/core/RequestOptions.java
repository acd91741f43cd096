// Stand-in for Dagger's RequestOptions (outside code): only what RequestFactory call.
package app.core;

public interface RequestOptions {
}
