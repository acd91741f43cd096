// Stand-in for a library's MediaItem (outside code): only what IdentityMapper call.
package app.core;

public interface MediaItem {
}
