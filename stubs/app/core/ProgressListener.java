// Stand-in for a library's ProgressListener (outside code): only what ProgressRequestBody call.
package app.core;

public interface ProgressListener {
}
