// Stand-in for Dagger's ThumbnailListener (outside code): only what MediaServiceGraph call.
package app.core;

public interface ThumbnailListener {
}
