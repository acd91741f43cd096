// Stand-in for a library's SuccessListener (outside code): only what LatchCallback call.
package app.core;

public interface SuccessListener {
}
