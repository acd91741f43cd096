// Stand-in for Dagger's RequestComponent (outside code): only what RequestFactory call.
package app.core;

public interface RequestComponent {
}
