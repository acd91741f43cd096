// Stand-in for a library's WindowDelegate (outside code): only what ContentFrameListener call.
package app.core;

public interface WindowDelegate {
}
