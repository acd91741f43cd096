// Stand-in for a library's ServiceRequest (outside code): only what ConfigApplier call.
package app.core;

public interface ServiceRequest {
}
