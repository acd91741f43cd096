// Stand-in for a library's CallbackPayload (outside code): only what ResultCallback call.
package app.core;

public interface CallbackPayload {
}
