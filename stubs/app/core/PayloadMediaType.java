// Stand-in for a library's PayloadMediaType (outside code): only what ProgressRequestBody call.
package app.core;

public interface PayloadMediaType {
}
