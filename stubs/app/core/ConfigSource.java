// Stand-in for Dagger's ConfigSource (outside code): only what MediaServiceGraph call.
package app.core;

public interface ConfigSource {
}
