// Stand-in for Google Mobile Ads SDK's ActivityHandle (outside code): only what RemoteAdController call.
package app.core;

public interface ActivityHandle {
}
