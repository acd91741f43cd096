// Stand-in for a library's TertiaryComponent (outside code): only what TypedHolder call.
package app.core;

public interface TertiaryComponent {
}
