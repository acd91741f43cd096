// Stand-in for Dagger's CacheSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface CacheSource {
}
