// Stand-in for Dagger's ThumbnailRouter (outside code): only what MediaServiceGraph call.
package app.core;

public interface ThumbnailRouter {
}
