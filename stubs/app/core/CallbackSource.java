// Stand-in for Play services' CallbackSource (outside code): only what CallbackBinder, ResultCallback call.
package app.core;

public interface CallbackSource {
}
