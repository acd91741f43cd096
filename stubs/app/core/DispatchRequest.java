// Stand-in for Play services's DispatchRequest (outside code): only what AsyncDispatchTask call.
package app.core;

public interface DispatchRequest {
}
