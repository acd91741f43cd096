// Stand-in for Play services's ApiClientHandle (outside code): only what ApiPendingResult call.
package app.core;

public interface ApiClientHandle {
}
