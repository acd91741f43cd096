// Stand-in for a library's CallbackOwner (outside code): only what LatchCallback call.
package app.core;

public interface CallbackOwner {
}
