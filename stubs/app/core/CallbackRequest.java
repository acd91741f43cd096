// Stand-in for a library's CallbackRequest (outside code): only what ResultCallback call.
package app.core;

public interface CallbackRequest {
}
