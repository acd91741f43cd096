// Stand-in for a library's PrimaryComponent (outside code): only what TypedHolder call.
package app.core;

public interface PrimaryComponent {
}
