// Stand-in for a library's SecondaryComponent (outside code): only what TypedHolder call.
package app.core;

public interface SecondaryComponent {
}
