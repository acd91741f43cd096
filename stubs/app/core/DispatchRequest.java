// Stand-in for Play services' DispatchRequest (outside code): only what AsyncDispatchTask call.
package app.core;

public interface DispatchRequest {
}
