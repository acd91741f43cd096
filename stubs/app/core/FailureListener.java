// Stand-in for a library's FailureListener (outside code): only what LatchCallback call.
package app.core;

public interface FailureListener {
}
