// Stand-in for a library's Holdable (outside code): only what NullableHolder call.
package app.core;

public class Holdable {
}
