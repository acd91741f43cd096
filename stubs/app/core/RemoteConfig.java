// Stand-in for Dagger's RemoteConfig (outside code): only what MediaServiceGraph call.
package app.core;

public interface RemoteConfig {
}
