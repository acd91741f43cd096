// Stand-in for a library's BoxParent (outside code): only what ModelBox call.
package app.core;

public interface BoxParent {
}
