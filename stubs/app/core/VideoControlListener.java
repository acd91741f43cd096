// Stand-in for a library's VideoControlListener (outside code): only what IVideoControl call.
package app.core;

public interface VideoControlListener {
}
